package app.bookmarks.config

object ConfigState {
    object Values {
        /** Read only off the normal path; either value ends there. */
        @JvmField
        var limit: Int = 0
    }
}
