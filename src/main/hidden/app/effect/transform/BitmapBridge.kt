package app.effect.transform

/** The program's own helpers under this name. */
object BitmapBridge {
    object Calls {
        /** The height of [bitmap] in pixels, as a float for aspect ratios. */
        @JvmStatic
        fun heightOf(bitmap: Any?): Float = (bitmap as android.graphics.Bitmap).height.toFloat()
    }

}
