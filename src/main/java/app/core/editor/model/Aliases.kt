package app.core.editor.model

import app.usage.FilterModel

/** The editor's model, as the menu groups and their entries take it. */
typealias EditorModel = FilterModel
