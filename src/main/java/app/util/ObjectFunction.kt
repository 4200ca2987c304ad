package app.util

/** A function from one object to another, such as a bitmap to its size. */
fun interface ObjectFunction {
    fun eval(value: Any?): Any?
}
