package app.core.effects.render.colors

/** The program's own helpers under this name. */
object ColoredParams {
    /**
     * A border of [color], [width] wide, around [source] ([welsaren.effect6.BorderEffect]). The
     * effects made from a source, a colour and a width are the three border effects, which the tree
     * does not tell apart; GUIDE's order (no shared name words, one package) takes the first by path.
     */
    @JvmStatic
    fun create(source: Any?, color: Int, width: Float): app.bookmarks.EffectParams =
        welsaren.effect6.BorderEffect.create(source as app.bookmarks.EffectParams, color, width)!!
}
