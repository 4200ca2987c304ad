package welsaren.params

import app.bookmarks.EffectParams

/** Stores effect parameters. */
object ParamStore {
    object Setter {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: Any?, value: Float) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
