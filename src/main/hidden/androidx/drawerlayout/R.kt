package androidx.drawerlayout

import android.graphics.Matrix
import android.graphics.Paint
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object string {
        /** Whether the user has the pro version. */
        @JvmStatic
        fun `_ۚۤ۟`(settings: Any?): Boolean = (settings as app.util.Settings).isPro

        @JvmStatic
        fun `_ۙۘۤ`(builder: Any?, text: Any?): StringBuilder =
            (builder as StringBuilder).append(text as String?)

        @JvmStatic
        fun `_۟ۥ۟`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun `_۠ۦۨ`(paint: Any?, color: Int) {
            (paint as Paint).color = color
        }

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var `_۫ۚۖ`: Boolean = false

        @JvmStatic
        fun `_۫ۚ۫`(matrix: Any?, sx: Float, sy: Float): Boolean =
            (matrix as Matrix).preScale(sx, sy)

        /** Always 0, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_۬ۚۗ`(): Int = 0

        @JvmStatic
        fun `ۦۨۡ`(angle: Double): Double = Math.cos(angle)
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_ۜۤۧ`(holder: Any?): String = "_ۜۤۧ"

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
