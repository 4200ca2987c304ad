package app.core.editor.filters.pattern

/** The effect this name stands for, SolrerexProgram: the only effect created from a source, a count and seven floats. */
typealias ChainedFilter = welsaren.effect3.SolrerexProgram
