package app.core.render.base.shape

/**
 * The effect made from a source, four values and a count (FilterPreviewItem's filter). Several
 * first-commit effects take that shape; GUIDE's order picks this one: one word shared with the
 * name, then the first in path order.
 */
typealias FilterWrapper = welsaren.effect3.StarShapeFilter
