package app.core.runtime

// Other names the code gives classes of the program.

/** Builds an entry's filter on demand; see [app.util.ValueSupplier]. */
typealias Evaluator<T> = app.util.ValueSupplier<T>
