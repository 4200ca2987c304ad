package welsaren.effect3

import app.data.core.text.StringPool
import app.bookmarks.EffectParams

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ParamSupport {
    object Access {
        /** The colour [color] (ARGB) as the four components a vec4 uniform (type 24) takes. */
        @JvmStatic
        fun colorToVector(color: Int): FloatArray = app.bookmarks.BaseFilter.colorToFloats(color)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun putParam(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)
    }

    object Values {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setValue(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)
    }

    object Params {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun putFloat(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Setter {
        /** Sets a constant argument of the effect. */
        @JvmStatic
        fun setParam(effect: Any?, name: String?, value: Any?) = (effect as EffectParams).setParam(name, value)
    }
    object Floats {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: Any?, value: Any?) {
            (effect as app.bookmarks.EffectParams).setParam(name as String?, value)
        }
    }
}
