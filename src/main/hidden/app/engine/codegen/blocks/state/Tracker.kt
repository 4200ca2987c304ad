package app.engine.codegen.blocks.state

object Tracker {
    object Entry {
        /** Always negative, so the states that test it keep to their normal path. */
        @JvmStatic
        fun offset(): Int = -1
    }
}
