package app.core.imaging.effects

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias ImageFilter = app.bookmarks.EffectParams
