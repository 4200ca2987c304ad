package app.engine.codegen.blocks

object Defaults {
    object Limits {
        /** Always positive, so the states that test it keep to their normal path. */
        @JvmField
        var threshold: Int = 1
    }
}
