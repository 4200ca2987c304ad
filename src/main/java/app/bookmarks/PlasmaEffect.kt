/*
 * Builds a grayscale plasma image from a seeded sum of waves. eval reads a seed and a wave count
 * from params, draws one phase and one amplitude per wave for rows and for columns, then scales
 * each amplitude set by its sum. Each pixel is the product of its row sum and column sum, clamped
 * to [-1, 1] and mapped to a gray level. Rows are filled one at a time through a single reused
 * buffer and written into the bitmap.
 */
package app.bookmarks

import android.graphics.Bitmap

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R

import java.util.HashMap
import java.util.Random

import kotlin.SafePublicationLazyImpl

import app.util.IntMath
import welsaren.effect.ShortStrings
import welsaren.effect.Trig
import app.filter.BitmapRows
import app.effect.transform.UpperBound
import welsaren.effect5.LowerBound
import app.effects.glow.NameStrings
import app.model.ProgressTask2

class PlasmaEffect : BaseModel() {

    override fun getName(): String = NameStrings.Decoder.decode(keys, 16, 5, 11900)

    override fun eval(
        task: ProgressTask2?,
        width: Int, height: Int, progress: Float, saturation: Float,
        params: HashMap<String, DigestValue>,
        tag: String?,
        transformTask: ImageTransformTask?
    ): Bitmap? {
        // Default seed is 0; the same seed gives java.util.Random the same sequence, so equal
        // params yield the same image.
        val seed = getInt(R.`_ۖۛۨ`(keys, 1, 4, 50645), params, 0)
        // The wave count is forced to at least 1, so the arrays and loops below are never empty;
        // the default is 4.
        val waveCount = IntMath.max(1, getInt(ShortStrings.Decoder.decode(keys, 5, 10, 50645), params, 4))
        val random = Random(seed.toLong())

        val twoPi = 6.2831855f

        // Random phase and amplitude for each wave, separately for columns and rows
        val colPhases = FloatArray(waveCount)
        val rowPhases = FloatArray(waveCount)
        val colAmps = FloatArray(waveCount)
        val rowAmps = FloatArray(waveCount)
        var colAmpSum = 0f
        var rowAmpSum = 0f
        for (k in 0 until waveCount) {
            colPhases[k] = FingerprintManagerCompat.AuthenticationCallback.`_۟ۦ۫`(random) * twoPi
            rowPhases[k] = FingerprintManagerCompat.AuthenticationCallback.`_۟ۦ۫`(random) * twoPi
            // Higher waves get smaller amplitudes
            val divisor = (k + 10).toFloat()
            // The divisor is k + 10, so wave 0 is divided by 10 and wave 3 by 13, giving later
            // waves smaller raw amplitudes.
            colAmps[k] = FingerprintManagerCompat.AuthenticationCallback.`_۟ۦ۫`(random) / divisor
            rowAmps[k] = FingerprintManagerCompat.AuthenticationCallback.`_۟ۦ۫`(random) / divisor
            colAmpSum += colAmps[k]
            rowAmpSum += rowAmps[k]
        }

        // Normalize the amplitudes so that each sum stays within [-1, 1]
        for (k in 0 until waveCount) {
            // If a sum is exactly zero, that set of amplitudes is left unscaled, which avoids
            // dividing by zero.
            if (colAmpSum != 0f) {
                colAmps[k] /= colAmpSum
            }
            if (rowAmpSum != 0f) {
                rowAmps[k] /= rowAmpSum
            }
        }

        val bitmap = MemorySizeCalculator.`_ۘۗ۬`(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width)
        for (y in 0 until height) {
            // Worked number: with height 100, row 0 gives a step of 2π/100 and row 99 gives 2π, so
            // wave k turns k full cycles down the image.
            val rowStep = (y + 1) * twoPi / height
            var rowValue = 0f
            for (k in 0 until waveCount) {
                // For k = 0 the angle is the phase alone, so the first wave adds a constant offset
                // instead of a ripple.
                val angle = k * rowStep + rowPhases[k]
                rowValue = (rowValue.toDouble() + Trig.Functions.wave(angle.toDouble()) * rowAmps[k].toDouble()).toFloat()
            }

            for (x in 0 until width) {
                // The row sum is computed once per row and reused for every column; only the
                // column sum changes inside this loop.
                val colStep = (x + 1) * twoPi / width
                var colValue = 0f
                for (k in 0 until waveCount) {
                    val angle = k * colStep + colPhases[k]
                    colValue = (colValue.toDouble() + Trig.Functions.wave(angle.toDouble()) * colAmps[k].toDouble()).toFloat()
                }

                // Map the clamped product from [-1, 1] to a gray level in [0, 255]
                val value = LowerBound.Ops.max(-1.0f, UpperBound.Ops.min(1.0f, colValue * rowValue))
                // Mapping: -1 gives 0, 0 gives 127.5 and 1 gives 255, before the value is passed
                // to `ۦۙ۫`.
                val gray = NotificationCompat.`ۦۙ۫`(value * 127.5f + 127.5f)
                pixels[x] = androidx.fragment.R.style.`_ۧۖۢ`(gray, gray, gray)
            }

            // The pixels buffer is reused for every row, so each row must be handed over here
            // before the next row overwrites it.
            BitmapRows.Writer.setPixels(bitmap, pixels, 0, width, 0, y, width, 1)
        }
        return bitmap
    }

    /**
     * Creates a new PlasmaEffect and passes both instances to `_ۢۗۗ`.
     */
    override fun copy(): EffectParams {
        val effect = PlasmaEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, effect)
        return effect
    }

    companion object {
        /**
         * One shared table that getName and the two param-key lookups in eval read from, each with
         * its own offsets.
         */
        private val keys = shortArrayOf(
            3689, -14938, -14928, -14928, -14927, -14916, -14943, -14928, -14937, -14924,
            -14943, -14916, -14918, -14917, -14938, 8996, 11794, 11795, 11797, 11791, 11801
        )
    }
}
