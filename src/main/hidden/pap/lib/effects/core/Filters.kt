package pap.lib.effects.core

/** The program's own helpers under this name. */
object Filters {
    object Hooks {
        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun onCreated(effect: Any?) = (effect as app.bookmarks.EffectParams).initParams()
    }

}
