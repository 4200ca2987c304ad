package app.lang

/** Builds an entry's filter on demand; see [app.util.ValueSupplier]. */
typealias Thunk<T> = app.util.ValueSupplier<T>
