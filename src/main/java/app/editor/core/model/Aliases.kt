package app.editor.core.model

/** The editor's model; see [app.usage.FilterModel]. */
typealias FeatureFlags = app.usage.FilterModel
