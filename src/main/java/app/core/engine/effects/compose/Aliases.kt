package app.core.engine.effects.compose

/**
 * The effect made from a source and three values (LightSourceFilter's filter). Several
 * first-commit effects take that shape; GUIDE's order picks the one whose name shares a word with
 * it.
 */
typealias ComposedFilter = welsaren.effect3.FilterProgram
