package app.engine.codegen.blocks.util

object Gauge {
    object Level {
        /** Always 0, so the states that test it keep to their normal path. */
        @JvmStatic
        fun read(): Int = 0
    }
}
