package app.engine.codegen.blocks.nodes

object NodeRuntime {
    object Hooks {
        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var active: Boolean = false

        /** Called by a flattened switch off its normal path; it changes nothing. */
        @JvmStatic
        fun prepare() {
        }
    }
}
