package welsaren.transform

/**
 * The effect made from a source and four values (FilterPreviewEditor's program). Several
 * first-commit effects take that shape; GUIDE's order picks this one: one word shared with the
 * name, the package nearest the caller.
 */
typealias TransformProgram = app.effect.transform.PatternProgram
