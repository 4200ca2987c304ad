package app.effects.glow

object FrameCheck {
    object Probe {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isReady(): Boolean = true
    }
}
