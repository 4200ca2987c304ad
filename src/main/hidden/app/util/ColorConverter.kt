package app.util

import android.graphics.Color

/** Colour conversions between packed RGB and hue (0 to 360), saturation and value (0 to 1). */
object ColorConverter {
    @JvmStatic
    fun fromRGB(color: Int): FloatArray = FileUtils.fromRGB(color)

    @JvmStatic
    fun toRGB(hsv: FloatArray): Int = Color.HSVToColor(hsv)

    @JvmStatic
    fun toRGB(hue: Float, saturation: Float, value: Float): Int = toRGB(floatArrayOf(hue, saturation, value))
}
