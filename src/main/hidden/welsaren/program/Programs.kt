package welsaren.program

import app.bookmarks.EffectParams

/** The program's own helpers under this name. */
object Programs {
    object Copier {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }
    }
}
