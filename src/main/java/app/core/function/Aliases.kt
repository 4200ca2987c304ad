package app.core.function

/** Builds an entry's filter on demand; see [app.util.ValueSupplier]. */
typealias Evaluable<T> = app.util.ValueSupplier<T>
