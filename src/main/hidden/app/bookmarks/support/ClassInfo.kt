package app.bookmarks.support

/** The program's own helpers under this name. */
object ClassInfo {
    object Names {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun simpleNameOf(type: Class<*>): String = type.simpleName
    }

}
