package app.core.feature.base.view

object ViewSupport {
    object Factory {
        /** Checks that the parameter [name] got a value: a null one throws, as a non-null parameter's check does. */
        @JvmStatic
        fun bind(value: Any?, name: String?) {
            if (value == null) throw NullPointerException(name)
        }
    }
}
