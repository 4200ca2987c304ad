package pap.lib.effect.core

/** The program's own helpers under this name. */
object Effects {

    object Factory {

        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun finishCreate(effect: Any?) {
            (effect as app.bookmarks.EffectParams).initParams()
        }
    }
}
