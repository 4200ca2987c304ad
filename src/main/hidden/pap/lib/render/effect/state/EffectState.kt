package pap.lib.render.effect.state

/** The program's own helpers under this name. */
object EffectState {
    object Copier {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copy(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }
    }

}
