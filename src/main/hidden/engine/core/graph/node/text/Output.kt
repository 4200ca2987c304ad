/*
 * Turns a finished text builder into its string through toString.
 */
package engine.core.graph.node.text

object Output {
    object Finisher {
        /**
         * A null builder yields the text "null" rather than throwing.
         */
        @JvmStatic
        fun finish(builder: Any?): String = builder.toString()
    }
}
