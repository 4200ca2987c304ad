/*
 * Draws a picture several times over itself at growing rotations and a shared opacity, repeating
 * this for a set number of passes. create configures a new instance with a value plus default
 * opacity and angle settings. eval reads passes, opacity and angle back from the map, falling back
 * to 2, 50 and 0. It then alternates between two working bitmaps so that each pass draws on top of
 * the previous pass's result, and it reports progress after every pass.
 */
package welsaren.effect4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.support.v4.media.MediaMetadataCompatApi21

import androidx.asynclayoutinflater.R
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine

import io.reactivex.parallel.ParallelFlowable

import java.util.HashMap

import kotlin.SafePublicationLazyImpl

import app.model.ProgressTask2
import app.util.BitmapScaler
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import welsaren.EffectException
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import welsaren.draw.DrawUtil
import welsaren.graphics.GraphicsUtil
import welsaren.graphics.MathUtil
import welsaren.graphics.ProgressUtil
import welsaren.image.BitmapUtil
import welsaren.render.MatrixUtil
import welsaren.render.RenderUtil
import welsaren.text.TextUtil
import welsaren.transform.TransformUtil
import welsaren.value.ValueUtil

/**
 * Declares no instance fields; eval takes its settings from the map argument through getInt and
 * getFloat, each with a fallback used when the key yields nothing.
 */
class KaleidoscopeEffect : BitmapTransform() {
    companion object {
        /**
         * Every key and the effect name are read from slices of this array by start offset and
         * length: create uses offsets 1, 7, 12 and 17, eval uses 23, 28 and 33, and getName uses
         * 39 with length 9.
         */
        private val STRING_DATA = shortArrayOf(4025, -21845, -21833, -21843, -21846, -21829, -21827, -21829, -21833,
                -21843, -21834, -21844, -21830, -21836, -21827, -21834, -21828, -21848, -21840, -21831, -21845, -21827,
                4225, 15696, 15708, 15686, 15709, 15687, 15697, 15711, 15702, 15709, 15703, 15683, 15707, 15698, 15680,
                15702, 5367, 2644, 2625, 2646, 2632, 2637, 2634, 2637, 2626, 2653)

        @JvmField
        val TAG: String = TextUtil.Companion.tagOf(KaleidoscopeEffect::class.java)

        @JvmStatic
        fun create(params: EffectParams, value: Int): KaleidoscopeEffect {
            val effect = KaleidoscopeEffect()
            Engine.LoadStatus.`ۦۨۖ`(effect, ParallelFlowable.`ۥۥۧ`(STRING_DATA, 1, 6, 43736), params)
            val boxedValue = R.color.`ۥۥۧ`(value)
            val valueKey = com.bumptech.glide.R.style.`_ۢۧۧ`(STRING_DATA, 7, 5, 43736)
            GifHeader.`_۬ۢ۬`(effect, valueKey, boxedValue)
            // These defaults equal the fallbacks eval passes to getFloat, so an effect built here
            // draws the same whether or not the map overrides them.
            val defaultOpacity = ValueUtil.Companion.boxFloat(50.0f)
            RenderUtil.Companion.setParam(effect, BitmapUtil.Companion.decode(STRING_DATA, 12, 5, 43736), defaultOpacity)
            val defaultAngle = ValueUtil.Companion.boxFloat(0.0f)
            RenderUtil.Companion.setParam(effect, androidx.lifecycle.R.`_۬ۦ۬`(STRING_DATA, 17, 5, 43736), defaultAngle)
            return effect
        }
    }

    override fun getName(): String {
        return ValueUtil.Companion.decode(STRING_DATA, 39, 9, 2596)
    }

