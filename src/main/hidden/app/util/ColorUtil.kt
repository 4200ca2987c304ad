package app.util

import android.graphics.Color

object ColorUtil {
    /** The perceived brightness of [color] on the channels' 0 to 255 scale (alpha ignored). */
    @JvmStatic
    fun getLuminance(color: Int): Float =
        0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)

    /** [color] as #AARRGGBB. */
    @JvmStatic
    fun getColorHexString(color: Int): String = String.format("#%08X", color)
}
