package app.engine.codegen.blocks.state

object Scheduler {
    object Task {
        /** Called by a flattened switch off its normal path; it changes nothing. */
        @JvmStatic
        fun tick() {
        }
    }
}
