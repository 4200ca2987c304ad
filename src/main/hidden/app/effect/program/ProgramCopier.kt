package app.effect.program

import app.bookmarks.EffectParams

object ProgramCopier {
    object Access {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyArgs(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }
    }
}
