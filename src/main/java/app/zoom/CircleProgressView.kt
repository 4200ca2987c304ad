/*
 * Draws a ring-shaped progress indicator: a full circular track in one color, with an arc over it
 * in another color whose sweep grows with the progress value. The setters store the new value and
 * request a redraw, and onDraw rebuilds the geometry from the canvas size on every pass.
 */
package app.zoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

open class CircleProgressView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @JvmField
    protected var mode = 3
    @JvmField
    protected var paint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    @JvmField
    protected var rect: RectF = RectF()
    @JvmField
    protected var backgroundColor = Color.rgb(200, 200, 255)
    @JvmField
    protected var foregroundColor = Color.rgb(50, 50, 255)
    @JvmField
    protected var progress = 0.6f

    fun setForegroundColor(foregroundColor: Int) {
        this.foregroundColor = foregroundColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        val centerX = (canvas.width / 2).toFloat()
        val centerY = (canvas.height / 2).toFloat()
        // For a 200x100 canvas the center is (100,50), the radius is 45 and the stroke is 9, so
        // the outer edge reaches 49.5 and stays inside the canvas.
        val radius = Math.min(centerX, centerY) * 0.9f
        paint.strokeWidth = 0.2f * radius
        rect.left = centerX - radius
        rect.right = centerX + radius
        rect.top = centerY - radius
        rect.bottom = centerY + radius
        // Full-circle track behind the progress arc
        paint.color = backgroundColor
        canvas.drawArc(rect, 1.0f, 360.0f, false, paint)
        paint.color = foregroundColor
        canvas.drawArc(rect, 0f, progress * 1.05f * 360.0f, false, paint)
        canvas.restore()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        // postInvalidate lets progress updates come from threads other than the UI thread.
        postInvalidate()
    }

    /**
     * Overrides View's method without calling super, so this colors the track instead of the
     * view's background.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        invalidate()
    }

    companion object {
        private val TAG: String = CircleProgressView::class.java.simpleName
    }
}
