package app.core.filter.model

/** The height of an effect's control panel; see [app.usage.Dimension]. */
typealias PanelHeight = app.usage.Dimension
