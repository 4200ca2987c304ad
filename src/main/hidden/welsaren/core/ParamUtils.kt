package welsaren.core

import app.bookmarks.EffectParams

/** The program's own parameter statics under this name. */
object ParamUtils {
    object Setters {
        /** Sets the integer parameter [name] of [effect] to [value]. */
        @JvmStatic
        fun setIntParam(effect: Any?, name: String?, value: Int) = (effect as EffectParams).setParam(name, value)

        /** Sets the parameter [name] of [effect] to [value]. */
        @JvmStatic
        fun setDoubleParam(effect: Any?, name: String?, value: Double) = (effect as EffectParams).setParam(name, value)
    }
}
