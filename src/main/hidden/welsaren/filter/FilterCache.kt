package welsaren.filter

/** The program's own flags under this name, read by flattened switches. */
object FilterCache {
    object Holder {
        /** Read only off the normal path of its switch (DisplayModeMapping); either value ends there. */
        @JvmStatic
        fun size(): Int = 0
    }
}
