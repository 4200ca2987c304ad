package app.core.engine.program.transform

/**
 * The effect made from a source and three values (PreviewFilterBuilder's filter). Several
 * first-commit effects take that shape; GUIDE's order picks this one: one word shared with the
 * name, then the first in path order.
 */
typealias TransformFilter = welsaren.effect3.FilterProgram
