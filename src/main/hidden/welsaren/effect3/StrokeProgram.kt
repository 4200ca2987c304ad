package welsaren.effect3

/** The program's own flags under this name, read by flattened switches. */
object StrokeProgram {
    object Holder {
        /** Read only off the normal path of its switch (DisplayModeMapping); either value ends there. */
        @JvmStatic
        fun measure(): Int = 0
    }
}
