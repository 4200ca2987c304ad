package androidx.legacy.v4

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object color {
        /** [value] capped at [max]. */
        @JvmStatic
        fun `_۬ۖۙ`(value: Float, max: Float): Float = Math.min(value, max)

        @JvmStatic
        fun `_ۖۥۤ`(alpha: Int, red: Int, green: Int, blue: Int): Int =
            Color.argb(alpha, red, green, blue)

        /** The tangent; callers pass pi/2 minus an angle, giving its cotangent. */
        @JvmStatic
        fun `_ۗۦۤ`(angle: Double): Double = Math.tan(angle)

        /** Always 0, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۘۜۢ`(): Int = 0

        @JvmStatic
        fun `_ۘۢ۟`(bitmap: Any?): Int = (bitmap as Bitmap).height

        @JvmStatic
        fun `_ۘۤۗ`(format: Any?, value: Double): String = (format as java.text.Format).format(value)

        @JvmStatic
        fun `_ۙۗۦ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The current time in milliseconds, compared with the time of the last value change. */
        @JvmStatic
        fun `_۠ۤۜ`(): Long = System.currentTimeMillis()

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var `_۠۬ۡ`: Boolean = false

        @JvmStatic
        fun `_ۡ۠ۚ`(matrix: Any?, dx: Float, dy: Float): Boolean =
            (matrix as Matrix).preTranslate(dx, dy)
    }
}
