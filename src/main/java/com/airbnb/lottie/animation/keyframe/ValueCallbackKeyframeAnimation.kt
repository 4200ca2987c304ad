/*
 * Supplies an animated value entirely from a value callback instead of keyframes: the base gets an
 * empty keyframe list, and the callback receives the stored fixed value as both start and end,
 * plus the current progress.
 */
package com.airbnb.lottie.animation.keyframe

import com.airbnb.lottie.value.Keyframe
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback
import java.util.Collections

/**
 * Version of [BaseKeyframeAnimation] that works with a [LottieValueCallback].
 */
class ValueCallbackKeyframeAnimation<K, A> : BaseKeyframeAnimation<K, A> {
    private val frameInfo: LottieFrameInfo<A> = LottieFrameInfo()
    private val valueCallbackValue: A

    constructor(
        valueCallback: LottieValueCallback<A>?,
        value: A
    ) : super(Collections.emptyList()) {
        setValueCallback(valueCallback)
        valueCallbackValue = value
    }

    /**
     * The one-argument form casts null to A, so the callback receives null start and end values.
     */
    constructor(valueCallback: LottieValueCallback<A>?) : this(valueCallback, null as A)

    override fun notifyListeners() {
        // Listeners are only notified while a value callback is set.
        if (valueCallback != null) {
            super.notifyListeners()
        }
    }

    override fun getValue(): A {
        // The !! throws if no callback is set; frames are passed as 0.
        return valueCallback!!.getValueInternal(
            0f, 0f,
            valueCallbackValue, valueCallbackValue, getProgress(), getProgress(), getProgress()
        ) as A
    }

    override fun setProgress(progress: Float) {
        // Only records the progress; nothing else happens here.
        this.progress = progress
    }

    override fun getValue(keyframe: Keyframe<K>, keyframeProgress: Float): A {
        return getValue()
    }

    override fun getEndProgress(): Float {
        // Fixed at 1 because the keyframe list is empty.
        return 1f
    }
}
