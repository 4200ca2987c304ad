package app.core.ui.model

/** The editor's model; see [app.usage.FilterModel]. */
typealias EditorModel = app.usage.FilterModel
