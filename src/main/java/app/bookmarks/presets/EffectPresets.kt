package app.bookmarks.presets

import app.bookmarks.EffectParams
import welsaren.effect.ToneProgram

/** Effects made with set values (ColorAdjustFilter's duotone); the first commit calls it and has it nowhere. */
object EffectPresets {
    /** The duotone of [source]: the toning ([ToneProgram]) from black to [tone]. */
    @JvmStatic
    fun createDuotone(source: EffectParams?, intensity: Float, saturation: Float, normalize: Float, tone: Int): EffectParams =
        ToneProgram.create(source, intensity, saturation, normalize, tone)
}
