package app.editor.filter.bookmarks.values

import app.bookmarks.EffectParams

object ParamValues {
    object Reader {
        /** The float argument [name] of [effect], or null when it has none. */
        @JvmStatic
        fun getFloat(effect: Any?, name: Any?): Float? = (effect as EffectParams).getArgAsFloatOrNull(name as String?)
    }
}
