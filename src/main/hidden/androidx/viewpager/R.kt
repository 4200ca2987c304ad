package androidx.viewpager

import android.content.res.Resources
import android.renderscript.Matrix4f
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object integer {
        /** Always negative, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۘۨ۬`(): Int = -1

        @JvmStatic
        fun `_۠ۛۙ`(matrix: Any?, x: Float, y: Float, z: Float) =
            (matrix as Matrix4f).translate(x, y, z)

        @JvmStatic
        fun `_ۡ۬۟`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun `_ۢۖۘ`(value: Float): Float? = value

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۤۤۖ`: Boolean = false

        /** The screen density: the scale from dp to pixels used when an animation is parsed. */
        @JvmStatic
        fun `_۬ۗ۫`(): Float = Resources.getSystem().displayMetrics.density
    }
}
