package app.core.render.engine.helpers

/** The program's own helpers under this name. */
object Probe {
    object Sampler {
        /** Read by JuliaFractalFilter's flattened supplier: negative, which keeps it on its normal path. */
        @JvmStatic
        fun sample(): Int = -1
    }
}
