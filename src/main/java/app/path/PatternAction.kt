/*
 * Draws self-similar line patterns onto bitmaps by walking a tree of PatternAction nodes like a
 * turtle: PATTERN nodes expand into their children until depth reaches zero, ROTATE turns the
 * heading and FORWARD draws a straight step. Each fill clears the bitmap to white and builds a
 * four-float state, either from the node's initializer or a centred default. It then hands that
 * state to recurseFill, which mutates it in place so every segment starts where the previous one
 * ended. A single-element counter array is shared across the recursion to call the progress
 * runnable every tenth node visit. The two-bitmap fill also sets each segment's thickness from the
 * brightness of a source image.
 */
package app.path

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * The type field selects PATTERN, ROTATE or FORWARD; len and scale size drawn steps, and actions
 * are only read when a PATTERN node expands.
 */
class PatternAction {
    var initializer: Initializer? = null
    var type = 0
    var len = 0f
    var scale = 0f
    /**
     * Children are visited in array order, and each child's scale multiplies the unit passed down
     * to it.
     */
    var actions: Array<PatternAction?>? = null
    var angDeg = 0f

    interface Initializer {
        /**
         * fill reads indices 0 to 3 of the result as x, y, heading and base length, and requires a
         * non-null array.
         */
        fun initToFill(box: RectF?, n: Int): FloatArray?
    }

    // Numbers become rotations by that many degrees, actions are taken as they are.
    fun setActions(vararg os: Any?) {
        // For example, setActions(a, 90f, b) gives [a, rotate(90f), b].
        actions = arrayOfNulls<PatternAction>(os.size)
        for (i in os.indices) {
            val o = os[i]
            if (o is Number) {
                val list = actions!!
                list[i] = rotate(o.toFloat())
            } else if (o is PatternAction) {
                actions!![i] = o
            }
        }
    }

    companion object {
        const val PATTERN = 0
        const val ROTATE = 1
        const val FORWARD = 2
        fun pattern(len: Float, scale: Float): PatternAction {
            val w = PatternAction()
            w.type = PATTERN
            w.len = len
            w.scale = scale
            return w
        }

        fun forward(len: Float): PatternAction {
            val w = PatternAction()
            w.type = FORWARD
            w.len = len
            // A scale of 1 keeps the parent's unit unchanged when this node is a child, which the
            // brightness variant uses for thickness.
            w.scale = 1f
            return w
        }

        fun rotate(angDeg: Float): PatternAction {
            val w = PatternAction()
            w.type = ROTATE
            w.angDeg = angDeg
            return w
        }

        // The state array holds x, y, heading in degrees and the base length.
        fun fill(bitmap: Bitmap, w: PatternAction, depth: Int, runnable: Runnable) {
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
            val init = w.initializer
            val state: FloatArray = if (init != null) {
                init.initToFill(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), depth)!!
            } else {
                // For an 800x600 bitmap this gives (400, 300, 0, 300): start at the centre, facing
                // +x.
                floatArrayOf(width / 2f, height / 2f, 0f, Math.min(width, height) / 2f)
            }
            val unit = state[3]
            // For example, scale 0.5, depth 3 and unit 300 give 37.5, the fixed length used by
            // every FORWARD step at any nesting level.
            val leafUnit = Math.pow(w.scale.toDouble(), depth.toDouble()).toFloat() * unit
            paint.color = Color.BLACK
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = true
            paint.strokeWidth = 4f
            // An array is used so every recursive call increments the same count.
            val counter = IntArray(1)
            counter[0] = 0
            recurseFill(canvas, w, depth, state, unit, leafUnit, paint, counter, runnable)
        }

