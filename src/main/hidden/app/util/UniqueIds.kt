package app.util

object UniqueIds {
    object Generator {
        /** A new program id, from the one counter that gives every uid. */
        @JvmStatic
        fun nextId(): Long = Settings.Uids.next()
    }
}
