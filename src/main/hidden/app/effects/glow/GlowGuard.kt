package app.effects.glow

object GlowGuard {
    object Probe {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isSet(): Boolean = true
    }
}
