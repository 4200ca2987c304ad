package welsaren

import app.bookmarks.EffectParams

/** The program's own helpers under this name. */
object EffectSetup {
    object Steps {
        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun finish(effect: Any?) {
            (effect as EffectParams).initParams()
        }
    }

    object Initializer {
        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun prepare(effect: Any?) = (effect as app.bookmarks.EffectParams).initParams()
    }
}
