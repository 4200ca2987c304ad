package app.core.engine.model

/** The editor's model; see [app.usage.FilterModel]. */
typealias Model = app.usage.FilterModel
