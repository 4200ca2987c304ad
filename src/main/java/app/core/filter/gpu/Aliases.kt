package app.core.filter.gpu

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias ImageFilter = app.bookmarks.EffectParams
