/*
 * Pairs a PointF with mutable start and end indices as a MotionEvent2.
 */
package app.geometry2

import android.graphics.PointF

class IndexedPoint(
    @JvmField var point: PointF,
    @JvmField var startIndex: Int,
    @JvmField var endIndex: Int
) : MotionEvent2()
