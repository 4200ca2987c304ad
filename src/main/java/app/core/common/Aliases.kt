package app.core.common

/** A supplier of values, as DelegatedFilter takes its filter generator (LightSourceFilter's). */
typealias Provider<T> = app.util.ValueSupplier<T>
