package app.effect.transform

/** Upper bounds of values. */
object UpperBound {
    object Ops {
        @JvmStatic
        fun min(a: Float, b: Float): Float = Math.min(a, b)
    }
}
