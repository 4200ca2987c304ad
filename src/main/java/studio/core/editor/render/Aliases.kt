package studio.core.editor.render

/** An effect node; see [app.bookmarks.EffectParams]. */
typealias RenderFilter = app.bookmarks.EffectParams
