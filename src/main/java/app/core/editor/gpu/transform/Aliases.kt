package app.core.editor.gpu.transform

/**
 * The effect made from a source and five values (ImageFilterPipeline's filter). Several
 * first-commit effects take that shape; GUIDE's order picks the one whose name shares the most
 * words with it.
 */
typealias TransformFilter = app.effect.transform.TransformFilter
