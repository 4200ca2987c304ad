package app.core.filters.effects

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias ImageFilter = app.bookmarks.EffectParams
