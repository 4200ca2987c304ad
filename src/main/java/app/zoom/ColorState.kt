/*
 * Holds a packed colour integer with a selection flag, and builds the midpoint of two states
 * either in HSL through ColorConverter or channel by channel in RGB. A blended state is selected
 * only when both inputs are. Equality and hashing look at the colour alone.
 */
package app.zoom

import app.util.ColorConverter
import kotlin.math.max
import kotlin.math.min

open class ColorState(@JvmField var color: Int, @JvmField var selected: Boolean) {
    constructor(other: ColorState) : this(other.color, other.selected)
    constructor(color: Int) : this(color, false)

    // Matches another state or a raw colour value by colour only; the selection flag is not compared
    override fun equals(other: Any?): Boolean {
        if (other is Int) return color == other
        if (other !is ColorState) return false
        return color == other.color
    }

    /**
     * Uses only the colour, so two states that are equal regardless of selection share a hash.
     */
    override fun hashCode(): Int = color

    companion object {
        @JvmStatic
        fun interpolateHSL(c1: ColorState, c2: ColorState): ColorState {
            val hsl1 = ColorConverter.fromRGB(c1.color)
            val hsl2 = ColorConverter.fromRGB(c2.color)
            val minHue = min(hsl1[0], hsl2[0])
            val maxHue = max(hsl1[0], hsl2[0])
            // Example for hues 350 and 10: the direct gap is 340 but the wrapped gap is 20, so the
            // result is (10+360+350)/2 % 360 = 0.
            val out = FloatArray(3)
            // Average the hues along the shorter way round the colour wheel
            out[0] = if (maxHue - minHue < minHue + 360f - maxHue) {
                (minHue + maxHue) / 2f
            } else {
                (minHue + 360f + maxHue) / 2f % 360f
            }
            out[1] = (hsl1[1] + hsl2[1]) / 2f
            out[2] = (hsl1[2] + hsl2[2]) / 2f
            return ColorState(ColorConverter.toRGB(out), c1.selected && c2.selected)
        }

        @JvmStatic
        fun interpolateRGB(c1: ColorState, c2: ColorState): ColorState {
            // Integer division truncates, so 255 and 0 give 127.
            val r = ((c1.color shr 16 and 0xFF) + (c2.color shr 16 and 0xFF)) / 2
            val g = ((c1.color shr 8 and 0xFF) + (c2.color shr 8 and 0xFF)) / 2
            val b = ((c1.color and 0xFF) + (c2.color and 0xFF)) / 2
            // Both inputs' alpha bytes are ignored, and the result is always fully opaque.
            val a = 0xFF
            return ColorState((a shl 24) or (r shl 16) or (g shl 8) or b, c1.selected && c2.selected)
        }
    }
}
