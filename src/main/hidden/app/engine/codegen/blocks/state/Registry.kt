package app.engine.codegen.blocks.state

object Registry {
    object Slot {
        /** Always 0, so the states that test it keep to their normal path. */
        @JvmField
        var count: Int = 0
    }
}
