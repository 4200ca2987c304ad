package app.core.filter.graphics

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias ImageFilter = app.bookmarks.EffectParams
