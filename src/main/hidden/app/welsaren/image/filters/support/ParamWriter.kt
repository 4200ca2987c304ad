package app.welsaren.image.filters.support

import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object ParamWriter {
    object Ops {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setArg(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
