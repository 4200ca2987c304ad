package pap.lib.render.effect

/** The program's own helpers under this name. */
object EffectSetup {
    object Hooks {
        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun finish(effect: Any?) = (effect as app.bookmarks.EffectParams).initParams()
    }

}
