package com.welsaren.util

import androidx.core.graphics.ColorUtils

/** The program's own helpers under this name. */
object ColorConvert {
    /** The opaque colour of [hue] (degrees), [saturation] and [lightness] (percent). */
    @JvmStatic
    fun toRGB(hue: Float, saturation: Float, lightness: Float): Int =
        ColorUtils.HSLToColor(floatArrayOf(hue, saturation / 100f, lightness / 100f))
}
