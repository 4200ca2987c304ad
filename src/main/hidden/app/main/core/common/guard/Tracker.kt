package app.main.core.common.guard

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Tracker {
    object Steps {
        @JvmField
        var count: Int = 0

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun advance() {
        }
    }
}
