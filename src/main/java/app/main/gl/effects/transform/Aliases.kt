package app.main.gl.effects.transform

/**
 * The effect made from a source and four values (FilterPreview2's filter). Several first-commit
 * effects take that shape; GUIDE's order picks this one: one word shared with the name, then the
 * first in path order.
 */
typealias TransformFilter = welsaren.effect3.PaperFilter
