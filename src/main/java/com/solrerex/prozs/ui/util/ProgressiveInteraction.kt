package com.solrerex.prozs.ui.util

import com.solrerex.prozs.ui.PapActivity

/**
 * An interaction that changes the picture step by step while the user touches it: started on the
 * activity, it gets the touches on the picture until it is stopped. A touch it has no use for is
 * passed over.
 */
abstract class ProgressiveInteraction {
    abstract fun start(activity: PapActivity)

    /** Ends the interaction; with [cleanCache] false the work still queued is dropped as well. */
    abstract fun stop(cleanCache: Boolean)

    open fun onTouchDown(intensity: Float, radiusX: Float, radiusY: Float, x: Float, y: Float, angle: Float,
                         viewWidth: Int, viewHeight: Int) {
    }

    open fun onTouchUp(intensity: Float, radiusX: Float, radiusY: Float, x: Float, y: Float, angle: Float,
                       viewWidth: Int, viewHeight: Int) {
    }

    /** A move from (x0, y0) to (x1, y1) by (dx, dy); (unitX, unitY) is one step along it. */
    open fun onTranslation(intensity: Float, radiusX: Float, radiusY: Float, angle: Float, x0: Float, y0: Float,
                           x1: Float, y1: Float, dx: Float, dy: Float, unitX: Float, unitY: Float,
                           viewWidth: Int, viewHeight: Int) {
    }
}
