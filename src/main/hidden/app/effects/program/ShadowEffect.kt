package app.effects.program

/** The program's own helpers under this name. */
object ShadowEffect {
    /**
     * ModelPreFilter's effect under this name ([welsaren.program.DistortionEffect]): of the effects
     * made from a source and three values, the tree tells none apart; GUIDE's order takes the two
     * whose names share "Effect" (DistortionEffect, ImageEffect), both in welsaren.program, and the
     * first by path.
     */
    @JvmStatic
    fun create(source: Any?, first: Float, second: Float, third: Float): app.bookmarks.EffectParams =
        welsaren.program.DistortionEffect.create(source as app.bookmarks.EffectParams?, first, second, third)
}
