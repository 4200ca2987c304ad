/*
 * Draws a grid of lines one content unit apart, mapped to screen pixels by a Matrix and limited to
 * optional content bounds. setMatrix caches the matrix values and their inverse. onDraw uses the
 * inverse to find the visible content area and the values to place each line in pixels. setBounds
 * and setDisabled change state and request a redraw.
 */
package app.zoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util.Logging
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

open class ChartGridView : View {

	protected var thickness: Int = 3
	protected lateinit var paint: Paint
	@JvmField
	protected var matrix: Matrix? = null
	@JvmField
	protected var inverseMatrix: Matrix = Matrix()
	/**
	 * Indices 0 and 4 are the x and y scale, and 2 and 5 the x and y translation, as onDraw reads
	 * them.
	 */
	protected var matrixValues: FloatArray = FloatArray(9)
	@JvmField
	protected var disabled: Boolean = false
	/**
	 * The bounds start at the full float range, so the grid is unbounded until setBounds is
	 * called.
	 */
	protected var minX: Float = -Float.MAX_VALUE
	protected var maxX: Float = Float.MAX_VALUE
	protected var minY: Float = -Float.MAX_VALUE
	protected var maxY: Float = Float.MAX_VALUE

	constructor(context: Context) : super(context) {
		paint = Paint()
		init(context)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		paint = Paint()
		init(context)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		paint = Paint()
		init(context)
	}

	// The grid is only drawn once both axes are zoomed in far enough.
	open fun gridShowable(): Boolean {
		// Example: scales 12 and 11 pass, but scales 12 and 8 give a minimum of 8, so no grid is
		// drawn.
		return min(matrixValues[0], matrixValues[4]) > 10.0f
	}

	open fun init(c: Context) {
		thickness = DisplayUnits.cmToPixels(c, 0.05f).toInt()
		setMatrix(Matrix())
	}

	public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {}

	fun setMatrix(m: Matrix) {
		matrix = m
		m.getValues(matrixValues)
		// A non-invertible matrix makes invert return false and leaves inverseMatrix unchanged.
		m.invert(inverseMatrix)
		postInvalidate()
	}

	public override fun onDraw(c: Canvas) {
		if (disabled)
			return
		val values = matrixValues
		val scaleX = values[0]
		val scaleY = values[4]
		val transX = values[2]
		val transY = values[5]
		if (!gridShowable())
			return

		// Visible area of the view in content coordinates
		val visible = RectF(0f, 0f, width.toFloat(), height.toFloat())
		inverseMatrix.mapRect(visible)

		paint.color = Color.BLACK
		// This caps the stroke at a fifth of a cell. Example: thickness 6 at scale 20 gives min(6,
		// 4) = 4 pixels.
		paint.strokeWidth = min(thickness.toFloat(), min(scaleX, scaleY) / 5.0f)
		paint.style = Paint.Style.STROKE
		paint.isAntiAlias = true

		// Screen-space extent of the lines, clipped to the view
		val left = max(0f, minX * scaleX + transX)
		val right = min(width.toFloat(), maxX * scaleX + transX)
		val top = max(0f, minY * scaleY + transY)
		val bottom = min(height.toFloat(), maxY * scaleY + transY)

		// One vertical line per content unit within the visible area and the bounds
		var x = max(minX, floor(visible.left.toDouble()).toFloat())
		// Floor and ceil include the partly visible edge lines. Example: a visible x range of 2.3
		// to 5.7 draws lines at 2 through 6.
		while (x <= min(maxX.toDouble(), ceil(visible.right.toDouble()))) {
			val screenX = scaleX * x + transX
			c.drawLine(screenX, top, screenX, bottom, paint)
			x += 1.0f
		}

		// One horizontal line per content unit within the visible area and the bounds
		var y = max(minY, floor(visible.top.toDouble()).toFloat())
		while (y <= min(maxY.toDouble(), ceil(visible.bottom.toDouble()))) {
			val screenY = scaleY * y + transY
			c.drawLine(left, screenY, right, screenY, paint)
			y += 1.0f
		}
	}

	/**
	 * Bounds are in content units, given in the order minX, minY, maxX, maxY.
	 */
	fun setBounds(minX: Float, minY: Float, maxX: Float, maxY: Float) {
		this.minX = minX
		this.maxX = maxX
		this.minY = minY
		this.maxY = maxY
		postInvalidate()
	}


	fun setDisabled(disabled: Boolean) {
		this.disabled = disabled
		postInvalidate()
	}

	companion object {

		private val TAG = Logging.Tags.of(ChartGridView::class.java)
	}
}
