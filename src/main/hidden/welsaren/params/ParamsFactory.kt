package welsaren.params

/** The program's own helpers under this name. */
object ParamsFactory {
    /**
     * The kaleidoscope over [source] with [value] segments ([welsaren.effect4.KaleidoscopeEffect]:
     * the effect created from a source and a count; PreFilterParams gives it COUNT_1_10 and ANGLE).
     */
    @JvmStatic
    fun create(source: Any?, value: Int): Any? =
        welsaren.effect4.KaleidoscopeEffect.create(source as app.bookmarks.EffectParams, value)
}
