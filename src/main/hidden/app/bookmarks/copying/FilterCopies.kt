package app.bookmarks.copying

/** The program's own helpers under this name. */
object FilterCopies {
    object Copier {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }
    }
}
