package app.core.editor.filters

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams
