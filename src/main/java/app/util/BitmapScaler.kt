package app.util

import android.graphics.Bitmap
import kotlin.math.sqrt

/** Sizes and copies of bitmaps. */
object BitmapScaler {
    /**
     * A [width] by [height] swatch of [colors] side by side in equal stripes; no colours give a
     * transparent swatch, one colour fills it.
     */
    @JvmStatic
    fun makePaletteBitmapWithSpecialCases(colors: IntArray, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        val paint = android.graphics.Paint()
        for (i in colors.indices) {
            paint.color = colors[i]
            canvas.drawRect(width * i / colors.size.toFloat(), 0f, width * (i + 1) / colors.size.toFloat(), height.toFloat(), paint)
        }
        return bitmap
    }

    /**
     * The size of a [width] by [height] image scaled down, keeping its aspect, so that it fits
     * [maxWidth] by [maxHeight] and holds at most [maxPixels] pixels; a limit of 0 or less is no
     * limit. An image that already fits keeps its size, e.g. 4000 x 3000 with 3,000,000 pixels
     * gives 2000 x 1500.
     */
    @JvmStatic
    fun getDimensions(width: Int, height: Int, maxWidth: Int, maxHeight: Int, maxPixels: Int): ImageSize {
        var scale = 1.0
        if (maxWidth in 1 until width) scale = Math.min(scale, maxWidth.toDouble() / width)
        if (maxHeight in 1 until height) scale = Math.min(scale, maxHeight.toDouble() / height)
        val pixels = width.toDouble() * height
        if (maxPixels > 0 && pixels * scale * scale > maxPixels) scale = sqrt(maxPixels / pixels)
        if (scale >= 1.0) return ImageSize(width, height)
        return ImageSize(Math.max(1, (width * scale).toInt()), Math.max(1, (height * scale).toInt()))
    }

    /** The largest size of the given width/height [aspect] that holds at most [maxPixels] pixels. */
    @JvmStatic
    fun getDimensions(aspect: Float, maxPixels: Int): ImageSize {
        val height = sqrt(maxPixels / aspect.toDouble())
        return ImageSize(Math.max(1, (height * aspect).toInt()), Math.max(1, height.toInt()))
    }

    /** A mutable copy of [bitmap] in its own configuration (ARGB_8888 when it has none). */
    @JvmStatic
    fun copy(bitmap: Bitmap): Bitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)

    /**
     * [source] blurred by [radius] pixels. A blur of more than [MAX_BLUR_RADIUS] is computed on a
     * copy scaled down so that the radius fits, and scaled back up: the cost stays bounded.
     */
    @JvmStatic
    fun rsAndResizeBlur(source: Bitmap, radius: Float): Bitmap {
        if (radius <= MAX_BLUR_RADIUS)
            return welsaren.effect5.BlurFilter.blur(source, Math.round(radius))
        val scale = MAX_BLUR_RADIUS / radius
        val small = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.width * scale)),
            Math.max(1, Math.round(source.height * scale)), true)
        val blurred = welsaren.effect5.BlurFilter.blur(small, Math.round(MAX_BLUR_RADIUS))
        return Bitmap.createScaledBitmap(blurred, source.width, source.height, true)
    }

    /** A [width] by [height] crop from the middle of [bitmap], which is at least that large. */
    @JvmStatic
    fun getInterestingCrop(bitmap: Bitmap?, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(bitmap!!, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)

    /** [bitmap] resized to [width] by [height], filtered. */
    @JvmStatic
    fun scale(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    private const val MAX_BLUR_RADIUS = 25f
}
