package app.ui

/** An entry of the editor: see [app.filter2.DelegatedFilter]. */
typealias ShapeEffect = app.filter2.DelegatedFilter
