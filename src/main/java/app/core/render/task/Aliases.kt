package app.core.render.task

/** An editor entry whose filter is built on demand; see [app.filter2.DelegatedFilter]. */
typealias FilterTask = app.filter2.DelegatedFilter
