package app.core.filter.base

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias ImageFilter = app.bookmarks.EffectParams
