package app.core.render.base

/** The effects that the render base's callers build (FilterPreviewItem's filter). */
typealias GlFilter = app.bookmarks.EffectParams
