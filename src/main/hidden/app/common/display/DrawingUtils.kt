package app.common.display

import android.content.Context
import android.util.TypedValue

object DrawingUtils {
    /** [cm] centimetres on the screen of [context], in pixels. */
    @JvmStatic
    fun cmToPixels(context: Context?, cm: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, cm * 10, context!!.resources.displayMetrics)
}
