package welsaren.param

import app.bookmarks.EffectParams
import app.bookmarks.BaseFilter

/** The program's own helpers under this name. */
object Params {
    object Store {
        /** [color]'s red, green, blue and alpha as floats from 0 to 1. */
        @JvmStatic
        fun toFloatArray(color: Int): FloatArray = BaseFilter.colorToFloats(color)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setArg(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }
    }
}
