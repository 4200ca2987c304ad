package app.core.effect.ui

/** An entry of the editor: see [app.filter2.DelegatedFilter]. */
typealias EffectEditor = app.filter2.DelegatedFilter
