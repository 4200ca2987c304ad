package app.curve

/**
 * A generic float-to-float function.
 */
interface FloatFunction {
    /**
     * Composite curves here call this on both parts for every x.
     */
    fun get(x: Float): Float
}
