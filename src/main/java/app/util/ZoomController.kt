package app.util

import android.util.Log
import androidx.asynclayoutinflater.R
import androidx.collection.SimpleArrayMap
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.gifdecoder.GifHeader

/**
 * ZoomController calculates soft-snap zooming: the scale sticks to the added
 * steps until enough zoom has been applied to pass them.
 * This class is not linked to UI, it combines operations.
 */
open class ZoomController() {
    companion object {
        @JvmField
        val TAG: String = ZoomController::class.java.simpleName

        // Encoded strings, decoded with STRING_KEY
        private val ENCODED_STRINGS = shortArrayOf(
            9492, 24580, 24663, 24647, 24645, 24648, 24641, 24674, 24645, 24647, 24656,
            24651, 24662, 24601, 24580, 24663, 24656, 24641, 24660, 24695, 24647, 24645, 24648, 24641, 24601, 24580,
            24647, 24657, 24662, 24662, 24641, 24650, 24656, 24695, 24647, 24645, 24648, 24641, 24580, 24601, 24580,
            24602, 24602, 24602, 24602, 24602, 24602, 24602, 24602, 24602, 24602, 24602, 24580, 24695, 24647, 24645,
            24648, 24641, 24580, 24663, 24656, 24641, 24660, 24580, 24645, 24656, 24580, 24600, 24600, 24600, 24600,
            24600, 24600, 24600, 24600, 24600, 24600, 24600, 24600, 24600, 24580, 24695, 24647, 24645, 24648, 24641,
            24580, 24663, 24656, 24641, 24660, 24580, 24645, 24656, 24580
        )

        private const val STRING_KEY = 24612
    }

    /**
     * The maximum scale factor allowed during the zooming
     */
    @JvmField
    protected var maxScale = 100f

    /**
     * The minimum scale factor allowed during the zooming
     */
    @JvmField
    protected var minScale = 1f
    @JvmField
    protected var currentScale = 1f
    /**
     * The scale factor accumulated while the scale sticks to a step
     */
    @JvmField
    protected var stepScale = 0f
    /**
     * The current stickiness factor
     */
    @JvmField
    protected var stickiness = 1.5f
    @JvmField
    protected var scaleSteps: ArrayList<Float>? = ArrayList()

    /**
     * Creates a controller with the given scale bounds.
     *
     * @param minScale
     * @param maxScale
     */
    constructor(minScale: Float, maxScale: Float) : this() {
        this.minScale = minScale
        this.maxScale = maxScale
        scaleSteps = ArrayList()
    }

    /**
     * Adds a step the scale will stick to.
     *
     * @param f
     */
    open fun addScaleStep(f: Float) {
        // Steps are neither sorted nor deduplicated. A duplicate is visited twice per update and
        // scales stepScale twice.
        scaleSteps!!.add(f)
    }

    /**
     *
     * Adds every integer between the minimum and the maximum scale, both excluded,
     * to the sticky steps array.
     */
    open fun addIntegerScaleSteps() {
        var i = 0
        // For min 1 and max 4.5 this adds 2, 3 and 4.
        i = Math.ceil(minScale.toDouble()).toInt()
        while (i <= Math.floor(maxScale.toDouble()).toInt()) {
            val step = i.toFloat()
            if (step != minScale && step != maxScale) addScaleStep(step)
            i++
        }
    }

    /**
     *
     * Setter for the current scale.
     *
     * @param scale
     */
    open fun setScale(scale: Float) {
        // This is not clamped and does not reset stepScale.
        currentScale = scale
    }

    open fun getScale(): Float {
        return currentScale
    }

    /**
     * Deletes the currently added sticky steps.
     */
    open fun clearScaleSteps() {
        scaleSteps!!.clear()
    }

    /**
     * Sets the current stickiness. The stickiness will determine how much
     * the controller will stick to the desired step.
     *
     * @param stickiness
     */
    open fun setStickiness(stickiness: Float) {
        this.stickiness = stickiness
    }

    open fun updateCurrentScale(scaleFactor: Float) {
        val newScale = currentScale * scaleFactor
        var stuck = false
        // A NaN accumulator is reset and the step loop is skipped, so this call applies the whole
        // factor with no sticking.
        if (stepScale.isNaN()) {
            stepScale = 0f
        } else {
            for (step in scaleSteps!!) {
                // These pieces are built on every pass but used only in the log lines.
                val afterStepScale = R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 1, 13, STRING_KEY)
                val afterScale = SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 14, 11, STRING_KEY)
                val afterStep = R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 25, 16, STRING_KEY)
                // Sitting exactly on a step counts as crossing it in either direction. Later steps
                // are compared against the updated currentScale.
                if (newScale < step && currentScale >= step) {
                    // Scaling down across a step: stick to it until the accumulated factor drops below 1 / stickiness
                    if (stepScale == 0f) {
                        stepScale = 1f
                    }
                    stepScale *= scaleFactor
                    // With stickiness 1.5, the scale leaves the step once the product of the
                    // factors falls below about 0.667.
                    if (stepScale < 1f / stickiness) {
                        currentScale = newScale
                        stepScale = 0f
                    } else {
                        currentScale = step
                    }
                    Log.d(
                        TAG,
                        GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 41, 26, STRING_KEY) + step + afterStep +
                            currentScale + afterScale + stepScale + afterStepScale + scaleFactor
                    )
                    // This keeps the step value from being replaced by newScale after the loop.
                    stuck = true
                } else if (newScale > step && currentScale <= step) {
                    // Scaling up across a step: stick to it until the accumulated factor exceeds the stickiness
                    if (stepScale == 0f) {
                        stepScale = 1f
                    }
                    stepScale *= scaleFactor
                    // Example with stickiness 1.5 at step 2: a factor of 1.2 gives stepScale 1.2
                    // and the scale stays 2. A following factor of 1.3 gives 1.56, so the scale
                    // jumps to 2 * 1.3 = 2.6.
                    if (stepScale > stickiness) {
                        currentScale = newScale
                        stepScale = 0f
                    } else {
                        currentScale = step
                    }
                    Log.d(
                        TAG,
                        FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 67, 28, STRING_KEY) +
                            step + afterStep + currentScale + afterScale + stepScale + afterStepScale + scaleFactor
                    )
                    stuck = true
                }
            }
        }
        if (!stuck) {
            currentScale = newScale
        }
        // The clamp runs after sticking, so a step outside the bounds is never kept.
        currentScale = Math.max(minScale, Math.min(maxScale, currentScale))
    }


    /**
     * Sets the minimum scale allowed for zooming
     *
     * @param zoom
     */
    open fun setMinScale(zoom: Float) {
        // Only currentScale is raised, and it is not checked against maxScale.
        if (currentScale < zoom) {
            currentScale = zoom
        }
        minScale = zoom
    }

    /**
     * Sets the maximum scale allowed for zooming
     *
     * @param zoom
     */
    open fun setMaxScale(zoom: Float) {
        if (currentScale > zoom) {
            currentScale = zoom
        }
        maxScale = zoom
    }
}
