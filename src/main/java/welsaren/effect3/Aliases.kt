package welsaren.effect3

/** The effect this name stands for, PaintEffect: BlurEffectEditor creates it from a source and four floats, as several effects are; its twin ImageFilterPanel builds the same effect, with the same values, as ParametricFilter; no effect shares more than one word with the two names, and of those PaintEffect stands first in this package. */
typealias ProgramEffect8 = welsaren.effect3.PaintEffect

/** The effect this name stands for, RotateBlurFilter: it is created from a source alone, as a few effects are, and it is the only one whose name shares a word with this one (Filter). */
typealias TimeStampFilter = app.effects.glow.RotateBlurFilter
