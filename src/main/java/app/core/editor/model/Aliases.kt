package app.core.editor.model

import app.usage.FilterModel

/** The editor's model, as the menu groups and their entries take it. */
typealias EditorModel = FilterModel

/** The editor's model, as a tool takes it. */
typealias ToolModel = FilterModel

/** The height of a tool's control panel; see [app.usage.Dimension]. */
typealias HeightMode = app.usage.Dimension
