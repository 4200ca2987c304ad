package app.core.filters.engine.params

import app.bookmarks.EffectParams

/** Float arguments of effects. */
object ParamUtils {
    object Floats {
        /** The float value of the argument [name] of [params], or null when it has none. */
        @JvmStatic
        fun getFloatArg(params: Any?, name: String?): Float? = (params as EffectParams).getArgAsFloatOrNull(name)

        @JvmStatic
        fun boxFloat(value: Float): Float? = java.lang.Float.valueOf(value)
    }
}
