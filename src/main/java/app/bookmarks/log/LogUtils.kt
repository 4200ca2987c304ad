package app.bookmarks.log

/** Log tags. */
object LogUtils {
    object Tags {
        /** The tag of a class: its simple name. */
        @JvmStatic
        fun tagFor(type: Class<*>): String = type.simpleName
    }
}
