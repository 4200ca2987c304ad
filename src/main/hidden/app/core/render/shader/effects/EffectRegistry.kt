package app.core.render.shader.effects

object EffectRegistry {
    object Entries {
        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var loaded: Boolean = false

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmStatic
        fun size(): Int = 1
    }
}
