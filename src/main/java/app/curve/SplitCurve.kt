package app.curve

/**
 * Blend two float functions.
 *
 * f(x) = f1(x) * ((x-x2) / (x1-x2)) + f2(x) * ((x-x1) / (x2-x1))
 */
class SplitCurve(
        val f1: FloatFunction,
        val f2: FloatFunction,
        val x1: Float,
        val x2: Float
) : FloatFunction {
    override fun get(x: Float): Float {
        // Weights sum to 1, e.g. x1=0, x2=10, x=2.5 gives 0.75·f1+0.25·f2; x1 must differ from x2.
        return f2.get(x) * ((x - x1) / (x2 - x1)) + f1.get(x) * ((x - x2) / (x1 - x2))
    }
}
