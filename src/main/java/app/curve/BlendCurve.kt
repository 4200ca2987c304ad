/*
 * Mixes two functions linearly with fixed weight k: k=0 yields f1, k=1 yields f2.
 */
package app.curve

class BlendCurve(
        val f1: FloatFunction,
        val f2: FloatFunction,
        val k: Float
) : FloatFunction {
    override fun get(x: Float): Float {
        return f2.get(x) * k + f1.get(x) * (1 - k)
    }
}
