package app.core.util

import android.graphics.Bitmap

/** Bitmap helpers. */
object BitmapUtil {
    /** A mutable copy of [bitmap] in its own configuration (ARGB_8888 when it has none). */
    @JvmStatic
    fun copy(bitmap: Bitmap): Bitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
}
