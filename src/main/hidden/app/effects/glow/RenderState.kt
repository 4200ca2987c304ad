package app.effects.glow

object RenderState {
    object Flags {
        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var enabled: Boolean = false
    }
}
