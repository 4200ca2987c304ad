package app.studio.editor.filter2.blend

/**
 * The channel blend ColorSettings builds (the pre-filter, intensity, red, green and blue, and the
 * UNBOUND mode): IntensityBlendProgram, the effect ColorChannelFilter builds with the same values.
 */
typealias BlendFilter = welsaren.effect.IntensityBlendProgram
