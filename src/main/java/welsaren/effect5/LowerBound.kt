package welsaren.effect5

/** Lower bounds of values. */
object LowerBound {
    object Ops {
        @JvmStatic
        fun max(a: Float, b: Float): Float = Math.max(a, b)
    }
}
