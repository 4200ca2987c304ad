package app.core.feature.panel

/** An editor entry that builds its filter through a supplier; see [app.filter2.DelegatedFilter]. */
typealias FilterPanelBase = app.filter2.DelegatedFilter
