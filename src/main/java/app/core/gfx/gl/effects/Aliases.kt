package app.core.gfx.gl.effects

/**
 * The effect made from a source and three values (PreviewEffect's filter). Several first-commit
 * effects take that shape; GUIDE's order picks this one: one word shared with the name, then the
 * first in path order.
 */
typealias TransformFilter = welsaren.effect3.FilterProgram
