package welsaren.core.gpu.effects.math

import app.bookmarks.EffectParams

/** The program's own parameter statics under this name. */
object Params {
    object Ints {
        /** Sets the integer parameter [name] of [effect] to [value]. */
        @JvmStatic
        fun put(effect: Any?, name: String?, value: Int) = (effect as EffectParams).setParam(name, value)
    }
}
