package pap.lib.effects.core.params

/** The program's own helpers under this name. */
object Params {
    object Copier {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copy(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }
    }

}
