package welsaren.core.render.effect.program

import app.bookmarks.EffectParams

/** The program's own helpers under this name. */
object ProgramSupport {
    object Helpers {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyInto(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }
    }
}
