package app.util

/** Builds a value on demand; each [eval] may give a new one. */
fun interface ValueSupplier<out T> {
    fun eval(): T
}
