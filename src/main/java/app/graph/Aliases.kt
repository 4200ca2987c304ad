package app.graph

/** A node of an effect graph; see [app.bookmarks.EffectParams]. */
typealias Node = app.bookmarks.EffectParams

/** A constant node of an effect graph; see [app.bookmarks.ValueWrapper]. */
typealias ConstantNode = app.bookmarks.ValueWrapper
