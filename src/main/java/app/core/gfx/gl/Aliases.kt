package app.core.gfx.gl

/** The effects that the graphics layer's callers build (PreviewEffect's filter). */
typealias Filter = app.bookmarks.EffectParams
