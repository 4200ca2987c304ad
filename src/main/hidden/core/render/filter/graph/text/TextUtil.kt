/*
 * Turns any object into text through its toString; a null builder gives the text "null".
 */
package core.render.filter.graph.text

object TextUtil {
    object Builders {
        @JvmStatic
        fun toText(builder: Any?): String = builder.toString()
    }
}
