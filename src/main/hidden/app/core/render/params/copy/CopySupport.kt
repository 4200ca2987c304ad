package app.core.render.params.copy

import app.bookmarks.EffectParams

/** Argument copying between effects. */
object CopySupport {
    object Copier {
        /** Copies the arguments of [source] into [target]. */
        @JvmStatic
        fun copyInto(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }
    }
}
