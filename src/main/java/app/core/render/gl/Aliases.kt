package app.core.render.gl

/** A node of an effect graph; see [app.bookmarks.EffectParams]. */
typealias FilterNode = app.bookmarks.EffectParams

/** A constant node of an effect graph; see [app.bookmarks.ValueWrapper]. */
typealias ConstantNode = app.bookmarks.ValueWrapper
