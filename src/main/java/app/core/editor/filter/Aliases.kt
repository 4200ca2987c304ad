package app.core.editor.filter

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias PaintPage = app.bookmarks.EffectParams
