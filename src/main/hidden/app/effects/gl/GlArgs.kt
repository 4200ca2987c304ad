package app.effects.gl

import app.bookmarks.EffectParams

object GlArgs {
    object GlArgBridge {
        /** Sets the constant float argument [name] of [effect]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: String?, value: Float) {
            (effect as EffectParams).setFloat(name, value)
        }
    }
}
