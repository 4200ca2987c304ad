package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

object BitmapUtils {
    /**
     * Draws [source] onto [target] inside the circle at ([centerX], [centerY]) with [radius],
     * cropped to a centred square so that it fills the circle without distortion.
     */
    @JvmStatic
    fun drawBitmapInCircle(source: Bitmap, target: Bitmap, centerX: Float, centerY: Float, radius: Float) {
        val canvas = Canvas(target)
        val circle = Path()
        circle.addCircle(centerX, centerY, radius, Path.Direction.CW)
        canvas.clipPath(circle)
        val side = minOf(source.width, source.height)
        val left = (source.width - side) / 2
        val top = (source.height - side) / 2
        val src = Rect(left, top, left + side, top + side)
        val dst = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        canvas.drawBitmap(source, src, dst, Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG))
    }
}
