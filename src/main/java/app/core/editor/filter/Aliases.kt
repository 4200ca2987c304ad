package app.core.editor.filter

/** The editor's effect type that builds its filter from a generator (ImageFilterPipeline's base). */
typealias PreviewFilter = app.filter2.DelegatedFilter
