package app.core.ui.effect

// Other names the code gives classes of the program.

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias ImageFilter = app.bookmarks.EffectParams
