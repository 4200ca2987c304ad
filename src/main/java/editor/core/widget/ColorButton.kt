package editor.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageButton

/** A button that shows the colour it stands for as a swatch over its face. */
class ColorButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageButton(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The colour shown. */
    var color = 0
        private set

    fun setColor(color: Int) {
        this.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = color
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 3f, paint)
    }
}

typealias ColorChangeListener = app.zoom.ColorListener
