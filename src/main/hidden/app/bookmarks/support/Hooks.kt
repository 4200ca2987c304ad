package app.bookmarks.support

object Hooks {
    object Exit {
        /** Called by flattened switches on their way out; it changes nothing. */
        @JvmStatic
        fun run() {
        }
    }
}
