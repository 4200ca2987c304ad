/*
 * Defines a filter whose create overloads build an instance and write 18 entries onto it, and
 * whose completeProgram reads five float values from the args map and hands each to the GL program
 * along with the number 21. Every name it uses (filter name, program file name, arg names, entry
 * names) is produced at run time by a lookup call that takes one of the two companion short arrays
 * plus three numbers. getProgramUid and copy rely on companion state and the copier rather than on
 * anything stored per instance.
 */
package welsaren.effect3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import java.util.HashMap
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import welsaren.core.gl.Gl
import welsaren.core.gl.GlStrings
import app.bookmarks.BaseFilter
import welsaren.core.render.filter.EvalContext
import welsaren.core.render.filter.Filter
import welsaren.core.render.filter.FilterArg
import welsaren.core.render.filter.math.trig.MathOps
import welsaren.core.render.filter.params.FilterParams
import welsaren.core.render.filter.support.ArgNames
import welsaren.core.render.filter.text.TextTable
import welsaren.core.render.filter.uniform.Uniforms
import welsaren.core.render.filter.util.Codec

/**
 * Declares no instance fields; the only state the shown code keeps is the companion's uid and its
 * two arrays.
 */
class ImageFilter : BaseFilter() {

    override fun getName(): String {
        // Reads ENCODED_NAMES with 170, 19 and 45898; the trailing 45898 differs from the 8775
        // used for every arg name in completeProgram.
        return GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 170, 19, 45898)
    }

    override fun getProgramUid(args: HashMap<String, FilterArg>): Long {
        // Ignores args entirely and returns the companion uid, so every instance reports the same
        // value until that internal var is reassigned.
        return uid
    }

    override fun getProgramFileName(): String {
        // Reads the same array as getName with 190 and 19 but a different trailing number, 14182.
        return Codec.Chars.decode(ENCODED_NAMES, 190, 19, 14182)
    }

    /**
     * Reads args first and pushes uniforms after; outWidth, outHeight and evalContext are not used
     * here. All ten name lookups pass 8775 and step through ENCODED_NAMES in back-to-back ranges:
     * 67+9 gives 76, where the next lookup starts, and so on up to 156+13.
     */
    override fun completeProgram(
        program: Gl.Program,
        args: HashMap<String, FilterArg>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // Read with the args map and the constant 50.0f; this value is sent to the program at
        // once, before any other arg is read.
        val mainValue = PathInterpolatorCompat.`_۟ۛ۫`(TextDelegate.`ۥ۠ۘ`(ENCODED_NAMES, 67, 9, 8775), args, 50.0f)
        // Same call shape as the later sends: program, decoded name, 21, value.
        UIntKt.`_ۗۘ۫`(program, Boxing.`_ۜۡ۫`(ENCODED_NAMES, 76, 11, 8775), 21, mainValue)
        // amount, angle, range and offset are each read with their own constant (6, 0, 100, 0) and
        // sent only after all four are read.
        val amount = PathInterpolatorCompat.`_۟ۛ۫`(IntentCompat.`_۟ۖۙ`(ENCODED_NAMES, 87, 5, 8775), args, 6.0f)
        // angle itself is never sent; only angleTerm is. With angle 0 the call is
        // MathOps.trig(1.5707963267948966), and with angle 1.5707963267948966 it is
        // MathOps.trig(0).
        val angle = PathInterpolatorCompat.`_۟ۛ۫`(Lookup.Names.decode(ENCODED_NAMES, 92, 11, 8775), args, 0.0f)
        // Evaluated on the complement of the angle (pi/2 - angle)
        val angleTerm = MathOps.trig(1.5707963267948966 - angle).toFloat()
        // Range read with the constant 100.0f.
        val range = PathInterpolatorCompat.`_۟ۛ۫`(GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 103, 10, 8775), args, 100.0f)
        // Offset read with the constant 0.0f.
        val offset = PathInterpolatorCompat.`_۟ۛ۫`(UIntKt.`_ۨ۟۬`(ENCODED_NAMES, 113, 11, 8775), args, 0.0f)
        // Sends run in the order amount, angleTerm, range, offset. Two different callers share the
        // same argument shape: UIntKt.`_ۗۘ۫` and Uniforms.Binder.setUniform.
        UIntKt.`_ۗۘ۫`(program, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_NAMES, 124, 7, 8775), 21, amount)
        Uniforms.Binder.setUniform(
            program,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_NAMES, 131, 13, 8775),
            21,
            angleTerm
        )
        // range goes out under the name decoded from 144 and 12.
        Uniforms.Binder.setUniform(program, R.style.`_ۢۧۧ`(ENCODED_NAMES, 144, 12, 8775), 21, range)
        // Last send; its name range 156 to 168 ends the run that began at 67.
        UIntKt.`_ۗۘ۫`(program, GlStrings.decode(ENCODED_NAMES, 156, 13, 8775), 21, offset)
    }

    /**
     * Builds a fresh instance and lets FilterParams.Copier.copyInto fill it from this one; the
     * result shares the companion uid like any other instance.
     */
    override fun copy(): Filter {
        val copy = ImageFilter()
        FilterParams.Copier.copyInto(this, copy)
        return copy
    }

    /**
     * Holds the state every instance shares: the two encoded arrays, the uid that getProgramUid
     * returns, and TAG.
     */
    companion object {
        // Encoded names used by the instance methods; decoded at runtime
        private val ENCODED_NAMES: ShortArray = shortArrayOf(
            7085, -8606, -8631, -8628, -8623, -8634, -8627, -8594, -8636, -8631, -8640,
            -8628, -8639, -8630, -8618, -8634, -8630, -8619, -8640, -8606, -8599, -8673, -8673, -8634, -8631, -8636,
            -8618, -8618, -8693, -8625, -8636, -8621, -8636, -8693, -8623, -8630, -8586, -8623, -8617, -8628, -8629,
            -8638, -8691, -8692, 3090, 8759, 8757, 8744, 8736, 8757, 8742, 8746, 8742, 8757, 8736, 8756, 8738, 8753,
            8742, 8747, 8708, 8744, 8745, 8755, 8738, 8767, 8755, 8750, 8745, 8755, 8738, 8745, 8756, 8750, 8755, 8766,
            8754, 8728, 8718, 8745, 8755, 8738, 8745, 8756, 8750, 8755, 8766, 8740, 8744, 8754, 8745, 8755, 8759, 8738,
            8757, 8756, 8759, 8738, 8740, 8755, 8750, 8753, 8738, 8757, 8738, 8736, 8754, 8747, 8742, 8757, 8750, 8755,
            8766, 8757, 8744, 8754, 8745, 8739, 8738, 8739, 8745, 8738, 8756, 8756, 8754, 8728, 8708, 8744, 8754, 8745,
            8755, 8754, 8728, 8727, 8738, 8757, 8756, 8759, 8738, 8740, 8755, 8750, 8753, 8738, 8754, 8728, 8725, 8738,
            8736, 8754, 8747, 8742, 8757, 8750, 8755, 8766, 8754, 8728, 8725, 8744, 8754, 8745, 8739, 8738, 8739, 8745,
            8738, 8756, 8756, 3374, -19667, -19674, -19677, -19650, -19671, -19678, -19691, -19679, -19669, -19674,
            -19665, -19677, -19666, -19675, -19655, -19671, -19675, -19654, -19665, 6952, 14081, 14090, 14095, 14098,
            14085, 14094, 14137, 14093, 14087, 14090, 14083, 14095, 14082, 14089, 14101, 14085, 14089, 14102, 14083,
            8181, -23354, -23339, -23360, -23340
        )

        // Encoded parameter names used by the factory methods; decoded at runtime
        private val ENCODED_PARAMS: ShortArray = shortArrayOf(
            6517, 22105, 22085, 22111, 22104, 22089, 22095, 22083, 22084, 22110,
            22095, 22084, 22105, 22083, 22110, 22099, 22089, 22085, 22111, 22084, 22110, 22106, 22095, 22104, 22105,
            22106, 22095, 22089, 22110, 22083, 22108, 22095, 22108, 22083, 22095, 22109, 22133, 22098, 22108, 22083,
            22095, 22109, 22133, 22099, 22108, 22083, 22095, 22109, 22133, 22091, 22084, 22093, 22086, 22095, 22108,
            22083, 22095, 22109, 22133, 22105, 22089, 22091, 22086, 22095, 22087, 22085, 22094, 22095, 22086, 22133,
            22098, 22087, 22085, 22094, 22095, 22086, 22133, 22099, 22087, 22085, 22094, 22095, 22086, 22133, 22091,
            22084, 22093, 22086, 22095, 22087, 22085, 22094, 22095, 22086, 22133, 22105, 22089, 22091, 22086, 22095,
            22110, 22095, 22098, 22133, 22098, 22110, 22095, 22098, 22133, 22099, 22110, 22095, 22098, 22133, 22091,
            22084, 22093, 22086, 22095, 22110, 22095, 22098, 22133, 22105, 22089, 22091, 22086, 22095, 22104, 22095,
            22093, 22111, 22086, 22091, 22104, 22083, 22110, 22099, 22104, 22085, 22111, 22084, 22094, 22095, 22094,
            22084, 22095, 22105, 22105, 3106, -8033, -8061, -8039, -8034, -8049, -8055, -8059, -8062, -8040, -8055,
            -8062, -8033, -8059, -8040, -8043, -8049, -8061, -8039, -8062, -8040, -8036, -8055, -8034, -8033, -8036,
            -8055, -8049, -8040, -8059, -8038, -8055, -8038, -8059, -8055, -8037, -8013, -8044, -8038, -8059, -8055,
            -8037, -8013, -8043, -8038, -8059, -8055, -8037, -8013, -8051, -8062, -8053, -8064, -8055, -8038, -8059,
            -8055, -8037, -8013, -8033, -8049, -8051, -8064, -8055, -8063, -8061, -8056, -8055, -8064, -8013, -8044,
            -8063, -8061, -8056, -8055, -8064, -8013, -8043, -8063, -8061, -8056, -8055, -8064, -8013, -8051, -8062,
            -8053, -8064, -8055, -8063, -8061, -8056, -8055, -8064, -8013, -8033, -8049, -8051, -8064, -8055, -8040,
            -8055, -8044, -8013, -8044, -8040, -8055, -8044, -8013, -8043, -8040, -8055, -8044, -8013, -8051, -8062,
            -8053, -8064, -8055, -8040, -8055, -8044, -8013, -8033, -8049, -8051, -8064, -8055, -8034, -8055, -8053,
            -8039, -8064, -8051, -8034, -8059, -8040, -8043, -8034, -8061, -8039, -8062, -8056, -8055, -8056, -8062,
            -8055, -8033, -8033
        )

        /**
         * Set once, when the companion is first initialised, from R.style.`_ۘۥۦ`(); internal and
         * mutable, so code in the same module can reassign it for all instances.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()

        /**
         * Holds the class's simple name, "ImageFilter".
         */
        val TAG: String = ImageFilter::class.java.simpleName

        /**
         * Writes 18 entries in a fixed order: source first, then intensity and count, then 15
         * constants. Every name lookup uses the trailing number 22058 and reads from the range 1
         * to 148 of ENCODED_PARAMS.
         */
        @JvmStatic
        fun create(source: Filter?, intensity: Float, count: Float): Filter {
            val filter = ImageFilter()
            // Source is stored through its own call, separate from the two float setters used for
            // every other entry.
            Engine.LoadStatus.`ۦۨۖ`(filter, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAMS, 1, 6, 22058), source)
            GifHeader.`_۬ۢ۬`(filter, TextDelegate.`ۥ۠ۘ`(ENCODED_PARAMS, 7, 9, 22058), intensity)
            GifHeader.`_۬ۢ۬`(filter, FilterParams.Copier.decode(ENCODED_PARAMS, 16, 5, 22058), count)
            // From here the entries are fixed: mostly 0, with 1 in three places and 100 in one.
            // GifHeader.`_۬ۢ۬` and ParamStore.Writer.setFloat are mixed with the same argument
            // shape.
            ParamStore.Writer.setFloat(filter, Gl.Labels.decode(ENCODED_PARAMS, 21, 11, 22058), 0.0f)
            ParamStore.Writer.setFloat(filter, DisplayImageOptions.`_ۨۡۨ`(ENCODED_PARAMS, 32, 6, 22058), 0.0f)
            ParamStore.Writer.setFloat(filter, Codec.Chars.decode(ENCODED_PARAMS, 38, 6, 22058), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, NotificationCompat.`_ۛۚۘ`(ENCODED_PARAMS, 44, 10, 22058), 0.0f)
            // Constant 1.0f; the longer overload also writes 1.0f in the matching slot (203,
            // length 10).
            ParamStore.Writer.setFloat(filter, com.solrerex.app.R.decode(ENCODED_PARAMS, 54, 10, 22058), 1.0f)
            GifHeader.`_۬ۢ۬`(filter, ParamStore.Writer.decode(ENCODED_PARAMS, 64, 7, 22058), 0.0f)
            ParamStore.Writer.setFloat(filter, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_PARAMS, 71, 7, 22058), 0.0f)
            ParamStore.Writer.setFloat(filter, ArgNames.Table.decode(ENCODED_PARAMS, 78, 11, 22058), 0.0f)
            // Constant 1.0f, matching the 1.0f the longer overload writes at 238 with length 11.
            GifHeader.`_۬ۢ۬`(filter, NotificationCompat.`_ۛۚۘ`(ENCODED_PARAMS, 89, 11, 22058), 1.0f)
            ParamStore.Writer.setFloat(
                filter,
                com.solrerex.app.R.Text.decode(ENCODED_PARAMS, 100, 5, 22058),
                0.0f
            )
            GifHeader.`_۬ۢ۬`(filter, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_PARAMS, 105, 5, 22058), 0.0f)
            ParamStore.Writer.setFloat(filter, Gl.Labels.decode(ENCODED_PARAMS, 110, 9, 22058), 0.0f)
            // Constant 1.0f in the slot where the longer overload writes scale.
            ParamStore.Writer.setFloat(filter, ArgNames.Table.decode(ENCODED_PARAMS, 119, 9, 22058), 1.0f)
            // The one entry set to 100.0f; the longer overload writes 100.0f at the same position.
            ParamStore.Writer.setFloat(
                filter,
                MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAMS, 128, 10, 22058),
                100.0f
            )
            GifHeader.`_۬ۢ۬`(filter, TextTable.Entries.decode(ENCODED_PARAMS, 138, 11, 22058), 0.0f)
            // Called only after all 18 entries are written, with the same 6 as in the other
            // overload.
            filter.initLocusFields(6)
            return filter
        }

        /**
         * Writes the same 18 entries in the same order, each lookup having the same length number
         * as its counterpart above, but with trailing 57580 and the range 150 to 297. The slots
         * the short overload fills with constants are taken from arguments here: viewX and viewY
         * replace 0 and 0, tx and ty replace 0 and 0, phase replaces 0, and scale replaces 1.
         */
        @JvmStatic
        fun create(
            source: Filter?,
            intensity: Float,
            tx: Float,
            ty: Float,
            viewX: Float,
            viewY: Float,
            count: Float,
            phase: Float,
            scale: Float
        ): Filter {
            val filter = ImageFilter()
            // Source goes first, through the same call as in the short overload.
            Engine.LoadStatus.`ۦۨۖ`(filter, IntentCompat.`_۟ۖۙ`(ENCODED_PARAMS, 150, 6, 57580), source)
            ParamStore.Writer.setFloat(filter, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_PARAMS, 156, 9, 57580), intensity)
            GifHeader.`_۬ۢ۬`(
                filter,
                SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_PARAMS, 165, 5, 57580),
                count
            )
            // Fixed 0.0f, as in the short overload's fourth slot.
            ParamStore.Writer.setFloat(filter, TextDelegate.`ۥ۠ۘ`(ENCODED_PARAMS, 170, 11, 57580), 0.0f)
            // viewX and viewY fill slots five and six, where the short overload writes 0.0f.
            ParamStore.Writer.setFloat(
                filter,
                androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_PARAMS, 181, 6, 57580),
                viewX
            )
            ParamStore.Writer.setFloat(filter, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_PARAMS, 187, 6, 57580), viewY)
            ParamStore.Writer.setFloat(
                filter,
                androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_PARAMS, 193, 10, 57580),
                0.0f
            )
            ParamStore.Writer.setFloat(filter, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAMS, 203, 10, 57580), 1.0f)
            GifHeader.`_۬ۢ۬`(filter, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAMS, 213, 7, 57580), 0.0f)
            ParamStore.Writer.setFloat(filter, ContractBuilderKt.`_ۚۙۗ`(ENCODED_PARAMS, 220, 7, 57580), 0.0f)
            GifHeader.`_۬ۢ۬`(
                filter,
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_PARAMS, 227, 11, 57580),
                0.0f
            )
            GifHeader.`_۬ۢ۬`(filter, Codec.Chars.decode(ENCODED_PARAMS, 238, 11, 57580), 1.0f)
            // tx and ty fill slots 13 and 14, after the fixed entries and not beside viewX and
            // viewY.
            GifHeader.`_۬ۢ۬`(filter, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_PARAMS, 249, 5, 57580), tx)
            ParamStore.Writer.setFloat(
                filter,
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_PARAMS, 254, 5, 57580),
                ty
            )
            // phase and scale fill slots 15 and 16; passing 0 and 1 makes these match the short
            // overload.
            GifHeader.`_۬ۢ۬`(
                filter,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_PARAMS, 259, 9, 57580),
                phase
            )
            GifHeader.`_۬ۢ۬`(filter, com.solrerex.app.R.decode(ENCODED_PARAMS, 268, 9, 57580), scale)
            // 100.0f and the final 0.0f equal the short overload's last two entries.
            ParamStore.Writer.setFloat(filter, MathOps.decode(ENCODED_PARAMS, 277, 10, 57580), 100.0f)
            GifHeader.`_۬ۢ۬`(filter, GifHeader.`_۠ۜۡ`(ENCODED_PARAMS, 287, 11, 57580), 0.0f)
            filter.initLocusFields(6)
            return filter
        }
    }
}
