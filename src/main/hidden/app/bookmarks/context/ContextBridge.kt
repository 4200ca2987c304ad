package app.bookmarks.context

object ContextBridge {
    object Writer {
        /** Checks that the parameter [name] got a value: a null one throws, as a non-null parameter's check does. */
        @JvmStatic
        fun apply(value: Any?, name: String?) {
            if (value == null) throw NullPointerException(name)
        }
    }
}
