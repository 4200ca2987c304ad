package welsaren.effect3

import app.data.core.text.StringPool
import app.bookmarks.EffectParams

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ParamSupport {
    object Params {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Setter {
        /** Sets a constant argument of the effect. */
        @JvmStatic
        fun setParam(effect: Any?, name: String?, value: Any?) = (effect as EffectParams).setParam(name, value)
    }
}
