package app.core.filter.model

/** The heights an effect's control panel takes; see [app.usage.Dimension]. */
typealias Sizes = app.usage.Dimension
