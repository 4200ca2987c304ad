package editor.core.common

/** A value built on demand; see [app.util.ValueSupplier]. */
typealias Producer<T> = app.util.ValueSupplier<T>
