package app.zoom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * A view of a selection over the picture: its contour, the picture outside it made transparent,
 * both or neither ([DisplayMode]). A [ContourState] holds a selection mask; its contour bitmap is
 * computed on a [ContourThread], and [computingContourState] is the state being computed.
 */
open class ContourView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    enum class DisplayMode { NONE, CONTOUR, TRANSPARENT, BOTH }

    /** A selection: the pixels of [mask] with some alpha are in it. [contour] is its computed outline. */
    class ContourState(val mask: Bitmap) {
        var contour: Bitmap? = null
    }

    /** The state whose contour a [ContourThread] is computing, or null; read and cleared under this view's lock. */
    @JvmField
    var computingContourState: ContourState? = null

    /** Computes [state]'s contour on a [ContourThread], unless one is being computed already. */
    fun startContour(state: ContourState) {
        synchronized(this) {
            if (computingContourState != null) return
            computingContourState = state
        }
        ContourThread(this, state).start()
    }

    /** Sets [state]'s contour: the selected pixels with an unselected neighbour or at the edge, in [contourColor]. */
    fun computeContourBitmap(state: ContourState) {
        val mask = state.mask
        val w = mask.width
        val h = mask.height
        val pixels = IntArray(w * h)
        mask.getPixels(pixels, 0, w, 0, 0, w, h)
        fun selected(x: Int, y: Int) = x in 0 until w && y in 0 until h && Color.alpha(pixels[y * w + x]) != 0
        val contour = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            if (selected(x, y) && !(selected(x - 1, y) && selected(x + 1, y) && selected(x, y - 1) && selected(x, y + 1))) {
                contour[y * w + x] = contourColor
            }
        }
        state.contour = Bitmap.createBitmap(contour, w, h, Bitmap.Config.ARGB_8888)
    }

    companion object {
        /** The colour the contour is drawn in. */
        const val contourColor = Color.WHITE
    }
}
