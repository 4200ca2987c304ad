package app.core.editor.engine.filters

/** The program's own helpers under this name. */
object RangedFilter {
    object Companion {
        /**
         * [welsaren.effect3.FilterProgram] over [source]: of the effects made from a source and three
         * values, the only one sharing a word with the name (the tree does not decide it).
         */
        @JvmStatic
        fun create(source: app.bookmarks.EffectParams, a: Float, b: Float, c: Float): app.bookmarks.EffectParams =
            welsaren.effect3.FilterProgram.create(source, a, b, c)
    }
}
