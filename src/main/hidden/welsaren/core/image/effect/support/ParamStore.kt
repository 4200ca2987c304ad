package welsaren.core.image.effect.support

import app.bookmarks.BaseFilter
import app.bookmarks.EffectParams

/** The program's own parameter and color statics under this name. */
object ParamStore {
    object Access {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun put(effect: Any?, name: String?, value: Any?) = (effect as EffectParams).setParam(name, value)

        /** The color as the four floats of a vec4 uniform. */
        @JvmStatic
        fun toColorFloats(color: Int): FloatArray = BaseFilter.colorToFloats(color)
    }
}
