/*
 * Draws a color list as a grid of filled cells, outlines the selected cell and tells registered
 * listeners when the selection changes. Touches and selectColor both lead to selectIndex, which
 * stores the index, schedules a redraw and fires colorChanged. A color that is not in the list
 * clears the selection and fires colorUnselected instead. onTouch maps a touch to a cell using
 * columns, cellWidth and cellHeight, which only onDraw computes, so it relies on the last
 * completed draw.
 */
package app.zoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.util.ColorGradient
import kotlin.math.max
import kotlin.math.sqrt

open class ColorSwatchView2: View, View.OnTouchListener {
    companion object {
        private val TAG: String = ColorSwatchView2::class.java.simpleName
    }

    protected var cellHeight = 0f
    protected var cellWidth = 0f
    @JvmField
    protected var colors: IntArray? = null
    protected var columns = 0
    protected var listeners: HashSet<ColorListener>? = null
    protected var paint: Paint? = null
    protected var rows = 0
    /**
     * Index into colors of the outlined cell; -1 means no cell is selected.
     */
    protected var selectedIndex = -1
    protected var borderThickness = 3f

    interface ColorListener {
        fun colorChanged(color: Int)
        fun colorUnselected()
    }

    constructor(context: Context) : super(context) {
        paint = Paint()
        listeners = HashSet<ColorListener>()
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint = Paint()
        listeners = HashSet<ColorListener>()
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        paint = Paint()
        listeners = HashSet<ColorListener>()
        init(context)
    }

    fun addListener(listener: ColorListener) {
        listeners!!.add(listener)
    }

    fun removeListener(listener: ColorListener) {
        listeners!!.remove(listener)
    }

    open fun fireColorChanged(color: Int) {
        for (listener in listeners!!) {
            listener.colorChanged(color)
        }
    }

    open fun fireColorUnselected() {
        for (listener in listeners!!) {
            listener.colorUnselected()
        }
    }

    open fun init(context: Context) {
        borderThickness = ScreenUnits.cmToPixels(context, 0.05f)
        // Default palette, used until setColors replaces it.
        colors = ColorGradient.getEvenColors(4, 4, 4)
        setOnTouchListener(this)
    }


    open fun selectColor(color: Int) {
        val colors = colors ?: return
        // Nothing to do if the color is already the selected one
        if (selectedIndex >= 0 && selectedIndex < colors.size && colors[selectedIndex] == color) return
        var i = 0
        while (i < colors.size) {
            if (colors[i] == color) {
                selectIndex(i)
                return
            }
            i++
        }

        // Reached only when the color is absent from the list.
        selectedIndex = -1
        postInvalidate()
        fireColorUnselected()
    }

    open fun selectIndex(i: Int) {
        selectedIndex = i
        postInvalidate()
        fireColorChanged(colors!![i])
    }

    override fun onDraw(canvas: Canvas) {
        val colors = colors ?: return
        if (colors.isEmpty()) return
        val paint = paint!!

        paint.isAntiAlias = true
        val width = canvas.width
        val height = canvas.height

        // Lay the swatches out in a grid of roughly square cells that holds every color
        val cellSize = sqrt((width * height / colors.size).toDouble()).toFloat()
        // The cell size is chosen so that width*height/count gives each color an equal area, and
        // the sides are rounded to whole cells. With 400x300 and 12 colors, the cell size is 100,
        // which gives 4 columns and 3 rows.
        columns = max(1, Math.round(width / cellSize))
        rows = max(1, Math.round(height / cellSize))
        // Rounding can leave too few cells. With 400x300 and 5 colors, the cell size is about
        // 154.9, which rounds to 3 columns and 2 rows, and 6 cells hold 5 colors, so no rows are
        // added.
        while (columns * rows < colors.size) {
            rows++
        }
        // Drops trailing rows that would hold no color, so the cell height is not wasted on empty
        // space.
        while ((rows - 1) * columns >= colors.size) {
            rows--
        }
        cellWidth = width.toFloat() / columns
        cellHeight = height.toFloat() / rows

        paint.style = Paint.Style.FILL

        var i = 0
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                if (i < colors.size) {
                    paint.color = colors[i]
                    val left = column * cellWidth
                    val top = row * cellHeight
                    val right = (column + 1) * cellWidth
                    val bottom = (row + 1) * cellHeight
                    canvas.drawRect(left, top, right, bottom, paint)

                    if (i == selectedIndex) {
                        paint.color = Color.BLACK
                        paint.strokeWidth = borderThickness
                        paint.style = Paint.Style.STROKE
                        // The stroke is centered on the rectangle edge, so insetting by half the
                        // width keeps the whole border inside the cell.
                        val halfBorder = borderThickness / 2f
                        canvas.drawRect(left + halfBorder, top + halfBorder, right - halfBorder, bottom - halfBorder, paint)
                        paint.style = Paint.Style.FILL
                    }
                }
                i++
            }
        }

        // The paint is left in stroke mode after drawing, and the next draw resets it to fill
        // before use.
        paint.color = Color.BLACK
        paint.strokeWidth = borderThickness
        paint.style = Paint.Style.STROKE
    }

    open fun setColors(colors: IntArray) {
        // The selection is kept by color value, not by position, and selectColor finds it again in
        // the new list or clears it.
        val selectedColor = if (selectedIndex >= 0) this.colors!![selectedIndex] else 0
        this.colors = colors
        postInvalidate()
        if (selectedIndex >= 0) selectColor(selectedColor)
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        // Masking strips the pointer index bits, so multi-touch variants of these actions compare
        // correctly.
        val action = motionEvent.action and MotionEvent.ACTION_MASK
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {

            val column = (motionEvent.x / cellWidth).toInt()
            val row = (motionEvent.y / cellHeight).toInt()
            // Row-major order matches the order in which onDraw fills cells. With 4 columns,
            // column 1 of row 2 is index 9.
            val index = (row * columns) + column
            // The column check stops a touch past the right edge from wrapping into the next row's
            // index.
            if (column >= 0 && column < columns && index >= 0 && index < colors!!.size) {
                selectIndex(index)
            }
        }
        // Consuming every event keeps ACTION_MOVE events arriving after the ACTION_DOWN.
        return true
    }

    /**
     * Implements both callbacks as no-ops, so a subclass overrides only the one it needs.
     */
    open class NoOpColorListener: ColorListener {
        override fun colorChanged(color: Int) {}
        override fun colorUnselected() {}
    }
}
