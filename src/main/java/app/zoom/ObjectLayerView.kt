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
    private var zoomEnabled = true
    private var selectionEnabled = true

    /** What the layer draws: its shapes. */
    typealias LayerElement = CircleShape

    /** A circle at a relative centre with a radius relative to the view's width. */
    open inner class CircleShape(protected var x: Float, protected var y: Float, radius: Float) {
        protected var size = radius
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
            this.size = radius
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

        /** Whether a fade is under way at [now]. */
        internal fun fading(now: Long): Boolean = now - fadeStart < fadeDuration

        internal open fun draw(canvas: Canvas, now: Long) {
            val alpha = alpha(now)
            if (alpha <= 0f) return
            paint.alpha = (alpha * 255).toInt()
            canvas.drawCircle(x * width, y * height, size * width, paint)
        }
    }

    /** The circle round the hue picked on the picture. */
    inner class CircleObject(x: Float, y: Float, radius: Float) : CircleShape(x, y, radius)

    /** The circle round the colour to change, picked on the picture. */
    inner class ShapeEffect(x: Float, y: Float, radius: Float) : CircleShape(x, y, radius)

    /**
     * An ellipse at a relative centre: [scale] is its mean radius relative to the view's width,
     * [aspectRatio] its width over its height, [rotation] its angle in radians.
     */
    inner class Shape2(x: Float, y: Float, scale: Float, private var aspectRatio: Float, private var rotation: Float) :
        CircleShape(x, y, scale) {
        fun setScale(scale: Float) = setRadius(scale)

        fun setAspectRatio(aspectRatio: Float) {
            this.aspectRatio = aspectRatio
        }

        fun setRotation(rotation: Float) {
            this.rotation = rotation
        }

        override fun draw(canvas: Canvas, now: Long) {
            val alpha = alpha(now)
            if (alpha <= 0f) return
            paint.alpha = (alpha * 255).toInt()
            val rx = size * width * Math.sqrt(aspectRatio.toDouble()).toFloat()
            val ry = size * width / Math.sqrt(aspectRatio.toDouble()).toFloat()
            canvas.save()
            canvas.rotate(Math.toDegrees(rotation.toDouble()).toFloat(), x * width, y * height)
            canvas.drawOval(x * width - rx, y * height - ry, x * width + rx, y * height + ry, paint)
            canvas.restore()
        }
    }

    /**
     * A value shown as a bar across the bottom of the layer, from the middle: positive values
     * reach right, negative ones left, 1 reaching the edge.
     */
    inner class Shape : CircleShape(0.5f, 1f, 0f) {
        private var value = 0f

        fun setValue(value: Float) {
            this.value = value
        }

        override fun draw(canvas: Canvas, now: Long) {
            val alpha = alpha(now)
            if (alpha <= 0f) return
            paint.alpha = (alpha * 255).toInt()
            val middle = width / 2f
            canvas.drawLine(middle, height - paint.strokeWidth, middle + value.coerceIn(-1f, 1f) * middle,
                height - paint.strokeWidth, paint)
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

    /** Whether gestures on the layer may zoom the picture; off while a shape is being moved. */
    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
    }

    fun isZoomEnabled(): Boolean = zoomEnabled

    /** Whether a tap on the layer picks a shape; off while a manipulator shows its own. */
    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabled = enabled
    }

    fun isSelectionEnabled(): Boolean = selectionEnabled

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        for (shape in shapes) shape.draw(canvas, now)
        // A fade draws its next frame until it ends.
        if (shapes.any { it.fading(now) }) invalidate()
    }
}
