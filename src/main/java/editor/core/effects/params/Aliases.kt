package editor.core.effects.params

/** ParamsPresenter's base: the editor's effect type that builds its filter from a supplier (ParamsFactory). */
typealias BaseParamsPresenter = app.filter2.DelegatedFilter
