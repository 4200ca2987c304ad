package app.core.effect.model

/** The editor's model; see [app.usage.FilterModel]. */
typealias EffectModel = app.usage.FilterModel
