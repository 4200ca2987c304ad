package pap.lib.effects.core.image

/** The program's own helpers under this name. */
object Bitmaps {
    object Sizes {
        /** The height of [bitmap] in pixels, as a float for aspect ratios. */
        @JvmStatic
        fun heightOf(bitmap: Any?): Float = (bitmap as android.graphics.Bitmap).height.toFloat()
    }

}
