package app.effect.render.filter.param

import app.bookmarks.EffectParams

object Params {
    object Setter {
        /** Sets the constant float argument [name] of [effect]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: String?, value: Float) {
            (effect as EffectParams).setFloat(name, value)
        }
    }
}
