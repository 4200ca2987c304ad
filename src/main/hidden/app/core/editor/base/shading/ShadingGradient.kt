package app.core.editor.base.shading

/** The program's own helpers under this name. */
object ShadingGradient {
    /** EffectPanel's two-colour effect under this name: [welsaren.program3.PaintBrush], the one effect made from two colours and four values. */
    @JvmStatic
    fun create(color1: Int, color2: Int, angle: Float, scale: Float, hardness: Float, intensity: Float): app.bookmarks.EffectParams? =
        welsaren.program3.PaintBrush.create(color1, color2, angle, scale, hardness, intensity)
}
