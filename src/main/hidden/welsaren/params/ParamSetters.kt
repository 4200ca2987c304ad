package welsaren.params

import app.bookmarks.EffectParams

/** The program's own helpers under this name. */
object ParamSetters {
    object FloatParams {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun put(effect: Any?, name: Any?, value: Float) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
