package app.editor.effects.core

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Effect = app.bookmarks.EffectParams
