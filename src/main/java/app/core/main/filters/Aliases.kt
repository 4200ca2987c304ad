package app.core.main.filters

// Other names the code gives classes of the program.

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams
