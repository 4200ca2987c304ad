package app.core.engine.gl.shape

/**
 * The effect made from a source and five values (PreviewFilter3's filter). Several first-commit
 * effects take that shape; GUIDE's order picks this one: one word shared with the name, the package
 * nearest the caller.
 */
typealias ShapeFilter = app.effect.transform.TransformFilter
