package welsaren.transfer

import app.bookmarks.EffectParams

/** The program's own helpers under this name. */
object EffectCopier {
    object Params {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }
    }
}
