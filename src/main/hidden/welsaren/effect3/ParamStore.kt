package welsaren.effect3

import app.data.core.text.StringPool
import app.bookmarks.EffectParams

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ParamStore {
    object Values {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun put(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)
    }

    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setValue(effect: Any?, name: String?, value: Any?) = (effect as EffectParams).setParam(name, value)
    }

    object Writer {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Flags {
        /** Sets a boolean argument of the effect. */
        @JvmStatic
        fun put(effect: Any?, name: String?, value: Boolean) = (effect as EffectParams).setParam(name, value)
    }
}
