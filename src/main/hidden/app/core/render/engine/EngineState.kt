package app.core.render.engine

/** The program's own helpers under this name. */
object EngineState {
    object Flags {
        /** Read by JuliaFractalFilter's flattened supplier: positive, which keeps it on its normal path. */
        @JvmField
        var level: Int = 1

        /** Called by a flattened switch between states; it changes nothing. */
        @JvmStatic
        fun refresh() {
        }
    }
}
