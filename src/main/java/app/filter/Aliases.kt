package app.filter

/** An editor entry that builds its filter through a supplier; see [app.filter2.DelegatedFilter]. */
typealias FilterTask = app.filter2.DelegatedFilter
