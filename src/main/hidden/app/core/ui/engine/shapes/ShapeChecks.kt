package app.core.ui.engine.shapes

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object ShapeChecks {
    object State {
        /** Read by ModeSettingTask's set-up, which fails unless it is negative. */
        @JvmStatic
        fun level(): Int = -1

        /** Read by ModeSettingTask's filter, which gives none when it is true. */
        @JvmField
        var enabled: Boolean = false
    }
}
