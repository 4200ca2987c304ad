package app.engine.render.core.compose

/**
 * The composed filter PreviewFilter builds from a source and three values: its twin
 * PreviewFilterItem2 (the same preview values, the same three hidden names last) builds PaintProgram
 * with the same values.
 */
typealias ComposedFilter = app.bookmarks.PaintProgram
