package app.core.editor.filter

/** The editor's effect type that builds its filter from a generator (ImageFilterPipeline's base). */
typealias PreviewFilter = app.filter2.DelegatedFilter
/** An effect node; see [app.bookmarks.EffectParams]. */
typealias Filter = app.bookmarks.EffectParams
/** An effect node; see [app.bookmarks.EffectParams]. */
typealias PaintPage = app.bookmarks.EffectParams
typealias ImageFilter = app.bookmarks.EffectParams
