package app.core.feature.filter

/** An effect; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams
