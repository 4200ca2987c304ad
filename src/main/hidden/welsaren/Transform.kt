package welsaren

import kotlin.math.cos
import kotlin.math.sin

/**
 * A model transform for a shader: translation ([x], [y]), [scale] and rotation [angle] (radians),
 * sent as one vec4.
 */
class Transform(private val x: Float, private val y: Float, private val scale: Float, private val angle: Float) {

    /** This transform applied after [inner]. */
    private fun after(inner: Transform): Transform {
        val c = cos(angle); val s = sin(angle)
        return Transform(x + scale * (c * inner.x - s * inner.y), y + scale * (s * inner.x + c * inner.y),
            scale * inner.scale, angle + inner.angle)
    }

    fun toFloatArray(): FloatArray = floatArrayOf(x, y, scale, angle)

    companion object {
        @JvmStatic
        fun of(x: Float, y: Float, scale: Float, angle: Float): Transform = Transform(x, y, scale, angle)

        /** The transforms applied last to first: the first one listed is applied last. */
        @JvmStatic
        fun compose(vararg transforms: Transform): Transform =
            transforms.reduce { outer, inner -> outer.after(inner) }
    }
}
