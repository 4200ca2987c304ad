package app.core.editor.gpu.params

/** The program's own helpers under this name. */
object Uniforms {
    object Writer {
        /** Sets the argument [name] of [effect] to the constant [value] (setParam). */
        @JvmStatic
        fun put(effect: Any?, name: Any?, value: Any?) {
            (effect as app.bookmarks.EffectParams).setParam(name as String?, value)
        }
    }
}
