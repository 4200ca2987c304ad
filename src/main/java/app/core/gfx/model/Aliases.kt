package app.core.gfx.model

/** The editor's model (PreviewEffect's). */
typealias EffectModel = app.usage.FilterModel
