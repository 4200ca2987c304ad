package app.main.gl.effects.params

/** The program's own helpers under this name. */
object FloatParams {
    object Setter {
        /** Sets the argument [name] of [effect] to the constant [value] (setParam). */
        @JvmStatic
        fun setFloat(effect: Any?, name: Any?, value: Float) {
            (effect as app.bookmarks.EffectParams).setParam(name as String?, value)
        }
    }
}
