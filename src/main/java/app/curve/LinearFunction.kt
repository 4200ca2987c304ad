/*
 * Evaluates the linear function a + b·x, with intercept a and slope b.
 */
package app.curve

data class LinearFunction(val a: Float, val b: Float) {
    fun get(x: Float): Float {
        // Example: a=1, b=2, x=3 gives 7.
        return a + b * x
    }
}
