package app.zoom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import java.text.DecimalFormat

/**
 * The view side of a selector: a strip of items, each drawn by an [ItemPainter].
 */
open class Selector : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Draws one item into a cell of w by h pixels whose top left corner is the canvas origin.
     */
    interface ItemPainter {
        fun paint(item: Any, canvas: Canvas, w: Float, h: Float)
    }

    /**
     * An item painter that draws each item once into a bitmap of the cell size and from then on
     * paints that bitmap. [clearCache] drops the bitmaps, so the next paint draws every item anew.
     */
    abstract class SliderCache : ItemPainter {
        private val cache = HashMap<Any, Bitmap>()

        /** Draws item into a w by h cell whose top left corner is the canvas origin. */
        abstract fun paintItem(item: Any, canvas: Canvas, w: Float, h: Float)

        override fun paint(item: Any, canvas: Canvas, w: Float, h: Float) {
            val bitmap = cache.getOrPut(item) {
                val drawn = Bitmap.createBitmap(Math.max(1, Math.ceil(w.toDouble()).toInt()),
                    Math.max(1, Math.ceil(h.toDouble()).toInt()), Bitmap.Config.ARGB_8888)
                paintItem(item, Canvas(drawn), w, h)
                drawn
            }
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }

        fun clearCache() {
            cache.clear()
        }
    }

    /** What the selector offers: items in cells, or a value on a scale. */
    abstract class Model(@JvmField val context: Context?)

    /** [objects] drawn by [itemPainter], one cell of [itemWidthInDp] × [itemHeightInDp] each, side by side. */
    class SelectorModel(context: Context?, @JvmField val itemPainter: ItemPainter?, @JvmField val itemWidthInDp: Float,
                        @JvmField val itemHeightInDp: Float, @JvmField val objects: Array<Any?>?) : Model(context)

    /**
     * A value from [min] to [max] along a scale [scaleWidthInDp] wide; it starts at the middle of the
     * practical range.
     */
    class RangeModel(context: Context?, @JvmField val scaleWidthInDp: Float, @JvmField val min: Float,
                     @JvmField val max: Float, @JvmField val practicalMin: Float, @JvmField val practicalMax: Float) :
        Model(context)

    /** Told of values: while the finger moves (changed), when it lifts (set), and of the item tapped. */
    abstract class Listener {
        open fun onValueChanged(o: Any?) {}
        open fun onValueSet(o: Any?) {}
        open fun onTap(o: Any?) {}
    }

    abstract class Painter

    /** Paints the selector as a whole; [drawEmptySet] when it has no items. */
    abstract class SelectorPainter(@JvmField val context: Context?, @JvmField val upscaleSelection: Boolean) : Painter() {
        abstract fun drawEmptySet(canvas: Canvas)
    }

    /** Paints a value selector's texts: its title on the left and its value on the right. */
    abstract inner class TextPainter(@JvmField val context: Context?) : Painter() {
        abstract fun getRightText(f: Float): String?
        abstract fun getLeftText(f: Float): String?
    }

    /** Paints an item's picture; the selector asks it for the item's name and whether it needs pro. */
    abstract class RepresentationPainter(@JvmField val itemWidth: Float, @JvmField val itemHeight: Float,
                                         @JvmField val selector: Selector?) : ItemPainter {
        abstract fun paintRepresentation(o: Any?, canvas: Canvas, x: Float, y: Float, width: Float, height: Float)
        abstract fun requiresPro(o: Any?): Boolean
        abstract fun getName(o: Any?): String?

        override fun paint(item: Any, canvas: Canvas, w: Float, h: Float) {
            paintRepresentation(item, canvas, 0f, 0f, w, h)
        }
    }

    private var model: Model? = null
    private var painter: Painter? = null
    private val listeners = ArrayList<Listener>()
    private var moveToTap = false
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 32f }

    /** The value chosen last: an item, or a Float on a scale. */
    var value: Any? = null
        private set

    fun setModel(model: Model) {
        this.model = model
        if (model is RangeModel)
            value = (model.practicalMin + model.practicalMax) / 2
        requestLayout()
        invalidate()
    }

    fun getModel(): Model? = model

    fun setPainter(painter: Painter) {
        this.painter = painter
        invalidate()
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /** Whether a tapped item scrolls to the middle of the selector. */
    fun setMoveToTap(moveToTap: Boolean) {
        this.moveToTap = moveToTap
    }

    private fun px(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val m = model
        val height = if (m is SelectorModel) px(m.itemHeightInDp).toInt() else px(48f).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (val m = model) {
            is SelectorModel -> if (event.action == MotionEvent.ACTION_UP) {
                val cell = px(m.itemWidthInDp)
                val index = ((event.x + scrollX) / cell).toInt()
                val item = m.objects?.getOrNull(index) ?: return true
                if (moveToTap)
                    scrollTo(Math.max(0, (index * cell + cell / 2 - width / 2).toInt()), 0)
                for (l in ArrayList(listeners)) l.onTap(item)
                value = item
                for (l in ArrayList(listeners)) l.onValueSet(item)
                invalidate()
            }
            is RangeModel -> {
                val f = m.min + (m.max - m.min) * Math.min(1f, Math.max(0f, event.x / Math.max(1, width)))
                value = f
                for (l in ArrayList(listeners))
                    if (event.action == MotionEvent.ACTION_UP) l.onValueSet(f) else l.onValueChanged(f)
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        when (val m = model) {
            is SelectorModel -> {
                val items = m.objects
                if (items.isNullOrEmpty()) {
                    (painter as? SelectorPainter)?.drawEmptySet(canvas)
                    return
                }
                val w = px(m.itemWidthInDp)
                val h = px(m.itemHeightInDp)
                for (i in items.indices) {
                    val item = items[i] ?: continue
                    canvas.save()
                    canvas.translate(i * w, 0f)
                    m.itemPainter?.paint(item, canvas, w, h)
                    canvas.restore()
                }
            }
            is RangeModel -> {
                val texts = painter as? TextPainter ?: return
                val f = value as Float
                val y = height / 2f + textPaint.textSize / 3
                texts.getLeftText(f)?.let { canvas.drawText(it, 0f, y, textPaint) }
                texts.getRightText(f)?.let { canvas.drawText(it, width - textPaint.measureText(it), y, textPaint) }
            }
        }
    }

    companion object {
        /** The number format of the values a selector shows: at most two decimals. */
        @JvmField
        val format = DecimalFormat("0.##")
    }
}