    /**
     * Passes both this and the fresh instance to `_ۢۗۗ` and returns the fresh one, typed as
     * EffectParams.
     */
    override fun copy(): EffectParams {
        val dstCmd = KaleidoscopeEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, dstCmd)
        return dstCmd
    }

    @Throws(EffectException::class)
    override fun eval(progress: ProgressTask2?, bitmap: Bitmap, x: Float, y: Float, map: HashMap<String, DigestValue>, str: String, task: ImageTransformTask): Bitmap? {
        // getInt gives an Int, which is widened to Float so that it can be compared with the Float
        // loop counter and divided in the progress fraction.
        val passes = getInt(CursorWindowCompat.`_ۗ۠ۨ`(STRING_DATA, 23, 5, 15667), map, 2).toFloat()
        val opacity = getFloat(BitmapUtil.Companion.decode(STRING_DATA, 28, 5, 15667), map, 50.0f)
        val angleKey = TextUtil.Companion.decode(STRING_DATA, 33, 5, 15667)
        val angle = getFloat(angleKey, map, 0.0f)
        // result is the canvas target of pass 0 and is the value returned when only one pass runs,
        // or when none runs.
        val result = BitmapScaler.copy(bitmap)
        val resultCanvas = Canvas(result)
        val paint = Paint()
        // opacity is given in percent, the paint takes 0..255
        val alpha = PathInterpolatorCompat.`_ۨۢۡ`(opacity * 2.55).toInt()
        GraphicsUtil.Companion.setAlpha(paint, alpha)
        val width = IntentCompat.`_ۧۥ۫`(bitmap)
        val height = androidx.legacy.v4.R.color.`_ۘۢ۟`(bitmap)
        Rect(0, 0, width, height)
        val centerX = androidx.fragment.R.style.`ۦۡۧ`(result) * 0.5f
        val centerY = BitmapUtil.Companion.heightOf(result) * 0.5f
        val matrix = Matrix()
        var source = bitmap
        var canvas = resultCanvas
        var output = result
        // source is what each pass draws from, while output with its canvas is what it draws onto;
        // after pass 0 the two swap roles every pass.
        var pass = 0

        // each pass draws the source unrotated and rotated by one, two and three times the angle,
        // every copy scaled so that its rotated bounds fit into half the image
        while (pass.toFloat() < passes) {
            val passValue = pass.toFloat()

            // Multiplying by zero makes this copy's inputs independent of the angle setting, so it
            // is the same in every pass.
            val straight = (angle * 0.0f).toDouble()
            val straightCos = androidx.vectordrawable.R.layout.`_ۤۦۥ`(androidx.drawerlayout.R.string.`ۦۨۡ`(straight))
            val straightSin = androidx.vectordrawable.R.layout.`_ۤۦۥ`(FragmentManager.FragmentLifecycleCallbacks.`_ۜۘۗ`(straight))
            // Each copy's scale is 0.5 divided by the larger of its two trig-derived values, so a
            // larger value gives a smaller copy.
            val straightScale = 0.5f / Math.max(straightCos, straightSin).toFloat()
            matrix.reset()
            GraphicsUtil.Companion.scale(matrix, straightScale, straightScale)
            RenderUtil.Companion.drawBitmap(canvas, source, matrix, paint)

            val single = angle.toDouble()
            val singleFit = Math.max(DrawUtil.Companion.abs(androidx.drawerlayout.R.string.`ۦۨۡ`(single)),
                    DrawUtil.Companion.abs(MathUtil.Companion.sin(single))).toFloat()
            val singleScale = 0.5f / singleFit
            matrix.reset()
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_۟ۚۥ`(matrix, -centerX, -centerY)
            // The angle is taken in radians and turned into degrees for postRotate: angle 1.0
            // rotates about 57.3 degrees, and the doubled and tripled copies turn about 114.6 and
            // 171.9.
            matrix.postRotate(180.0f * angle / 3.1415927f)
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_۟ۚۥ`(matrix, centerX, centerY)
            GraphicsUtil.Companion.scale(matrix, singleScale, singleScale)
            TransformUtil.Companion.translate(matrix, centerX, 0.0f)
            GifHeader.`_ۨۥ۟`(canvas, source, matrix, paint)

            val doubleAngle = 2.0f * angle
            val doubled = doubleAngle.toDouble()
            val doubledCos = androidx.drawerlayout.R.string.`ۦۨۡ`(doubled)
            val doubleFit = Math.max(androidx.vectordrawable.R.layout.`_ۤۦۥ`(doubledCos),
                    androidx.vectordrawable.R.layout.`_ۤۦۥ`(FragmentManager.FragmentLifecycleCallbacks.`_ۜۘۗ`(doubled))).toFloat()
            val doubleScale = 0.5f / doubleFit
            matrix.reset()
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_۟ۚۥ`(matrix, -centerX, -centerY)
            matrix.postRotate(180.0f * doubleAngle / 3.1415927f)
            TransformUtil.Companion.translate(matrix, centerX, centerY)
            MatrixUtil.Companion.scale(matrix, doubleScale, doubleScale)
            TransformUtil.Companion.translate(matrix, centerX, centerY)
            RenderUtil.Companion.drawBitmap(canvas, source, matrix, paint)

            val tripleAngle = 3.0f * angle
            val tripled = tripleAngle.toDouble()
            val tripleScale = 0.5f / Math.max(DrawUtil.Companion.abs(MediaMetadataCompatApi21.Builder.`ۦۗۢ`(tripled)),
                    DrawUtil.Companion.abs(MathUtil.Companion.sin(tripled))).toFloat()
            matrix.reset()
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_۟ۚۥ`(matrix, -centerX, -centerY)
            matrix.postRotate(180.0f * tripleAngle / 3.1415927f)
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_۟ۚۥ`(matrix, centerX, centerY)
            GraphicsUtil.Companion.scale(matrix, tripleScale, tripleScale)
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_۟ۚۥ`(matrix, 0.0f, centerY)
            GifHeader.`_ۨۥ۟`(canvas, source, matrix, paint)

            if (progress != null) {
                // (pass + 1) is an Int divided by a Float, so the division is in floating point:
                // with 2 passes this reports 0.5 and then 1.0.
                IntentCompat.`_ۖۥ۫`(progress, ProgressUtil.Companion.keyOf(TextDelegate.`_ۤ۫ۛ`(this)), (pass + 1) / passes)
            }
            // Because passes comes from an Int, this exact Float match is reached on the last
            // pass, and the method returns before it copies or swaps any buffer.
            if (passValue == passes - 1.0f) {
                return output
            }

            // the next pass draws onto a copy of this pass's result, reusing the previous buffer when there is one
            val next = if (pass > 0) source else BitmapScaler.copy(output)
            canvas = Canvas(next)
            // Drawn with a null paint, so the previous result is laid down at full opacity before
            // the next four partly transparent copies go on top of it.
            DrawUtil.Companion.drawBitmap(canvas, output, 0.0f, 0.0f, null)
            pass++
            source = output
            output = next
        }
        // Reached only when passes is zero or negative, because the loop then never runs and
        // result comes back with nothing drawn on it.
        return output
    }
}
