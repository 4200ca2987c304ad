/*
 * Configures a GPU blend effect. completeProgram takes parameter values from args, falling back to
 * fixed defaults, reshapes a few of them, and writes each into program as a uniform under a name
 * decoded from STRINGS. The companion's create builds an instance seeded with two caller colors, a
 * caller scale and fixed values, under names decoded from PARAM_STRINGS. Every instance reports
 * the one shared uid as its program id, and copy moves parameters onto a fresh instance.
 */
package welsaren.program3

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt
import welsaren.core.image.program.EvalContext
import app.bookmarks.GpuImageTransform
import welsaren.core.image.program.ImageTransform
import welsaren.core.image.program.Keys
import welsaren.core.image.program.ProgramException
import welsaren.core.image.program.ProgramParam
import welsaren.core.image.program.base.Arguments
import welsaren.core.image.program.color.Colors
import welsaren.core.image.program.color.Palette
import welsaren.core.image.program.common.Defaults
import welsaren.core.image.program.common.Names
import welsaren.core.image.program.math.Angles
import welsaren.core.image.program.shared.Copier
import welsaren.core.image.program.support.Lookup
import app.util.Settings

class BlendProgram : GpuImageTransform() {

    /**
     * Ignores args and returns the companion's uid, so every BlendProgram, whatever its
     * parameters, reports the same id.
     */
    override fun getProgramUid(args: HashMap<String, ProgramParam>): Long {
        return uid
    }

    /**
     * Fixed answer for this transform; it does not depend on any parameter.
     */
    override fun requiresSourceBitmap(): Boolean {
        return false
    }

