package app.core

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams
typealias ImageFilter = app.bookmarks.EffectParams
typealias FilterNode = app.bookmarks.EffectParams

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Transform = app.bookmarks.EffectParams
typealias Effect = app.bookmarks.EffectParams
