package app.core.ui.engine.state

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object StateProbe {
    object Values {
        /** Read by ModeSettingTask's set-up, which fails unless it is 0. */
        @JvmStatic
        fun value(): Int = 0
    }
}
