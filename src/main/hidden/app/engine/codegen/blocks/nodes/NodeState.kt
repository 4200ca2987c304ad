package app.engine.codegen.blocks.nodes

object NodeState {
    object Status {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmField
        var enabled: Boolean = true
    }
}
