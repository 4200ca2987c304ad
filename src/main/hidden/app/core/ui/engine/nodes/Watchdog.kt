package app.core.ui.engine.nodes

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object Watchdog {
    object State {
        /** Read by ModeSettingTask's filter, which gives none unless it is negative. */
        @JvmField
        var level: Int = -1
    }
}
