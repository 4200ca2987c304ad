package app.common

/** Builds an entry's filter on demand; see [app.util.ValueSupplier]. */
typealias Provider<T> = app.util.ValueSupplier<T>
