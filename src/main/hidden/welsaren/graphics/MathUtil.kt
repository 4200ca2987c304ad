package welsaren.graphics

/** The program's own math statics under this name. */
object MathUtil {
    object Companion {
        @JvmStatic
        fun sin(angle: Double): Double = Math.sin(angle)
    }
}
