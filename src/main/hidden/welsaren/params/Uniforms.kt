package welsaren.params

/** The program's own helpers under this name. */
object Uniforms {
    object Setter {
        /** Sets the argument [name] of [effect] to the constant [value] (setParam). */
        @JvmStatic
        fun setFloat(effect: Any?, name: Any?, value: Float) {
            (effect as app.bookmarks.EffectParams).setParam(name as String?, value)
        }
    }
}
