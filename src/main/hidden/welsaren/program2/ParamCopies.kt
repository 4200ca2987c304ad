package welsaren.program2

/** The program's own helpers under this name. */
object ParamCopies {

    object Copier {

        @JvmStatic
        fun copyInto(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }
    }
}
