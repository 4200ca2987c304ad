package app.core.filter.ops

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias FilterNode = app.bookmarks.EffectParams
