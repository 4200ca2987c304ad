package app.effect.controls

import app.bookmarks.EffectParams

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object SliderSupport {
    object Access {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
