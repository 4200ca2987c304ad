package core.render.filter.graph.number

object Numbers {
    object Floats {
        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun box(value: Float): Float? = value
    }
}
