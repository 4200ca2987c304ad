package app.engine.codegen.blocks.common

object Metrics {
    object Sample {
        /** Always 0, so the states that test it keep to their normal path. */
        @JvmStatic
        fun total(): Int = 0
    }
}
