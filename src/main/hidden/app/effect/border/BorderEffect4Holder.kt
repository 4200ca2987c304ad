package app.effect.border

/** The program's own helpers under this name. */
object BorderEffect4Holder {
    /**
     * A border with its own width on each side ([welsaren.effect6.BorderEffect.createUneven]). The
     * border effects all make one from a source, a colour and four widths, and the tree does not
     * tell them apart; GUIDE's order (the same name words, one package) takes the first by path.
     */
    @JvmStatic
    fun createUneven(source: Any?, color: Int, left: Float, right: Float, top: Float, bottom: Float): app.bookmarks.EffectParams =
        welsaren.effect6.BorderEffect.createUneven(source as app.bookmarks.EffectParams, color, left, right, top, bottom)!!
}
