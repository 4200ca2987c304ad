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

    /**
     * A [width] by [height] cut of [bitmap] where it shows the most: of the windows at up to 5 x 5
     * evenly spread places, the one whose luminance varies most (sampled on an 8 x 8 grid), the
     * centred one when all are alike.
     */
    @JvmStatic
    fun getInterestingCrop(bitmap: Bitmap?, width: Int, height: Int): Bitmap {
        val source = bitmap!!
        val spanX = source.width - width
        val spanY = source.height - height
        var bestX = spanX / 2
        var bestY = spanY / 2
        var best = -1.0
        for (i in 0..4) for (j in 0..4) {
            val x = spanX * i / 4
            val y = spanY * j / 4
            var sum = 0.0
            var squares = 0.0
            for (u in 0..7) for (v in 0..7) {
                val c = source.getPixel(x + (width - 1) * u / 7, y + (height - 1) * v / 7)
                val l = 0.299 * (c shr 16 and 0xff) + 0.587 * (c shr 8 and 0xff) + 0.114 * (c and 0xff)
                sum += l
                squares += l * l
            }
            val variance = squares / 64 - (sum / 64) * (sum / 64)
            if (variance > best + 1e-6) {
                best = variance
                bestX = x
                bestY = y
            }
        }
        if (best < 1e-6) {
            bestX = spanX / 2
            bestY = spanY / 2
        }
        return Bitmap.createBitmap(source, bestX, bestY, width, height)
    }

    private const val MAX_BLUR_RADIUS = 25f
}
