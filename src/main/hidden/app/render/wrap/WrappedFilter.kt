package app.render.wrap

/** The program's own helpers under this name. */
object WrappedFilter {
    /**
     * PreFilterRequest's effect under this name ([app.effect.transform.BlendFilter]). The effects made
     * from a source, two values and a count are it and app.effects.program.ProgramEffect, which the
     * tree does not tell apart; GUIDE's order takes the one whose name shares "Filter".
     */
    @JvmStatic
    fun create(source: Any?, intensity: Float, scale: Float, count: Int): app.bookmarks.EffectParams =
        app.effect.transform.BlendFilter.create(source as app.bookmarks.EffectParams, intensity, scale, count)
}
