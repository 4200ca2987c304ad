package app.engine.render.core.params

import app.bookmarks.EffectParams

/** Parameter writers of effects. */
object Uniforms {
    object Bridge {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: String?, value: Float?) {
            (effect as EffectParams).setParam(name, value)
        }
    }
}
