package app.filter.color

import android.graphics.Color
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import java.util.HashMap
import kotlin.math.abs

/**
 * Each colour of the picture through a colour matrix ([MATRIX], three rows of red, green, blue and
 * offset, on channels from 0 to 1), then times the channel gains ([RED], [GREEN], [BLUE], percent)
 * and the filter colour [COLOR], taken [AMOUNT] percent of the way from the picture (more than 100
 * goes past the result, less than 0 the other way). Written for the entries that exist nowhere:
 * the colour matrix, the colour filter and the saturation entries of the colour groups and the
 * seven mono filters, which are grey matrices.
 */
class ColorMatrixEffect : PixelEffect() {

    override fun render(pixels: IntArray, width: Int, height: Int, args: HashMap<String, DigestValue>,
                        context: ImageTransformTask?): IntArray {
        val m = args[MATRIX]?.value as? FloatArray ?: IDENTITY
        val amount = getFloat(AMOUNT, args, 100f) / 100f
        val color = getColor(COLOR, args, Color.WHITE)
        val gains = floatArrayOf(getFloat(RED, args, 100f) / 100f * Color.red(color) / 255f,
            getFloat(GREEN, args, 100f) / 100f * Color.green(color) / 255f,
            getFloat(BLUE, args, 100f) / 100f * Color.blue(color) / 255f)
        for (i in pixels.indices) {
            val c = pixels[i]
            val rgb = floatArrayOf(Color.red(c) / 255f, Color.green(c) / 255f, Color.blue(c) / 255f)
            val out = IntArray(3) { row ->
                val mixed = (m[row * 4] * rgb[0] + m[row * 4 + 1] * rgb[1] + m[row * 4 + 2] * rgb[2] + m[row * 4 + 3]) * gains[row]
                ((rgb[row] + amount * (mixed - rgb[row])) * 255f + 0.5f).toInt().coerceIn(0, 255)
            }
            pixels[i] = Color.argb(Color.alpha(c), out[0], out[1], out[2])
        }
        return pixels
    }

    companion object {
        const val MATRIX = "matrix"
        const val AMOUNT = "amount"
        const val RED = "red"
        const val GREEN = "green"
        const val BLUE = "blue"
        const val COLOR = "color"

        @JvmField
        val IDENTITY = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f)

        /** The matrix that gives every channel the grey of weights [r], [g], [b] (summing to 1). */
        @JvmStatic
        fun grey(r: Float, g: Float, b: Float) = floatArrayOf(r, g, b, 0f, r, g, b, 0f, r, g, b, 0f)

        /** The grey of the picture's luminance. */
        @JvmField
        val LUMINANCE = grey(0.299f, 0.587f, 0.114f)

        /** Twice the picture less its grey: at an amount of 100 the colours are twice as far from grey, at -100 grey. */
        @JvmField
        val SATURATE = FloatArray(12) { (if (it % 5 == 0) 2f else 0f) - LUMINANCE[it] }

        @JvmStatic
        fun create(source: EffectParams?, matrix: FloatArray, amount: Float): EffectParams =
            ColorMatrixEffect().over(source, MATRIX to matrix, AMOUNT to amount, RED to 100f, GREEN to 100f, BLUE to 100f,
                COLOR to Color.WHITE)
    }
}

/**
 * The colours of a hue range: those within [TOLERANCE] degrees of [HUE] (a soft edge unless
 * [HARDNESS] is 100 percent; greys belong to no hue) turn by [SHIFT] degrees, and the saturation of
 * the others changes by [OUTSIDE] percent (-100: grey). Written for the colour-range and
 * selective-colour entries, which exist nowhere.
 */
class HueRangeEffect : PixelEffect() {

    override fun render(pixels: IntArray, width: Int, height: Int, args: HashMap<String, DigestValue>,
                        context: ImageTransformTask?): IntArray {
        val hue = getFloat(HUE, args, 0f)
        val tolerance = getFloat(TOLERANCE, args, 30f)
        val soft = tolerance * (1f - getFloat(HARDNESS, args, 50f) / 100f)
        val shift = getFloat(SHIFT, args, 0f)
        val outside = getFloat(OUTSIDE, args, 0f) / 100f
        val hsv = FloatArray(3)
        for (i in pixels.indices) {
            Color.colorToHSV(pixels[i], hsv)
            val d = abs(((hsv[0] - hue) % 360f + 540f) % 360f - 180f)
            val inRange = smoothstep(tolerance - soft, tolerance, d).let { 1f - it } * minOf(1f, hsv[1] * 4f)
            hsv[0] = ((hsv[0] + shift * inRange) % 360f + 360f) % 360f
            hsv[1] = (hsv[1] * (1f + outside * (1f - inRange))).coerceIn(0f, 1f)
            pixels[i] = Color.HSVToColor(Color.alpha(pixels[i]), hsv)
        }
        return pixels
    }

