/*
 * Interpolates a PointF between a keyframe's start and end points at the given progress, letting a
 * value callback supply the result instead. Returns one reused point object.
 */
package com.airbnb.lottie.animation.keyframe

import android.graphics.PointF
import com.airbnb.lottie.value.Keyframe

internal class PointKeyframeAnimation(keyframes: List<Keyframe<PointF>>) : KeyframeAnimation<PointF>(keyframes) {
    /**
     * Reused for every result, so a returned point changes on the next getValue call.
     */
    private val point = PointF()

    override fun getValue(keyframe: Keyframe<PointF>, keyframeProgress: Float): PointF {
        // Both ends are needed to interpolate, so a missing one throws.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw IllegalStateException(
                    androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_MESSAGE, 1, 28, 6743)
            )
        }
        val startPoint = keyframe.startValue!!
        val endPoint = keyframe.endValue!!

        // The progress values are only read when a value callback is set.
        val value = valueCallback?.getValueInternal(
                keyframe.startFrame,
                keyframe.endFrame!!,
                startPoint,
                endPoint,
                keyframeProgress,
                linearCurrentKeyframeProgress,
                progress
        )
        // A non-null callback result replaces the interpolation entirely.
        if (value != null) {
            return value
        }
        // Linear interpolation on each axis, e.g. start x 0, end x 10, progress 0.25 gives 2.5.
        val x = startPoint.x + (endPoint.x - startPoint.x) * keyframeProgress
        val y = startPoint.y + (endPoint.y - startPoint.y) * keyframeProgress
        // Calls set(x, y), updating the shared point in place.
        point[x] = y
        return point
    }

    companion object {
        // Encoded exception message, decoded at the throw site.
        private val ENCODED_MESSAGE = shortArrayOf(
                6080, 6682, 6718, 6692, 6692, 6718, 6713, 6704, 6775, 6689, 6710, 6715,
                6690, 6706, 6692, 6775, 6705, 6712, 6693, 6775, 6716, 6706, 6702, 6705, 6693, 6710, 6714, 6706, 6777
        )
    }
}
