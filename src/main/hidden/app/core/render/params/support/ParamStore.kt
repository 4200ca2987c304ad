package app.core.render.params.support

import app.bookmarks.EffectParams

/** Writes constant parameters of effects. */
object ParamStore {
    object Writer {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun putParam(effect: Any?, name: String?, value: Any?) {
            (effect as EffectParams).setParam(name, value)
        }
    }
}
