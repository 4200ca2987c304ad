package welsaren.core.render.effect.effect3

import app.bookmarks.EffectParams

/** The program's own helpers under this name. */
object EffectArgs {
    object Floats {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun putFloat(effect: Any?, name: Any?, value: Float) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
