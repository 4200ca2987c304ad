package app.zoom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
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

    companion object {
        /** The number format of the values a selector shows: at most two decimals. */
        @JvmField
        val format = DecimalFormat("0.##")
    }
}
