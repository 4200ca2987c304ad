package app.core.filter.lib.params

import app.data.core.text.StringPool
import app.bookmarks.EffectParams

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FloatParams {
    object Setter {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun set(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
