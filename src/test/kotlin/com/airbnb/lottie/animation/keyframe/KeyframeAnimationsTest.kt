/*
 * Runs lottie's keyframe animations over a bare composition, each with a single keyframe spanning
 * frames 0 to 10 and a linear interpolator, then sets progress and reads the value. It covers
 * interpolation of points and split axes, value callbacks that replace or offset the value, text
 * held at its start document, and when an AnimatableFloatValue counts as static.
 */
package com.airbnb.lottie.animation.keyframe

import android.graphics.PointF
import android.graphics.Rect
import android.view.animation.LinearInterpolator
import androidx.collection.LongSparseArray
import androidx.collection.SparseArrayCompat
import app.ProgramTestRunner
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.DocumentData
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.value.Keyframe
import com.airbnb.lottie.value.LottieRelativeFloatValueCallback
import com.airbnb.lottie.value.LottieValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ProgramTestRunner::class)
class KeyframeAnimationsTest {

    /**
     * Empty bounds, layers, maps and markers; the three numbers are the composition's start frame,
     * end frame and frame rate: 0, 10 and 30.
     */
    private val composition = LottieComposition().apply {
        init(Rect(), 0f, 10f, 30f, emptyList(), LongSparseArray(), emptyMap(), emptyMap(),
            SparseArrayCompat(), emptyMap(), emptyList())
    }

    /**
     * end may be null, which builds an animation with no end value.
     */
    private fun animation(end: PointF?) =
        PointKeyframeAnimation(listOf(Keyframe(composition, PointF(0f, 10f), end, LinearInterpolator(), 0f, 10f)))

    @Test
    fun pointAnimationInterpolatesUnlessACallbackAnswers() {
        val animation = animation(PointF(100f, 20f))
        animation.setProgress(0.25f)
        // At 0.25, x runs from 0 to 100, giving 25, and y from 10 to 20, giving 12.5.
        assertEquals(PointF(25f, 12.5f), animation.value)
        animation.setValueCallback(LottieValueCallback(PointF(1f, 2f)))
        // A callback with a fixed value replaces the interpolated point.
        assertEquals(PointF(1f, 2f), animation.value)
    }

    @Test(expected = IllegalStateException::class)
    fun pointAnimationNeedsBothEnds() {
        // Reading value with a null end throws IllegalStateException.
        animation(null).apply { setProgress(0.5f) }.value
    }

    @Test
    fun splitPathFollowsItsTwoAnimations() {
        fun axis(from: Float, to: Float) =
            FloatKeyframeAnimation(listOf(Keyframe(composition, from, to, LinearInterpolator(), 0f, 10f)))
        val animation = SplitDimensionPathKeyframeAnimation(axis(0f, 10f), axis(100f, 200f))
        var changes = 0
        animation.addUpdateListener { changes++ }
        animation.setProgress(0.5f)
        // Each axis interpolates on its own at 0.5: 0..10 gives 5 and 100..200 gives 150.
        assertEquals(PointF(5f, 150f), animation.value)
        // One setProgress call notifies the listener once.
        assertEquals(1, changes)
    }

    @Test
    fun textAnimationHoldsItsStartDocument() {
        val first = DocumentData()
        val animation = TextKeyframeAnimation(listOf(Keyframe(composition, first, DocumentData(), LinearInterpolator(), 0f, 10f)))
        animation.setProgress(0.7f)
        // At 0.7 the value is still the same first object, not a blend of the two documents.
        assertSame(first, animation.value)
    }

    @Test
    fun animatableValuesAreStaticWithOneStillFrame() {
        assertTrue(AnimatableFloatValue(listOf(Keyframe(5f))).isStatic)
        assertTrue(AnimatableFloatValue(emptyList()).isStatic)
        val frames = listOf(Keyframe(composition, 0f, 1f, LinearInterpolator(), 0f, 5f), Keyframe(composition, 1f, 2f, null, 5f, 10f))
        val moving = AnimatableFloatValue(frames)
        assertFalse(moving.isStatic)
        // A single keyframe whose values differ, 0 to 1, is not static either.
        assertFalse(AnimatableFloatValue(frames.take(1)).isStatic)
        // toString ends with the keyframes in array form.
        assertTrue(moving.toString().endsWith(frames.toTypedArray().contentToString()))
    }

    @Test
    fun relativeCallbackAddsItsOffsetToTheValue() {
        val animation = ValueCallbackKeyframeAnimation<Float, Float>(LottieRelativeFloatValueCallback(5f), 10f)
        animation.setProgress(0.5f)
        // The offset of 5 is added to the value of 10.
        assertEquals(15f, animation.value!!, 0f)
    }

    @Test(expected = IllegalArgumentException::class)
    fun relativeCallbackWithoutAnOffsetIsRefused() {
        // Without an offset, reading value throws IllegalArgumentException.
        ValueCallbackKeyframeAnimation<Float, Float>(LottieRelativeFloatValueCallback(), 10f).value
    }
}
