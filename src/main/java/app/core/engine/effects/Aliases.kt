package app.core.engine.effects

/** The effects that the engine's callers build (LightSourceFilter's filter). */
typealias ImageFilter = app.bookmarks.EffectParams
