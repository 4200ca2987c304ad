package app.core.params

import app.bookmarks.EffectParams

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object ParamSetter {
    object Companion {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloatParam(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
