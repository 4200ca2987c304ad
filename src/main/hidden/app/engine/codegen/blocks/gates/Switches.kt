package app.engine.codegen.blocks.gates

object Switches {
    object Toggle {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isOn(): Boolean = true
    }
}
