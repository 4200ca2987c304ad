package shared

/** Builds an entry's filter on demand; see [app.util.ValueSupplier]. */
typealias Evaluation<T> = app.util.ValueSupplier<T>
