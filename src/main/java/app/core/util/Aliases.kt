package app.core.util

// Other names the code gives the value supplier that an entry's filter is built through.

/** Builds an entry's filter on demand; see [app.util.ValueSupplier]. */
typealias Evaluator<T> = app.util.ValueSupplier<T>
typealias Producer<T> = app.util.ValueSupplier<T>
typealias Evaluable<T> = app.util.ValueSupplier<T>
typealias Provider<T> = app.util.ValueSupplier<T>
