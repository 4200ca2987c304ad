package welsaren.core.image.filter.support

import app.bookmarks.BaseFilter
import app.bookmarks.EffectParams

/** The program's own color and parameter statics under this name. */
object FilterSupport {
    object Ops {
        /** The color as the four floats of a vec4 uniform. */
        @JvmStatic
        fun colorToFloats(color: Int): FloatArray = BaseFilter.colorToFloats(color)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: String?, value: Any?) = (effect as EffectParams).setParam(name, value)
    }
}
