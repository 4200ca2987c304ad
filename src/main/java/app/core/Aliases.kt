package app.core

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams
typealias ImageFilter = app.bookmarks.EffectParams
typealias Effect = app.bookmarks.EffectParams
