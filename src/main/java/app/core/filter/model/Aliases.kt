package app.core.filter.model

/** The height of an effect's control panel; see [app.usage.Dimension]. */
typealias PanelHeight = app.usage.Dimension
/** The heights an effect's control panel takes; see [app.usage.Dimension]. */
typealias Sizes = app.usage.Dimension
