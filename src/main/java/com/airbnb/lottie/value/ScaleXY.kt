package com.airbnb.lottie.value

open class ScaleXY {
    /**
     * Horizontal scaling factor.
     */
    var scaleX: Float
        /**
         * Changed only by the constructors and set().
         */
        private set

    /**
     * Vertical scaling factor.
     */
    var scaleY: Float
        private set

    /**
     * Both axes default to 1, which leaves size unchanged.
     */
    constructor() {
        scaleX = 1f
        scaleY = 1f
    }

    constructor(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    open fun equals(x: Float, y: Float): Boolean {
        // Exact float match on both factors; a NaN factor never matches, while 0f and -0f count as
        // equal.
        return !(scaleX != x || scaleY != y)
    }

    open override fun toString(): String {
        return StringBuilder()
            .append(scaleX)
            .append(androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_TEXT, 1, 1, 22389))
            .append(scaleY)
            .toString()
    }

    /**
     * Set scale parameters.
     * @param scaleX horizontal scaling ratio
     * @param scaleY vertical scaling ratio
     */
    open fun set(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    private companion object {
        // Encoded text placed between the two factors in toString()
        private val ENCODED_TEXT = shortArrayOf(2291, 22285)
    }
}
