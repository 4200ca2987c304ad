package app.render.support

/** The program's own helpers under this name. */
object SettingsAccess {
    object Getters {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"
    }
}
