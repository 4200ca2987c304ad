package welsaren.core.render.effect.params

import app.bookmarks.EffectParams

/** The program's own helpers under this name. */
object ParamSetters {
    object Helpers {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
