package app.core.render.filter

/** An editor entry whose filter is built on demand; see [app.filter2.DelegatedFilter]. */
typealias FilterPanel = app.filter2.DelegatedFilter
