package welsaren.effect

/** Trigonometric helpers. */
object Trig {
    object Functions {
        /** The sine wave at [angle] radians. */
        @JvmStatic
        fun wave(angle: Double): Double = Math.sin(angle)
    }
}
