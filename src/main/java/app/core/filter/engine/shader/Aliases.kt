package app.core.filter.engine.shader

/**
 * The effect made from a source and four values (PreviewFilter2's filter). Several first-commit
 * effects take that shape; GUIDE's order picks this one: one word shared with the name, then the
 * first in path order.
 */
typealias OffsetFilter = welsaren.effect3.PaperFilter
