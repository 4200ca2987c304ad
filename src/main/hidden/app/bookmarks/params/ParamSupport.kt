package app.bookmarks.params

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object ParamSupport {
    object Writer {
        /** Sets the constant argument [name] of [effect] to [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: Any?, value: Any?) {
            (effect as app.bookmarks.EffectParams).setParam(name as String?, value)
        }

        @JvmStatic
        fun decodeText(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
