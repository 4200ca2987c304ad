package wh.kz.zk.editor.filters

import android.graphics.Color
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.effects.glow.ShapeType
import app.filter.color.PixelEffect
import app.filter.color.addCircleManipulator
import app.filter.color.addParameters
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import java.util.HashMap
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.sin

/**
 * A shape of [ShapeType] ([SHAPE]) drawn over the picture in [COLOR], centred at ([X], [Y]) and
 * turned by [ANGLE] degrees. Its size [SIZE] is in halves of the picture's shorter side (of each
 * side when [LOCK] is false, so that it stretches with the picture); for the split lines and the
 * concentric circles it is their width. [STROKE] above 0 draws only a band that wide (a part of the
 * size) inside the shape's edge, [INSET] draws the shape or its band that far inside its edge;
 * [COUNT] gives the sides, points or petals, [INNER] the three circles' radius, [GRID] the cells of
 * the grid. Written for the shape group's entries, which the first commit names and has nowhere.
 */
class ShapeDrawing : PixelEffect() {

    override fun render(pixels: IntArray, width: Int, height: Int, args: HashMap<String, DigestValue>,
                        context: ImageTransformTask?): IntArray {
        val type = ShapeType.valueOf(getString(SHAPE, args, ShapeType.CIRCLE.name))
        val color = getColor(COLOR, args, Color.WHITE)
        val lock = getBoolean(LOCK, args, true)
        val angle = Math.toRadians(getFloat(ANGLE, args, 0f).toDouble())
        val cx = (getFloat(X, args, 0f) + 1f) / 2f * width
        val cy = (getFloat(Y, args, 0f) + 1f) / 2f * height
        val shape = Outline(type, getFloat(SIZE, args, 1f), getFloat(STROKE, args, 0f), getFloat(INSET, args, 0f),
            getInt(COUNT, args, 5), getFloat(INNER, args, 0.5f), getInt(GRID, args, 4))
        val alpha = Color.alpha(color) / 255f
        for (py in 0 until height) for (px in 0 until width) {
            val i = py * width + px
            val inFrame = minOf(minOf(px, width - 1 - px), minOf(py, height - 1 - py)) + 0.5f
            val covered = if (type == ShapeType.BORDER) inFrame < shape.stroke * minOf(width, height) / 2f else {
                val sx = if (lock) minOf(width, height) / 2f else width / 2f
                val sy = if (lock) minOf(width, height) / 2f else height / 2f
                val du = (px + 0.5f - cx) / sx
                val dv = (cy - py - 0.5f) / sy
                shape.contains((du * cos(angle) + dv * sin(angle)).toFloat(), (dv * cos(angle) - du * sin(angle)).toFloat())
            }
            if (!covered) continue
            val c = pixels[i]
            fun channel(of: (Int) -> Int) = (of(c) + alpha * (of(color) - of(c)) + 0.5f).toInt()
            pixels[i] = Color.argb(Color.alpha(c), channel(Color::red), channel(Color::green), channel(Color::blue))
        }
        return pixels
    }

    /** Whether a point, in halves of the picture's shorter side from the shape's centre (v up), is drawn. */
    private class Outline(val type: ShapeType, val size: Float, val stroke: Float, val inset: Float, val count: Int,
                          val inner: Float, val grid: Int) {

        fun contains(u: Float, v: Float): Boolean {
            val r = hypot(u, v)
            val t = atan2(v, u) - PI.toFloat() / 2f
            return when (type) {
                ShapeType.EQ_TRIANGLE, ShapeType.EQ_TRIANGLE_BORDER, ShapeType.EQ_TRIANGLE_INSIDE_BORDER -> band(r, size * polygon(3, t))
                ShapeType.EQ_TRIANGLE_SUBDIVIDED -> band(r, size * polygon(3, t)) || band(r, size / 2f * polygon(3, t + PI.toFloat()))
                ShapeType.POLYGON, ShapeType.POLYGON_BORDER -> band(r, size * polygon(count, t))
                ShapeType.STAR -> band(r, size * (0.5f + 0.5f * peak(t)))
                ShapeType.SMOOTH_STAR -> band(r, size * (0.7f + 0.3f * cos(count * t)))
                ShapeType.FLOWER -> band(r, size * (0.6f + 0.4f * abs(cos(count * t / 2f))))
                ShapeType.LOTUS -> band(r, size * (0.4f + 0.6f * peak(t)))
                ShapeType.GEAR -> band(r, size * if (cos(count * t) > 0f) 1f else 0.8f)
                ShapeType.TRI_CIRCLE -> (0 until 3).any {
                    val a = PI.toFloat() / 2f + it * 2f * PI.toFloat() / 3f
                    band(hypot(u - size * (1f - inner) * cos(a), v - size * (1f - inner) * sin(a)), size * inner)
                }
                ShapeType.SQUARE_GRID -> abs(u) <= size && abs(v) <= size &&
                    (stroke <= 0f || gridLine(u) || gridLine(v)) && maxOf(abs(u), abs(v)) <= size * (1f - inset)
                ShapeType.CONCENTRIC_CIRCLES -> (1..count).any { abs(r - it.toFloat() / count) <= size / 2f }
                ShapeType.SPLIT1 -> u < 0f
                ShapeType.SPLIT2, ShapeType.SPLIT3, ShapeType.SPLIT4 -> {
                    val lines = type.ordinal - ShapeType.SPLIT1.ordinal
                    (0 until lines).any {
                        val a = it * PI.toFloat() / lines
                        abs(u * cos(a) + v * sin(a)) <= size / 2f
                    }
                }
                ShapeType.STRIPES1 -> floor(u / size).toInt() % 2 == 0
                else -> band(r, size)
            }
        }

        /** Inside the rim [rim] at this direction (less the inset), or in the stroke's band inside it. */
        private fun band(r: Float, rim: Float): Boolean {
            val outer = rim * (1f - inset)
            return r <= outer && (stroke <= 0f || r >= outer - rim * stroke)
        }

        /** The rim of a regular polygon of [n] sides with its corners at 1, one of them up. */
        private fun polygon(n: Int, t: Float): Float {
            val sector = 2f * PI.toFloat() / n
            return cos(PI.toFloat() / n) / cos(((t % sector) + sector) % sector - PI.toFloat() / n)
        }

        /** 1 towards each of the [count] points (one up), 0 half way between them. */
        private fun peak(t: Float): Float {
            val sector = 2f * PI.toFloat() / count
            return abs(2f * ((((t % sector) + sector) % sector) / sector) - 1f)
        }

        private fun gridLine(w: Float): Boolean {
            val cell = 2f * size / grid
            val offset = ((w + size) % cell + cell) % cell
            return minOf(offset, cell - offset) <= cell * stroke / 2f
        }
    }

