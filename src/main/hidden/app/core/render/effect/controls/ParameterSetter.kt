package app.core.render.effect.controls

/** The program's own helpers under this name. */
object ParameterSetter {
    object Setter {
        /** Sets the parameter [name] of [effect] to [value] (EffectParams.setParam). */
        @JvmStatic
        fun setFloat(effect: Any?, name: Any?, value: Float?) = (effect as app.bookmarks.EffectParams).setParam(name as String?, value)
    }
}
