package app.zoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * The layer over the picture that draws the manipulators' shapes. Positions are fractions of the
 * view's width and height.
 */
open class ObjectLayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val shapes = ArrayList<CircleShape>()
    private var touchEnabled = true

    /** A circle at a relative centre with a radius relative to the view's width. */
    inner class CircleShape(private var x: Float, private var y: Float, private var radius: Float) {
        private var visible = true
        private var fadeStart = 0L
        private var fadeDuration = 0L
        private var fadingOut = false
        internal val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 3f
            color = Color.WHITE
        }

        fun setCenter(x: Float, y: Float) {
            this.x = x
            this.y = y
        }

        fun setRadius(radius: Float) {
            this.radius = radius
        }

        fun setVisible(visible: Boolean) {
            this.visible = visible
            invalidate()
        }

        /** Fully shown after [duration] ms. */
        fun fadeIn(duration: Long) = fade(duration, false)

        /** Gone after [duration] ms. */
        fun fadeOut(duration: Long) = fade(duration, true)

        private fun fade(duration: Long, out: Boolean) {
            fadeStart = SystemClock.uptimeMillis()
            fadeDuration = duration
            fadingOut = out
            invalidate()
        }

        /** Opacity, 0 to 1, at [now]. */
        fun alpha(now: Long): Float {
            if (!visible) return 0f
            val t = if (fadeDuration <= 0) 1f else ((now - fadeStart).toFloat() / fadeDuration).coerceIn(0f, 1f)
            return if (fadingOut) 1f - t else t
        }

        internal fun draw(canvas: Canvas, now: Long) {
            val alpha = alpha(now)
            if (alpha <= 0f) return
            paint.alpha = (alpha * 255).toInt()
            canvas.drawCircle(x * width, y * height, radius * width, paint)
        }
    }

    fun add(shape: CircleShape) {
        shapes.add(shape)
        invalidate()
    }

    fun remove(shape: CircleShape) {
        shapes.remove(shape)
        invalidate()
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun isTouchEnabled(): Boolean = touchEnabled

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        for (shape in shapes) shape.draw(canvas, now)
    }
}
