/*
 * Holds one cubic curve segment as two control points and an end vertex, each a PointF that the
 * setters change in place.
 */
package com.airbnb.lottie.model

import android.graphics.PointF

class CubicCurveData(
    val controlPoint1: PointF,
    val controlPoint2: PointF,
    val vertex: PointF
) {
    /**
     * All three points start at (0, 0).
     */
    constructor() : this(PointF(), PointF(), PointF())

    fun setControlPoint1(x: Float, y: Float) {
        // Writes into the existing PointF, so any code holding controlPoint1 sees the new values.
        controlPoint1.set(x, y)
    }

    fun setControlPoint2(x: Float, y: Float) {
        controlPoint2.set(x, y)
    }

    fun setVertex(x: Float, y: Float) {
        vertex.set(x, y)
    }
}
