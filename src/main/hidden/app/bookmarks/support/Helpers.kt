package app.bookmarks.support

/** The program's own helpers under this name. */
object Helpers {
    object Lists {
        /** Adds [item] to the end of [list] (a builder's apply or cancel actions). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun append(list: Any?, item: Any?): Boolean = (list as MutableList<Any?>).add(item)
    }
}
