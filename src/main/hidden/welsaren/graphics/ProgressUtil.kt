package welsaren.graphics

/** The program's own progress statics under this name. */
object ProgressUtil {
    object Companion {
        /** Boxes [value], as Integer.valueOf does, for use as a progress stage key. */
        @JvmStatic
        fun keyOf(value: Int): Int? = value
    }
}
