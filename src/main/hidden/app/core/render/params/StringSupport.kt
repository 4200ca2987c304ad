package app.core.render.params

/** Text helpers of the parameter code. */
object StringSupport {
    object Comparison {
        /** Whether [text] equals [other]. */
        @JvmStatic
        fun sameText(text: Any?, other: Any?): Boolean = (text as String).equals(other)
    }
}
