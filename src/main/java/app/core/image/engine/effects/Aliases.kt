package app.core.image.engine.effects

/** The effect this name stands for, FilterProgram: it is created from a source and three floats, as several effects are, and it is the only one whose name shares a word with this one (Filter). */
typealias ChainedFilter = welsaren.effect3.FilterProgram
