package app.core.filter2.effects

// Other names the code gives classes of the program.

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias FilterEditorConfig = app.bookmarks.EffectParams
