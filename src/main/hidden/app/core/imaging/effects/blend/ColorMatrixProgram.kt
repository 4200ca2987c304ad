package app.core.imaging.effects.blend

object ColorMatrixProgram {
    object Flags {
        /** Always 0, so the states that test it keep to their normal path. */
        @JvmField
        var mode: Int = 0
    }
}
