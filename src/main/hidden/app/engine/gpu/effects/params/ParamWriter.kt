package app.engine.gpu.effects.params

import app.bookmarks.EffectParams

object ParamWriter {
    object FloatParam {
        /** Sets the constant float argument [name] of [effect]. */
        @JvmStatic
        fun write(effect: Any?, name: String?, value: Float) {
            (effect as EffectParams).setFloat(name, value)
        }
    }
}
