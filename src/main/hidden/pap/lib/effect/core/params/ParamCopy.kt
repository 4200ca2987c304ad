package pap.lib.effect.core.params

/** The program's own helpers under this name. */
object ParamCopy {

    object Copier {

        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }
    }
}
