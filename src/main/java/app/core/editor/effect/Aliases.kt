package app.core.editor.effect

// Other names the code gives classes of the program.

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias FilterEffect = app.bookmarks.EffectParams
