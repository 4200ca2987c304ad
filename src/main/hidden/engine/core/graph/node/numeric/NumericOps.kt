package engine.core.graph.node.numeric

/** The program's own math statics under this name. */
object NumericOps {
    object Functions {
        /** The tangent of [angle]; callers pass pi/2 minus an angle, so this is its cotangent. */
        @JvmStatic
        fun transform(angle: Double): Double = Math.tan(angle)
    }
}
