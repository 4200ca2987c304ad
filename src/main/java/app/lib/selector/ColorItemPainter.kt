package app.lib.selector

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.zoom.Selector

/** Paints a colour item (an Int) as a swatch of [width] × [height] in its cell, framed in white when [framed]. */
class ColorItemPainter(private val selector: Selector?, private val width: Float, private val height: Float,
                       private val framed: Boolean) : Selector.ItemPainter {
    private val paint = Paint()

    override fun paint(item: Any, canvas: Canvas, w: Float, h: Float) {
        paint.style = Paint.Style.FILL
        paint.color = item as Int
        canvas.drawRect(0f, 0f, Math.min(w, width), Math.min(h, height), paint)
        if (framed) {
            paint.style = Paint.Style.STROKE
            paint.color = Color.WHITE
            canvas.drawRect(0f, 0f, Math.min(w, width), Math.min(h, height), paint)
        }
    }
}
