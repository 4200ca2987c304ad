package app.core.ui.engine.shapes.support

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object Checks {
    /** Read by ModeSettingTask's filter, which gives none unless it is true. */
    @JvmStatic
    fun isValid(): Boolean = true
}
