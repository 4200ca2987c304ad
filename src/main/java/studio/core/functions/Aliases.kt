package studio.core.functions

/** Builds an entry's filter on demand; see [app.util.ValueSupplier]. */
typealias Evaluator<T> = app.util.ValueSupplier<T>
