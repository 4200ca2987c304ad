package welsaren.program3

/** The program's own helpers under this name. */
object EffectPreset {
    /**
     * ParametersPresenter's effect under this name ([ProgramEffect]: made from a count and a scale).
     * EffectFilter also takes an int and a float, but its int is a colour, and the 5 given here is a count.
     */
    @JvmStatic
    fun create(count: Int, scale: Float): app.bookmarks.EffectParams = ProgramEffect.create(count, scale)
}
