/*
 * Paints a fixed-size square centered in the view in three passes on one shared paint: a repeating
 * pattern bitmap, then the stored color over it so any transparency lets the pattern show, then a
 * black outline. Every constructor calls initialize, which prepares the border width and pattern
 * shader that onDraw uses, and setColor stores a color and requests a redraw.
 */
package app.zoom

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.solrerex.prozs.R

/**
 * Draws a square swatch of the current color over a repeating alpha pattern, framed by a black border.
 */
public open class ColorSwatchView : ProToggleButton {

    @JvmField
    protected var color: Int = 0
    protected var borderThickness: Float = 0.toFloat()
    protected var patternAlphaShader: BitmapShader? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context)
    }

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    protected open fun initialize(context: Context) {
        borderThickness = UnitConverter.cmToPixels(context, 0.05f)
        val pattern = BitmapFactory.decodeResource(resources, R.drawable.alpha_background)

        this.patternAlphaShader = BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    }

    override fun onDraw(c: Canvas) {
        paint.style = Paint.Style.FILL
        val boxSize = resources.getDimensionPixelSize(R.dimen.color_button_box_size)
        val centerY = (c.height / 2).toFloat()
        val centerX = (c.width / 2).toFloat()
        // Integer halving drops a pixel for odd sizes: a 41 px box gives halfSize 20, so the drawn
        // square is 40 px wide.
        val halfSize = (boxSize / 2).toFloat()

        // Alpha pattern behind the color
        paint.shader = patternAlphaShader
        val left = centerX - halfSize
        val top = centerY - halfSize
        val right = centerX + halfSize
        val bottom = centerY + halfSize
        c.drawRect(left, top, right, bottom, paint)

        // The shader must be cleared here, or the color fill would draw the pattern again instead
        // of the color.
        paint.shader = null
        paint.color = color
        c.drawRect(left, top, right, bottom, paint)

        // Border, inset by half its width so it stays inside the box
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderThickness
        // With halfSize 20 and a 6 px border, borderHalf is 17, so the stroke straddles a 34 px
        // square and its outer edge meets the 40 px box.
        val borderHalf = halfSize - borderThickness / 2.0f
        c.drawRect(centerX - borderHalf, centerY - borderHalf, centerX + borderHalf, centerY + borderHalf, paint)

        super.onDraw(c)
    }

    public open fun setColor(newColor: Int) {
        this.color = newColor
        postInvalidate()
    }
}
