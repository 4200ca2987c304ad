package app.core.filters.items

/** An entry of the editor: see [app.filter2.DelegatedFilter]. */
typealias FilterItem = app.filter2.DelegatedFilter
