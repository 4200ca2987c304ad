package app.zoom

import android.content.Context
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

    companion object {
        /** The number format of the values a selector shows: at most two decimals. */
        @JvmField
        val format = DecimalFormat("0.##")
    }
}