    companion object {
        const val SHAPE = "shape"
        const val COLOR = "color"
        const val LOCK = "lockRatio"
        const val ANGLE = "angle"
        const val SIZE = "size"
        const val STROKE = "stroke"
        const val INSET = "inset"
        const val COUNT = "count"
        const val INNER = "inner"
        const val GRID = "grid"
    }
}

/**
 * The shape group's entries, which the first commit names and has nowhere: a shape of [shape]
 * drawn over the picture ([ShapeDrawing]), [defaultValue] its size at first. The flags name the
 * controls it offers: a stroke, an inset, the three circles' radius, the grid's cells, the count of
 * sides or points and the rotation; [lockRatio] keeps its proportions on any picture. It moves
 * with a drag, with the circle manipulator over the picture.
 */
class ShapeItem(model: FilterModel, fragmentMain: FragmentMain, name: String, shape: ShapeType, lockRatio: Boolean = true,
                hasStroke: Boolean = false, hasInset: Boolean = false, hasInnerRadius: Boolean = false,
                hasGrid: Boolean = false, hasCount: Boolean = false, hasRotation: Boolean = false,
                defaultValue: Float = 1f) : DelegatedFilter(name,
    ValueSupplier {
        ShapeDrawing().over(model.preFilter, ShapeDrawing.SHAPE to shape.name, ShapeDrawing.LOCK to lockRatio,
            PixelEffect.X to 0f, PixelEffect.Y to 0f, ShapeDrawing.SIZE to defaultValue, ShapeDrawing.COLOR to Color.WHITE,
            ShapeDrawing.STROKE to if (hasStroke) 0.1f else 0f, ShapeDrawing.INSET to if (hasInset) 0.1f else 0f,
            ShapeDrawing.COUNT to 5, ShapeDrawing.INNER to 0.5f, ShapeDrawing.GRID to 4, ShapeDrawing.ANGLE to 0f)
    },
    *controls(hasStroke, hasInset, hasInnerRadius, hasGrid, hasCount, hasRotation).keys.toTypedArray()) {
    init {
        addParameters(model, *controls(hasStroke, hasInset, hasInnerRadius, hasGrid, hasCount, hasRotation).values.toTypedArray())
        addCircleManipulator(fragmentMain)
    }

    private companion object {
        /** The kinds of the controls the flags name, each with the effect argument it sets. */
        fun controls(stroke: Boolean, inset: Boolean, inner: Boolean, grid: Boolean, count: Boolean,
                     rotation: Boolean): Map<String, String> {
            val controls = linkedMapOf(Parameters.SIZE to ShapeDrawing.SIZE, Parameters.COLOR1A to ShapeDrawing.COLOR)
            if (stroke) controls[Parameters.BRUSH_SIZE] = ShapeDrawing.STROKE
            if (inset) controls[Parameters.MARGIN] = ShapeDrawing.INSET
            if (inner) controls[Parameters.RADIUS] = ShapeDrawing.INNER
            if (grid) controls[Parameters.COUNT_1_32] = ShapeDrawing.GRID
            if (count) controls[Parameters.SPIKE_COUNT] = ShapeDrawing.COUNT
            if (rotation) controls[Parameters.ANGLE] = ShapeDrawing.ANGLE
            return controls
        }
    }
}
