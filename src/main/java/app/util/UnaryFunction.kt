package app.util

/** A function of one argument. */
interface UnaryFunction<A, R> {
    fun eval(a: A): R?
}
