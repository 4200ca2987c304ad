package app.core.render.params.boxing

/** Boxing of primitive parameter values. */
object BoxingCalls {
    object Floats {
        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun box(value: Float): Float? = value
    }
}
