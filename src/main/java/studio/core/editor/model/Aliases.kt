package studio.core.editor.model

/** The editor's model; see [app.usage.FilterModel]. */
typealias EditorModel = app.usage.FilterModel
