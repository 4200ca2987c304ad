package app.base

/** Builds an entry's filter on demand; see [app.util.ValueSupplier]. */
typealias Evaluable<T> = app.util.ValueSupplier<T>

/** An effect; see [app.bookmarks.EffectParams]. */
typealias ImageFilter = app.bookmarks.EffectParams
