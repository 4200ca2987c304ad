package runtime.support.core.common.collections

/** The program's own list helpers under this name. */
object ListSupport {
    object Sizes {
        /** The number of items in [list]. */
        @JvmStatic
        fun sizeOf(list: Any?): Int = (list as List<*>).size
    }
}
