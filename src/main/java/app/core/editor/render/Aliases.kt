package app.core.editor.render

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams
typealias ImageFilter = app.bookmarks.EffectParams
