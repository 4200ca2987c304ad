package app.ui.filter.effect.transform

/** The effect this name stands for, PointillizeEffect: the only effect created from a source, a count and six floats. */
typealias Tuning = welsaren.effect3.PointillizeEffect
