package app.core.engine.gl

/** The effects that the engine's callers build (PreviewFilter3's filter). */
typealias Filter = app.bookmarks.EffectParams
