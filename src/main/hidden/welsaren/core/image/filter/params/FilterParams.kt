package welsaren.core.image.filter.params

import app.bookmarks.EffectParams

/** The program's own parameter statics under this name. */
object FilterParams {
    object Ops {
        /** Copies the parameters of [source] into [target]. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) = (source as EffectParams).copyParamsTo(target as EffectParams)
    }
}
