package app.engine.render.preview

/** An editor entry whose filter is built on demand; see [app.filter2.DelegatedFilter]. */
typealias PreviewEffect = app.filter2.DelegatedFilter
