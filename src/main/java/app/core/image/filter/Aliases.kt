package app.core.image.filter

// Other names the code gives classes of the program.

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams

/** A constant node of the effect graph; see [app.bookmarks.ValueWrapper]. */
typealias ArgValue = app.bookmarks.ValueWrapper
