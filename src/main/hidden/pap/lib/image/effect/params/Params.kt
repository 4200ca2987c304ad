package pap.lib.image.effect.params

import app.bookmarks.EffectParams

/** The program's own parameter statics under this name. */
object Params {
    object Copier {
        /** Copies the parameters of [source] into [target]. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) = (source as EffectParams).copyParamsTo(target as EffectParams)
    }
}
