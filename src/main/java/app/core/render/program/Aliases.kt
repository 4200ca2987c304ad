package app.core.render.program

/** A constant node of the effect graph; see [app.bookmarks.ValueWrapper]. */
typealias ConstantProgram = app.bookmarks.ValueWrapper