    companion object {
        const val HUE = "hue"
        const val TOLERANCE = "tolerance"
        const val HARDNESS = "hardness"
        const val SHIFT = "shift"
        const val OUTSIDE = "outside"

        @JvmStatic
        fun create(source: EffectParams?, hue: Float, tolerance: Float, hardness: Float, shift: Float, outside: Float) =
            HueRangeEffect().over(source, HUE to hue, TOLERANCE to tolerance, HARDNESS to hardness, SHIFT to shift,
                OUTSIDE to outside)
    }
}

/**
 * Each colour of the picture moved [AMOUNT] percent of the way to the nearest colour of [PALETTE].
 * Written for the palette entry of the colour groups, which exists nowhere.
 */
class PaletteMapEffect : PixelEffect() {

    override fun render(pixels: IntArray, width: Int, height: Int, args: HashMap<String, DigestValue>,
                        context: ImageTransformTask?): IntArray {
        val palette = args[PALETTE]?.value as? IntArray ?: return pixels
        val amount = getFloat(AMOUNT, args, 100f) / 100f
        for (i in pixels.indices) {
            val c = pixels[i]
            val near = palette.minByOrNull { p ->
                val dr = Color.red(p) - Color.red(c); val dg = Color.green(p) - Color.green(c); val db = Color.blue(p) - Color.blue(c)
                dr * dr + dg * dg + db * db
            } ?: c
            fun channel(a: Int, b: Int) = (a + amount * (b - a) + 0.5f).toInt().coerceIn(0, 255)
            pixels[i] = Color.argb(Color.alpha(c), channel(Color.red(c), Color.red(near)),
                channel(Color.green(c), Color.green(near)), channel(Color.blue(c), Color.blue(near)))
        }
        return pixels
    }

    companion object {
        const val PALETTE = "palette"
        const val AMOUNT = "amount"

        @JvmStatic
        fun create(source: EffectParams?, palette: IntArray, amount: Float) =
            PaletteMapEffect().over(source, PALETTE to palette, AMOUNT to amount)
    }
}

/**
 * The picture changed outside a circle ([X], [Y], [RADIUS], with a soft edge [FALLOFF] percent
 * wide; [SHAPE] names it): brightness, contrast and saturation ([BRIGHTNESS], [CONTRAST],
 * [SATURATION], percent; brightness -100 is black), hue turned by [HUE] degrees and a tint of
 * [TINT] by [TINT_AMOUNT] percent. Written for the vignette group's entries, which exist nowhere.
 */
class VignetteEffect : PixelEffect() {

    override fun render(pixels: IntArray, width: Int, height: Int, args: HashMap<String, DigestValue>,
                        context: ImageTransformTask?): IntArray {
        val x = getFloat(X, args, 0f)
        val y = getFloat(Y, args, 0f)
        val radius = getFloat(RADIUS, args, 60f)
        val falloff = getFloat(FALLOFF, args, 40f)
        val brightness = getFloat(BRIGHTNESS, args, 0f) / 100f
        val contrast = getFloat(CONTRAST, args, 0f) / 100f
        val saturation = getFloat(SATURATION, args, 0f) / 100f
        val hue = getFloat(HUE, args, 0f)
        val tint = getColor(TINT, args, Color.BLACK)
        val tintAmount = getFloat(TINT_AMOUNT, args, 0f) / 100f
        val hsv = FloatArray(3)
        for (py in 0 until height) for (px in 0 until width) {
            val i = py * width + px
            val weight = smoothstep(radius, radius + falloff, distance(px, py, width, height, x, y))
            if (weight <= 0f) continue
            val c = pixels[i]
            Color.colorToHSV(c, hsv)
            hsv[0] = ((hsv[0] + hue) % 360f + 360f) % 360f
            hsv[1] = (hsv[1] * (1f + saturation)).coerceIn(0f, 1f)
            hsv[2] = ((hsv[2] * (1f + brightness) - 0.5f) * (1f + contrast) + 0.5f).coerceIn(0f, 1f)
            val adjusted = Color.HSVToColor(hsv)
            fun channel(of: (Int) -> Int): Int {
                val changed = of(adjusted) + tintAmount * (of(tint) - of(adjusted))
                return (of(c) + weight * (changed - of(c)) + 0.5f).toInt().coerceIn(0, 255)
            }
            pixels[i] = Color.argb(Color.alpha(c), channel(Color::red), channel(Color::green), channel(Color::blue))
        }
        return pixels
    }

    companion object {
        const val SHAPE = "shape"
        const val FALLOFF = "falloff"
        const val BRIGHTNESS = "brightness"
        const val CONTRAST = "contrast"
        const val SATURATION = "saturation"
        const val HUE = "hue"
        const val TINT = "tint"
        const val TINT_AMOUNT = "tintAmount"

        @JvmStatic
        fun create(source: EffectParams?, shape: String, radius: Float, falloff: Float) =
            VignetteEffect().over(source, SHAPE to shape, X to 0f, Y to 0f, RADIUS to radius, FALLOFF to falloff,
                BRIGHTNESS to 0f, CONTRAST to 0f, SATURATION to 0f, HUE to 0f, TINT to Color.BLACK, TINT_AMOUNT to 0f)
    }
}
