package app.engine.render.filter.basic

import app.bookmarks.EffectParams

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object BasicFilter {
    object Support {
        /** Turns the option [name] of [effect] on. */
        @JvmStatic
        fun setOption(effect: Any?, name: Any?) {
            (effect as EffectParams).enableOption(name as String?)
        }
    }
}
