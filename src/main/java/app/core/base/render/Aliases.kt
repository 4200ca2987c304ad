package app.core.base.render

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams
