package app.bookmarks.state

object Counters {
    object Primary {
        /** Read by flattened switches on their way out; zero. */
        @JvmStatic
        fun value(): Int = 0
    }
}
