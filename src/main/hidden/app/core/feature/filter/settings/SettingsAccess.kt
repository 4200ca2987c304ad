package app.core.feature.filter.settings

/** Parameter kinds read from the [Parameters.Utils] holder. */
object SettingsAccess {
    object Reader {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun read(holder: Any?): String = "read"
    }
}
