package app.core.editor.effect.shader

/** The effect this name stands for, ProgramFilter2: the only effect created from a source, a float, two colours and six floats (its vignetting and two coloured centres). */
typealias TintedFilter = welsaren.effect.ProgramFilter2