        fun recurseFill(
            canvas: Canvas, w: PatternAction, depth: Int, state: FloatArray, unit: Float, leafUnit: Float,
            paint: Paint, counter: IntArray, runnable: Runnable
        ) {
            // Every node visit counts, including rotations and expanding PATTERN nodes.
            counter[0]++
            // Report progress every ten steps.
            if (counter[0] % 10 == 0) {
                runnable.run()
            }
            when (w.type) {
                // At depth 0 the segment is len times the accumulated unit, which is the base
                // length times the product of scales along the path; otherwise children are
                // expanded one level shallower.
                PATTERN -> if (depth == 0) {
                    val length = (w.len * unit).toDouble()
                    // Canvas y grows downward, so positive headings turn clockwise on screen.
                    val rad = state[2] * Math.PI / 180.0
                    val x = state[0] + (length * Math.cos(rad)).toFloat()
                    val y = state[1] + (Math.sin(rad) * length).toFloat()
                    canvas.drawLine(state[0], state[1], x, y, paint)
                    state[0] = x
                    state[1] = y
                } else {
                    for (child in w.actions!!) {
                        recurseFill(canvas, child!!, depth - 1, state, unit * child.scale, leafUnit, paint, counter, runnable)
                    }
                }
                // The heading accumulates without wrapping and affects all later siblings, because
                // the state is shared.
                ROTATE -> state[2] += w.angDeg
                FORWARD -> {
                    val length = (w.len * leafUnit).toDouble()
                    val rad = state[2] * Math.PI / 180.0
                    val x = state[0] + (length * Math.cos(rad)).toFloat()
                    val y = state[1] + (Math.sin(rad) * length).toFloat()
                    canvas.drawLine(state[0], state[1], x, y, paint)
                    state[0] = x
                    state[1] = y
                }
            }
        }

        // Draws onto the target, taking line thickness from the brightness of the source.
        fun fill(source: Bitmap, target: Bitmap, w: PatternAction, depth: Int, runnable: Runnable) {
            val width = target.width.toFloat()
            val height = target.height.toFloat()
            val canvas = Canvas(target)
            val paint = Paint()
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
            val init = w.initializer
            val state: FloatArray = if (init != null) {
                init.initToFill(RectF(0f, 0f, target.width.toFloat(), target.height.toFloat()), depth)!!
            } else {
                floatArrayOf(width / 2f, height / 2f, 0f, Math.min(width, height) / 2f)
            }
            val unit = state[3]
            val leafUnit = Math.pow(w.scale.toDouble(), depth.toDouble()).toFloat() * unit
            paint.color = Color.BLACK
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = true
            // This starting width is replaced before each segment is drawn.
            paint.strokeWidth = 14f
            val counter = IntArray(1)
            counter[0] = 0
            recurseFill(source, canvas, w, depth, state, unit, leafUnit, paint, counter, runnable)
        }

        fun recurseFill(
            source: Bitmap, canvas: Canvas, w: PatternAction, depth: Int, state: FloatArray, unit: Float,
            leafUnit: Float, paint: Paint, counter: IntArray, runnable: Runnable
        ) {
            counter[0]++
            // Report progress every ten steps.
            if (counter[0] % 10 == 0) {
                runnable.run()
            }
            when (w.type) {
                PATTERN -> if (depth == 0) {
                    val length = (w.len * unit).toDouble()
                    val rad = state[2] * Math.PI / 180.0
                    val x = state[0] + (length * Math.cos(rad)).toFloat()
                    val y = state[1] + (Math.sin(rad) * length).toFloat()
                    // Target coordinates are used directly as source coordinates and clamped to
                    // its edges, so off-image endpoints sample the nearest border pixel.
                    val px = Math.min(source.width - 1, Math.max(0, x.toInt()))
                    val py = Math.min(source.height - 1, Math.max(0, y.toInt()))
                    val pixel = source.getPixel(px, py)
                    // Darker source pixels give thicker lines.
                    paint.strokeWidth = 0.6f * unit * (1f - (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 765f)
                    canvas.drawLine(state[0], state[1], x, y, paint)
                    state[0] = x
                    state[1] = y
                } else {
                    for (child in w.actions!!) {
                        recurseFill(source, canvas, child!!, depth - 1, state, unit * child.scale, leafUnit, paint, counter, runnable)
                    }
                }
                ROTATE -> state[2] += w.angDeg
                FORWARD -> {
                    // The step length uses leafUnit, but thickness below uses the accumulated
                    // unit.
                    val length = (w.len * leafUnit).toDouble()
                    val rad = state[2] * Math.PI / 180.0
                    val x = state[0] + (length * Math.cos(rad)).toFloat()
                    val y = state[1] + (Math.sin(rad) * length).toFloat()
                    val px = Math.min(source.width - 1, Math.max(0, x.toInt()))
                    val py = Math.min(source.height - 1, Math.max(0, y.toInt()))
                    val pixel = source.getPixel(px, py)
                    // The endpoint pixel sets the width of the whole segment, the same way as for
                    // PATTERN leaves.
                    paint.strokeWidth = 0.6f * unit * (1f - (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 765f)
                    canvas.drawLine(state[0], state[1], x, y, paint)
                    state[0] = x
                    state[1] = y
                }
            }
        }
    }
}
