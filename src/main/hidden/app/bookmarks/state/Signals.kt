package app.bookmarks.state

object Signals {
    object Pulse {
        /** Zero, which keeps the states that test it on their normal path. */
        @JvmField
        var pending: Int = 0

        /** Called by flattened switches on their way out; it changes nothing. */
        @JvmStatic
        fun emit() {
        }
    }
}
