package app.core.gfx.gl.ops

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterOps {
    object Values {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the argument [name] of [effect] to the constant [value] (setParam). */
        @JvmStatic
        fun set(effect: Any?, name: Any?, value: Any?) {
            (effect as app.bookmarks.EffectParams).setParam(name as String?, value)
        }
    }
}
