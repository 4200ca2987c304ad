package common

/** Builds an entry's filter on demand; see [app.util.ValueSupplier]. */
typealias Producer<T> = app.util.ValueSupplier<T>
/** Builds an entry's filter on demand; see [app.util.ValueSupplier]. */
typealias Evaluator<T> = app.util.ValueSupplier<T>
