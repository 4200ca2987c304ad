package app.core.filter.lib

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias GlFilter = app.bookmarks.EffectParams
