package app.core.image.filter.blend

import app.bookmarks.EffectParams
import app.filter.tunable.TunableFilter

/**
 * Written from its caller, app.effects.ImageEffect (no effect of the first commit takes a mode with
 * six values): its twin EffectMenu builds the same six values through [TunableFilter]; the mode is
 * what this caller adds, and the effect keeps it as its [MODE] argument.
 */
object ModeFilter {
    const val MODE = "mode"

    @JvmStatic
    fun create(source: EffectParams?, mode: String, a: Float, b: Float, c: Float, d: Float, e: Float, f: Float): EffectParams {
        val effect = TunableFilter.create(source, a, b, c, d, e, f)!!
        effect.setParam(MODE, mode)
        return effect
    }
}
