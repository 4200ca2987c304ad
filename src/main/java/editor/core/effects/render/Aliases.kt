package editor.core.effects.render

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Style = app.bookmarks.EffectParams
