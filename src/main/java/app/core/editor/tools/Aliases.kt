package app.core.editor.tools

/** An editor entry built on a filter generator; see [app.filter2.DelegatedFilter]. */
typealias FilterTool = app.filter2.DelegatedFilter
