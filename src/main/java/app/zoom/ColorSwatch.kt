/*
 * Draws one colour swatch per item: a frame in the background colour, a tiled transparency pattern
 * inset by 5dp, the colour over it, and its hex string. Palette Int items can also get a close
 * icon. Bitmaps are decoded once at construction, and paint reuses a single Paint, switching its
 * shader and colour between layers.
 */
package app.zoom

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.util.TypedValue
import android.view.View
import app.util.ColorUtil
import com.solrerex.prozs.R

open class ColorSwatch
@JvmOverloads constructor(protected var view: View,
                protected var width: Float, protected var height: Float,
                protected var hasCloseButton: Boolean = false ) : Selector.ItemPainter {


    protected var closeBMP: Bitmap? = null
    protected var patternBMP: Bitmap? = null
    protected var paint: Paint = Paint()


    init {
        val res = view.resources
        patternBMP = BitmapFactory.decodeResource(res, R.drawable.alpha_background)
        // The close bitmap is decoded only when hasCloseButton is set, which is the same condition
        // that gates its later use.
        closeBMP = if (hasCloseButton) BitmapFactory.decodeResource(view.resources, R.drawable.close) else null
        paint.style = Paint.Style.FILL
    }

    /** item == ColorState for current ColorState, item== Int for palette color Int  */
    override fun paint(item: Any, canvas: Canvas, w: Float, h: Float) {

        val pt = paint
        val color: Int
        val background: Int
        when (item) {
            is ColorState -> {
                color = item.color
                // A selected ColorState gets a black frame and an unselected one a white frame.
                // Plain Int palette colours always get white.
                background = if (item.selected) Color.BLACK else Color.WHITE
            }
            is Int -> {
                color = item
                background = Color.WHITE
            }
            else -> return
        }
        pt.isAntiAlias = true
        pt.color = background
        canvas.drawRect(0f, 0f, w, h, pt)

        // 5dp border around the swatch
        val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, view.resources.displayMetrics)
        val shader = BitmapShader(patternBMP!!, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        pt.shader = shader
        canvas.drawRect(inset, inset, w - inset, h - inset, pt)
        // The shader must be cleared here, or the next solid colour fill would draw the pattern
        // again instead of the colour.
        pt.shader = null

        pt.color = color
        // The colour is painted over the pattern, so the pattern shows through in proportion to
        // the colour's transparency.
        canvas.drawRect(inset, inset, w - inset, h - inset, pt)

        // dark text on light or mostly transparent colors, light text otherwise
        pt.color = if (ColorUtil.getLuminance(color) > 150f || Color.alpha(color) < 128) Color.BLACK else Color.WHITE
        pt.textSize = 22f
        // At a density of 2, inset is 10px, so the text sits 20px in from the left and its
        // baseline 20px above the bottom.
        val textOffset = inset * 2f
        canvas.drawText(ColorUtil.getColorHexString(color), textOffset, h - textOffset, pt)

        if (item is Int && hasCloseButton) {
            val close = closeBMP!!
            canvas.drawBitmap(close, w - textOffset - close.width, textOffset, pt)
        }

    }

}
