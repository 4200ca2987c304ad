package welsaren.kit

import app.bookmarks.EffectParams

/** The program's own helpers under this name. */
object ParamBinding {
    object Setter {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
