package app.effect.pipeline

/**
 * The effect made from a source, a mode, four values and a count (FilterPreviewTask2's filter).
 * Two first-commit effects take that shape; GUIDE's order picks the one whose name shares a word
 * with it.
 */
typealias FilterFactory = welsaren.program2.ScriptFilterProgram
