package engine.core.graph.node.convert

object Conversions {
    object CanvasHelper {
        /** The angle [radians] in degrees. */
        @JvmStatic
        fun convert(radians: Float): Double = Math.toDegrees(radians.toDouble())
    }
}