    /**
     * Builds a fresh instance first so Copier.Ops.copyParams has a target, then copies this
     * instance's parameters onto it; the result shares no object identity with this.
     */
    override fun copy(): ImageTransform {
        val bp = BlendProgram()
        Copier.Ops.copyParams(this, bp)
        return bp
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Each setting passes through three steps: take the value from args with a fallback, adjust it
     * if needed, then write it to a uniform. There are nine values and nine uniform writes in all.
     * The decode slices run back to back through STRINGS from offset 54 up to 222, with each
     * offset equal to the previous offset plus its length.
     */
    @Throws(ProgramException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, ProgramParam>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // One key serves every decode in this method; the name methods below use other keys.
        val key = 61067
        val color1 = R.Params.getInt(MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 54, 6, key), args, -16777216)
        val color2 = AutoCloseableKt.`_۟ۡۢ`(Colors.Converter.decode(STRINGS, 60, 6, key), args, -1)
        // The stored value counts from 1 and the uniform counts from 0, so the fallback of 1
        // becomes index 0 and a stored 3 becomes 2.
        val index = R.Params.getInt(Settings.Reader.decode(STRINGS, 66, 5, key), args, 1) - 1
        val amount = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRINGS, 71, 10, key), args, 0.0f
        )
        // Maps a setting in -100..100 onto 0..100. For example -100 gives 0, the fallback 0 gives
        // 50, and 100 gives 100.
        val center = (FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            DisplayImageOptions.`_ۨۡۨ`(STRINGS, 81, 7, key), args, 0.0f
        ) + 100.0f) / 2
        // The third argument is a type code. Here it is 10 for the index, 24 for both color arrays
        // and 21 for every single float.
        UIntKt.`_ۗۘ۫`(program, AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 88, 7, key), 10, index)
        // The color int goes out as a float array, matching the array-type code 24 used in the
        // write that follows.
        val color1Values = Colors.Converter.toFloatArray(color1)
        Uniforms.Writer.setUniform(program, Lookup.Reader.decode(STRINGS, 95, 8, key), 24, color1Values)
        val color2Values = GifHeader.`_ۛۜۘ`(color2)
        Uniforms.Writer.setUniform(program, Settings.Reader.decode(STRINGS, 103, 8, key), 24, color2Values)
        // amount and center go out exactly as computed above; only center was reshaped first.
        UIntKt.`_ۗۘ۫`(program, Defaults.Reader.decode(STRINGS, 111, 12, key), 21, amount)
        Uniforms.Writer.setUniform(program, Defaults.Reader.decode(STRINGS, 123, 14, key), 21, center)
        val offset = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Copier.Ops.decode(STRINGS, 137, 11, key), args, 0.0f
        )
        UIntKt.`_ۗۘ۫`(program, PathInterpolatorCompat.`_ۤۜۜ`(STRINGS, 148, 6, key), 21, offset)
        // Of the float settings read here, only strength falls back to a nonzero value (50).
        val strength = PathInterpolatorCompat.`_۟ۛ۫`(Colors.Converter.decode(STRINGS, 154, 9, key), args, 50.0f)
        UIntKt.`_ۗۘ۫`(program, DisplayImageOptions.`_ۨۡۨ`(STRINGS, 163, 11, key), 21, strength)
        val spread = PathInterpolatorCompat.`_۟ۛ۫`(
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRINGS, 174, 11, key), args, 0.0f
        )
        UIntKt.`_ۗۘ۫`(program, Names.Reader.decode(STRINGS, 185, 13, key), 21, spread)
        // Math.PI is a Double, so subtracting the Float setting gives a Double. With the fallback
        // 0 the result is PI/2, about 1.5708.
        val angle = Math.PI / 2 - FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Keys.Reader.decode(STRINGS, 198, 11, key), args, 0.0f
        )
        // The Double result from Angles.Ops.fromAngle is narrowed to Float to match the float
        // uniform code 21.
        val direction = Angles.Ops.fromAngle(angle).toFloat()
        Uniforms.Writer.setUniform(program, Angles.Ops.decode(STRINGS, 209, 13, key), 21, direction)
    }

    /**
     * Slice 241..257 with key 34651; the decoded text names the program file.
     */
    override fun getProgramFileName(): String {
        return androidx.legacy.v4.R.color.`_ۙۗۦ`(STRINGS, 241, 17, 34651)
    }

    /**
     * Slice 223..239 with key 61527; the keys differ per method, so each slice needs the key it
     * was encoded with.
     */
    override fun getName(): String {
        return PathInterpolatorCompat.`_ۤۜۜ`(STRINGS, 223, 17, 61527)
    }

    companion object {
        // Encoded text, read back by the decode helpers with an offset, a length and a key.
        private val STRINGS = shortArrayOf(6089, 1934, 1956, 1983, 1966, 1976, 1956, 1977, 2039, 2039, 1966, 1953,
            1964, 1982, 1982, 2019, 1959, 1964, 1979, 1964, 2019, 1977, 1954, 1950, 1977, 1983, 1956, 1955, 1962, 2021,
            2020, 1614, -4357, -4359, -4380, -4372, -4359, -4374, -4378, -4374, -4359, -4372, -4360, -4370, -4355,
            -4374, -4377, -4408, -4380, -4379, -4353, -4370, -4365, -4353, -4376, -4380, -4377, -4380, -4359, -4422,
            -4376, -4380, -4377, -4380, -4359, -4423, -4376, -4380, -4354, -4379, -4353, -4359, -4370, -4372, -4354,
            -4377, -4374, -4359, -4382, -4353, -4366, -4375, -4374, -4377, -4374, -4379, -4376, -4370, -4354, -4396,
            -4408, -4380, -4354, -4379, -4353, -4354, -4396, -4408, -4380, -4377, -4380, -4359, -4422, -4354, -4396,
            -4408, -4380, -4377, -4380, -4359, -4423, -4354, -4396, -4391, -4370, -4372, -4354, -4377, -4374, -4359,
            -4382, -4353, -4366, -4354, -4396, -4401, -4382, -4360, -4353, -4359, -4382, -4375, -4354, -4353, -4382,
            -4380, -4379, -4359, -4374, -4379, -4369, -4380, -4378, -4396, -4360, -4370, -4370, -4369, -4354, -4396,
            -4392, -4370, -4370, -4369, -4353, -4381, -4382, -4376, -4384, -4379, -4370, -4360, -4360, -4354, -4396,
            -4385, -4381, -4382, -4376, -4384, -4379, -4370, -4360, -4360, -4359, -4380, -4354, -4379, -4369, -4370,
            -4369, -4379, -4370, -4360, -4360, -4354, -4396, -4391, -4380, -4354, -4379, -4369, -4370, -4369, -4379,
            -4370, -4360, -4360, -4357, -4370, -4359, -4360, -4357, -4370, -4376, -4353, -4382, -4355, -4370, -4354,
            -4396, -4389, -4370, -4359, -4360, -4357, -4370, -4376, -4353, -4382, -4355, -4370, 6464, -4048, -4046,
            -4039, -4046, -4059, -4042, -4061, -4040, -4059, -4088, -4044, -4034, -4059, -4044, -4062, -4034, -4061,
            4311, -30916, -30914, -30923, -30914, -30935, -30918, -30929, -30924, -30935, -30972, -30920, -30926,
            -30935, -30920, -30930, -30926, -30929, 708, 23881, 23898, 23887, 23899)

        // Encoded parameter names used by create().
        private val PARAM_STRINGS = shortArrayOf(4288, 28630, 28634, 28633, 28634, 28615, 28548, 28630, 28634, 28633,
            28634, 28615, 28551, 28632, 28634, 28625, 28624, 28633, 28650, 28621, 28632, 28634, 28625, 28624, 28633,
            28650, 28620, 28632, 28634, 28625, 28624, 28633, 28650, 28614, 28630, 28628, 28633, 28624, 28632, 28634,
            28625, 28624, 28633, 28650, 28628, 28635, 28626, 28633, 28624, 28628, 28614, 28613, 28624, 28630, 28609,
            28650, 28615, 28628, 28609, 28636, 28634, 28630, 28634, 28608, 28635, 28609, 28615, 28624, 28626, 28608,
            28633, 28628, 28615, 28636, 28609, 28620, 28615, 28634, 28608, 28635, 28625, 28624, 28625, 28635, 28624,
            28614, 28614, 28609, 28637, 28636, 28630, 28638, 28635, 28624, 28614, 28614, 28631, 28628, 28633, 28628,
            28635, 28630, 28624, 28615, 28628, 28635, 28625, 28634, 28632, 28650, 28614, 28624, 28624, 28625, 28613,
            28624, 28615, 28614, 28613, 28624, 28630, 28609, 28636, 28611, 28624)

        /**
         * Set once when the companion initializes and read by getProgramUid, so every instance
         * shares this one value.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * Derived from the class itself, so it follows a rename of BlendProgram.
         */
        val TAG: String = BlendProgram::class.java.simpleName

        /**
         * Seeds fourteen parameters on a new instance. Only color1, color2 and scale come from the
         * caller; the other eleven are fixed constants. Names come from consecutive slices of
         * PARAM_STRINGS, starting at offset 1 and ending at 124.
         */
        fun create(color1: Int, color2: Int, scale: Float): ImageTransform {
            // Every PARAM_STRINGS slice in create is decoded with this one key.
            val key = 28597
            val p = BlendProgram()
            GifHeader.`_۬ۢ۬`(p, TextDelegate.`ۥ۠ۘ`(PARAM_STRINGS, 1, 6, key), color1)
            GifHeader.`_۬ۢ۬`(p, Arguments.Reader.decode(PARAM_STRINGS, 7, 6, key), color2)
            Colors.Converter.setValue(
                p, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(PARAM_STRINGS, 13, 7, key), 0.0f
            )
            GifHeader.`_۬ۢ۬`(p, Labels.Reader.decode(PARAM_STRINGS, 20, 7, key), 0.0f)
            // scale is the only float here that comes from the caller. It goes under the 11-long
            // name at offset 27.
            GifHeader.`_۬ۢ۬`(p, IntentCompat.`_۟ۖۙ`(PARAM_STRINGS, 27, 11, key), scale)
            GifHeader.`_۬ۢ۬`(p, Labels.Reader.decode(PARAM_STRINGS, 38, 11, key), 0.0f)
            GifHeader.`_۬ۢ۬`(p, androidx.viewpager.R.integer.`_ۡ۬۟`(PARAM_STRINGS, 49, 12, key), 1.0f)
            GifHeader.`_۬ۢ۬`(p, Lookup.Reader.decode(PARAM_STRINGS, 61, 5, key), 10.0f)
            GifHeader.`_۬ۢ۬`(p, ParallelFlowable.`ۥۥۧ`(PARAM_STRINGS, 66, 10, key), 0.0f)
            // Two setters share this job, the Colors.Converter.setValue helper and the GifHeader
            // helper. Each pairs a decoded name with a value on p.
            Colors.Converter.setValue(p, Palette.Reader.decode(PARAM_STRINGS, 76, 11, key), 50.0f)
            GifHeader.`_۬ۢ۬`(p, SimpleArrayMap.`ۥۥۗ`(PARAM_STRINGS, 87, 9, key), 50.0f)
            Colors.Converter.setValue(p, AutoCloseableKt.`_ۖ۟ۛ`(PARAM_STRINGS, 96, 7, key), 0.0f)
            Colors.Converter.setValue(p, TextDelegate.`ۥ۠ۘ`(PARAM_STRINGS, 103, 11, key), 0.0f)
            GifHeader.`_۬ۢ۬`(p, Uniforms.Writer.decode(PARAM_STRINGS, 114, 11, key), 0.0f)
            return p
        }
    }
}
