/*
 * Builds an image effect whose shader setup reads an amount and an extra value from the argument
 * map, sets both as uniforms, and works out a sampling step count from the output height. All
 * string keys come from offset, length and key slices of the two companion short arrays, so those
 * numbers must match the array contents. The factories fill the input and two parameters; copy()
 * duplicates parameters onto a fresh instance. Every instance shares the companion uid.
 */
package welsaren.effect

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.R
import androidx.fragment.app.FragmentManager
import app.util.Tuning
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator
import welsaren.codec.StringTable
import welsaren.text.TextCodec

class ProgramFilter : ProgramEvaluator() {

    override fun useNearestNeighborForTex0() = true

    override fun isIntensityBlendable() = true

    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // The second argument falls back to the first one when it is not given.
        val base = PathInterpolatorCompat.`_۟ۛ۫`(
            kotlin.jdk7.`_ۖ۟ۛ`(programText, 55, 6, 56888), args, 0.0f
        )
        // The value already read into base is passed as the last argument.
        val amount = PathInterpolatorCompat.`_۟ۛ۫`(
            R.style.`_ۛۤۧ`(programText, 61, 9, 56888), args, base
        )
        // Amount is set as a uniform before the extra value is read.
        program.setUniform(EffectStrings.Decoder.decode(programText, 70, 8, 56888), 21, amount)
        // The extra value is read with 20.0f as its last argument, the same number the factories
        // store as their third parameter.
        val extra = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(programText, 78, 9, 56888), args, 20.0f
        )
        program.setUniform(androidx.viewpager.R.integer.`_ۡ۬۟`(programText, 87, 11, 56888), 21, extra)

        // Size of one output pixel in normalized coordinates, and the amount scaled into that space.
        val pixelSize = 2.0 / outHeight
        // An amount of 50 gives 50 * 0.01 * 0.05 = 0.025.
        val scaled = amount * 0.01 * 0.05
        // With the numbers above, 0.025 / 0.002 = 12.5 is passed in and 1.0 is added to the
        // result.
        val steps = WheelOptions.`ۦ۬ۧ`(scaled / pixelSize) + 1.0
        // Joins pixel size, scaled amount and step count with three decoded labels between them.
        val message = StringBuilder()
            .append(StringTable.Decoder.decode(programText, 98, 23, 56888))
            .append(pixelSize)
            .append(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(programText, 121, 3, 56888))
            .append(scaled)
            .append(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(programText, 124, 7, 56888))
            .append(steps)
            .toString()
        // The built string is only handed on with TAG; it does not change the program.
        CursorWindowCompat.`_ۡ۬ۖ`(TAG, message)
    }

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        // The args map is ignored, so every instance reports the same id.
        return uid
    }

    override fun getProgramFileName(): String {
        // Uses the same array as completeProgram but a different key.
        return androidx.legacy.v4.R.color.`_ۙۗۦ`(programText, 145, 12, 41186)
    }

    override fun getName(): String {
        return FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(programText, 132, 12, 29339)
    }

    /**
     * Returns a new instance that holds this one's parameters, so callers can change the copy
     * alone.
     */
    override fun copy(): EffectParams {
        val copy = ProgramFilter()
        copyParamsTo(copy)
        return copy
    }

    companion object {
        /**
         * Character data that the decode calls read by offset and length, with keys 56888, 41186
         * and 29339.
         */
        private val programText = shortArrayOf(
            6700, -27955, -27917, -27919, -27919, -27926, -27914, -27943, -27950,
            -27996, -27996, -27907, -27918, -27905, -27923, -27923, -27984, -27916, -27905, -27928, -27905, -27984,
            -27926, -27919, -27955, -27926, -27924, -27913, -27920, -27911, -27978, -27977, 5838, -8632, -8630, -8617,
            -8609, -8630, -8615, -8619, -8615, -8630, -8609, -8629, -8611, -8626, -8615, -8620, -8581, -8617, -8618,
            -8628, -8611, -8640, -8628, -8630, -8615, -8612, -8623, -8627, -8629, -8623, -8618, -8628, -8611, -8618,
            -8629, -8623, -8628, -8639, -8627, -8601, -8598, -8615, -8612, -8623, -8627, -8629, -8612, -8615, -8619,
            -8632, -8611, -8618, -8623, -8618, -8609, -8627, -8601, -8580, -8615, -8619, -8632, -8611, -8618, -8623,
            -8618, -8609, -8677, -8677, -8677, -8677, -8677, -8680, -8587, -8579, -8580, -8591, -8583, -8586, -8596,
            -8680, -8615, -8628, -8680, -8632, -8623, -8640, -8611, -8620, -8699, -8680, -8630, -8699, -8680, -8615,
            -8618, -8612, -8680, -8618, -8699, 9804, 29432, 29428, 29431, 29428, 29417, 29380, 29416, 29430, 29428,
            29428, 29423, 29427, 7716, -24447, -24435, -24434, -24435, -24432, -24387, -24431, -24433, -24435, -24435,
            -24426, -24438, 5509, -15893, -15880, -15891, -15879
        )

        /**
         * Read in two ranges, offsets 1 to 21 with key 15981 and offsets 23 to 46 with key 62681.
         */
        private val factoryText = shortArrayOf(
            338, 15902, 15874, 15896, 15903, 15886, 15880, 15903, 15884, 15881,
            15876, 15896, 15902, 15881, 15884, 15872, 15901, 15880, 15875, 15876, 15875, 15882, 3576, -2902, -2890,
            -2900, -2901, -2886, -2884, -2896, -2889, -2899, -2884, -2889, -2902, -2896, -2899, -2912, -2883, -2888,
            -2892, -2903, -2884, -2889, -2896, -2889, -2882
        )

        /**
         * Taken once when the companion starts, then shared by all instances through
         * getProgramUid.
         */
        internal var uid: Long = Tuning.Uids.next()

        val TAG: String = ProgramFilter::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, radius: Float): EffectParams {
            val filter = ProgramFilter()
            filter.setInput(GifHeader.`_۠ۜۡ`(factoryText, 1, 6, 15981), source)
            filter.setParam(IntentCompat.`_۟ۖۙ`(factoryText, 7, 6, 15981), radius)
            filter.setParam(androidx.vectordrawable.R.layout.`_ۤۚۛ`(factoryText, 13, 9, 15981), 20.0f)
            return filter
        }

        @JvmStatic
        fun createWithIntensity(source: EffectParams?, intensity: Float): EffectParams {
            val filter = ProgramFilter()
            filter.setInput(kotlin.coroutines.jvm.internal.`_ۜۡ۫`(factoryText, 23, 6, 62681), source)
            filter.setParam(IntentCompat.`_۟ۖۙ`(factoryText, 29, 9, 62681), intensity)
            filter.setParam(TextCodec.Decoder.decode(factoryText, 38, 9, 62681), 20.0f)
            return filter
        }
    }
}
