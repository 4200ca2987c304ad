package app.core.filter.gpu.program

import app.bookmarks.EffectParams

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object ProgramOptions {
    object Setter {
        /** Turns the option [name] of [effect] on. */
        @JvmStatic
        fun setOption(effect: Any?, name: Any?) {
            (effect as EffectParams).enableOption(name as String?)
        }
    }
}
