package app.core.render.effect.ops

import app.data.core.text.StringPool
import app.bookmarks.EffectParams

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterOps {
    object Params {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParameter(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
