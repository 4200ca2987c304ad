package welsaren.blend

/** The program's own helpers under this name. */
object BlendMode {
    object Counter {
        /** Read by ParameterEditor's set-up: positive, which keeps it on its normal path. */
        @JvmStatic
        fun level(): Int = 1
    }
}
