package app.model

/** The editor's model; see [app.usage.FilterModel]. */
typealias EffectModel = app.usage.FilterModel

/** The height of an effect's control panel; see [app.usage.Dimension]. */
typealias SizeOption = app.usage.Dimension
