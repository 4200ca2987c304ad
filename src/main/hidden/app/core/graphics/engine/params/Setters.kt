package app.core.graphics.engine.params

import app.bookmarks.EffectParams

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object Setters {
    object Ranged {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParameter(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
