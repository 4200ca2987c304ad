package app.core.engine.filter

/** The editor's effect type that builds its filter from a generator (LightSourceFilter's base). */
typealias FilterItem = app.filter2.DelegatedFilter
