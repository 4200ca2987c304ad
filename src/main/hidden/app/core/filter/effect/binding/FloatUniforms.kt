package app.core.filter.effect.binding

import app.bookmarks.EffectParams

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object FloatUniforms {
    object Setter {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun set(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
