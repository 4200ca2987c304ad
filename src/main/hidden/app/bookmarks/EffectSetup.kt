package app.bookmarks

/** The program's own helpers under this name. */
object EffectSetup {
    object Steps {
        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun finishSetup(effect: Any?) = (effect as app.bookmarks.EffectParams).initParams()
    }

}
