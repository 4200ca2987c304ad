package app.core.render.effect.count

/** The program's own helpers under this name. */
object CountedParams {
    /**
     * The kaleidoscope over [source] with [count] segments ([welsaren.effect4.KaleidoscopeEffect]).
     * The effects made from a source and a count are it and MosaicFilter, which the tree does not
     * tell apart; GUIDE's order (no shared name words, the same package) takes the first by path.
     */
    @JvmStatic
    fun createWithCount(source: Any?, count: Int): Any? =
        welsaren.effect4.KaleidoscopeEffect.create(source as app.bookmarks.EffectParams, count)
}
