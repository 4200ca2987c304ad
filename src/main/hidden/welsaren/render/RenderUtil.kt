package welsaren.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import app.bookmarks.EffectParams

/** The program's own rendering statics under this name. */
object RenderUtil {
    object Companion {
        @JvmStatic
        fun drawBitmap(canvas: Any?, bitmap: Any?, matrix: Any?, paint: Any?) {
            (canvas as Canvas).drawBitmap(bitmap as Bitmap, matrix as Matrix?, paint as Paint?)
        }

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
