package app.core.ui.render.effect

/** The effect this name stands for, PaintEffect: the effect its twin BlurEffectEditor builds, with the same values, as ProgramEffect8. */
typealias ParametricFilter = welsaren.effect3.PaintEffect
