/*
 * Defines a GPU image transform whose name, program file name, uniform names and parameter names
 * all come from calls on the two companion short tables. create builds a configured instance,
 * taking intensity and scale from its arguments and fixed values for the remaining parameters.
 * copy builds a fresh instance and passes it to copyParams along with this one. completeProgram
 * reads seven values from args one after another and passes each with program and a table-derived
 * name to a uniform call. Every instance reports the one program uid held in the companion.
 */
package welsaren.effect

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import kotlin.jvm.JvmStatic
import app.util.Tuning
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.KeyTable
import welsaren.effect3.EffectParamAccess
import welsaren.effect3.WordTable
import welsaren.program2.EffectCopy
import app.effect.transform.CodeTable
import app.effects.glow.NameTable
import app.effects.glow.SymbolTable
import welsaren.program3.ProgramUniforms

/**
 * There are no instance fields; all state the overrides use is in the args map, the inherited
 * parameters or the companion.
 */
class BlendEffect6 : GpuImageTransform() {

    override fun getName(): String? {
        // The name uses key 9138 and the program file name uses key 43556, while every uniform
        // name uses 4754. Their slices, 190 to 204 and 206 to 216, sit after the uniform-name
        // slices in the same table.
        return UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 190, 15, 9138)
    }

    override fun getProgramFileName(): String? {
        return FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 206, 11, 43556)
    }

    /**
     * Returns a new BlendEffect6 rather than this, so the caller always gets a distinct object
     * after copyParams has seen both instances.
     */
    override fun copy(): EffectParams? {
        val copy: EffectParams = BlendEffect6()
        EffectCopy.Copier.copyParams(this, copy)
        return copy
    }

    /**
     * Uniform-name slices run back to back: 60+9 gives 69, 69+11 gives 80, and so on up to 182+7 =
     * 189. Resizing one name therefore means shifting every offset after it.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Unlike the later reads, this one takes its third argument from the effect itself through
        // the CursorWindowCompat call, not from a literal.
        val strength = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 60, 9, 4754),
            args,
            CursorWindowCompat.`ۥۤۛ`(this)
        )
        ProgramUniforms.Binder.setUniform(program, UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 69, 11, 4754), 21, strength)

        // The next three float reads pass the literals 0, 30 and 10 as their third argument. Each
        // result is passed to setUniform with the same code 21 as the first value.
        val zeroDefaultName = TextTable.Decoder.decode(ENCODED_STRINGS, 80, 11, 4754)
        val zeroDefault = PathInterpolatorCompat.`_۟ۛ۫`(zeroDefaultName, args, 0.0f)
        ProgramUniforms.Binder.setUniform(
            program, ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 91, 6, 4754), 21, zeroDefault
        )

        val thirtyDefault = PathInterpolatorCompat.`_۟ۛ۫`(
            GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 97, 10, 4754), args, 30.0f
        )
        ProgramUniforms.Binder.setUniform(
            program, ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 107, 12, 4754), 21, thirtyDefault
        )

        val tenDefault = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 119, 10, 4754), args, 10.0f
        )
        ProgramUniforms.Binder.setUniform(
            program, Tuning.Registry.decode(ENCODED_STRINGS, 129, 12, 4754), 21, tenDefault
        )

        // This read passes 0. Its result goes through UIntKt.`_ۗۘ۫` instead of
        // ProgramUniforms.Binder.setUniform, with the same program, name and code 21.
        val extraZeroDefault = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 141, 10, 4754), args, 0.0f
        )
        UIntKt.`_ۗۘ۫`(program, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_STRINGS, 151, 12, 4754), 21, extraZeroDefault)

        // An integer read with -1 as its third argument. GifHeader.`_ۛۜۘ` turns it into the value
        // passed with code 24, the only uniform not sent as a direct read result.
        val vector = GifHeader.`_ۛۜۘ`(
            AutoCloseableKt.`_۟ۡۢ`(ShortTable.Decoder.decode(ENCODED_STRINGS, 163, 6, 4754), args, -1)
        )
        ProgramUniforms.Binder.setUniform(program, TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 169, 8, 4754), 24, vector)

        // An integer read with 1 as its third argument. It is passed through UIntKt.`_ۗۘ۫` with
        // code 10.
        val flag = AutoCloseableKt.`_۟ۡۢ`(
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 177, 5, 4754), args, 1
        )
        UIntKt.`_ۗۘ۫`(program, CodeTable.Decoder.decode(ENCODED_STRINGS, 182, 7, 4754), 10, flag)
    }

    /**
     * Ignores args and returns the shared companion uid, so every instance and every argument set
     * gives the same id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Unconditionally true for every instance.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Encoded string table; entries are decoded by offset, length and key.
        private val ENCODED_STRINGS = shortArrayOf(
            8801, 123, 92, 84, 79, 68, 113, 84, 90, 85, 73, 78, 122, 113, 7, 7, 94, 81,
            92, 78, 78, 19, 87, 92, 75, 92, 19, 73, 82, 110, 73, 79, 84, 83, 90, 21, 20, 1016, 4834, 4832, 4861, 4853,
            4832, 4851, 4863, 4851, 4832, 4853, 4833, 4855, 4836, 4851, 4862, 4817, 4861, 4860, 4838, 4855, 4842, 4838,
            4859, 4860, 4838, 4855, 4860, 4833, 4859, 4838, 4843, 4839, 4813, 4827, 4860, 4838, 4855, 4860, 4833, 4859,
            4838, 4843, 4832, 4851, 4860, 4854, 4861, 4863, 4813, 4833, 4855, 4855, 4854, 4839, 4813, 4801, 4855, 4855,
            4854, 4854, 4859, 4833, 4834, 4855, 4832, 4833, 4859, 4861, 4860, 4839, 4813, 4822, 4859, 4833, 4834, 4855,
            4832, 4833, 4859, 4861, 4860, 4832, 4855, 4853, 4839, 4862, 4851, 4832, 4859, 4838, 4843, 4839, 4813, 4800,
            4855, 4853, 4839, 4862, 4851, 4832, 4859, 4838, 4843, 4836, 4859, 4853, 4860, 4855, 4838, 4838, 4859, 4860,
            4853, 4839, 4813, 4804, 4859, 4853, 4860, 4855, 4838, 4838, 4859, 4860, 4853, 4849, 4861, 4862, 4861, 4832,
            4771, 4839, 4813, 4817, 4861, 4862, 4861, 4832, 4771, 4849, 4861, 4839, 4860, 4838, 4839, 4813, 4817, 4861,
            4839, 4860, 4838, 6040, 9172, 9171, 9179, 9152, 9163, 9197, 9182, 9179, 9173, 9178, 9158, 9153, 9197, 9173,
            9182, 2205, -21944, -21939, -21949, -21940, -21936, -21893, -21929, -21936, -21947, -21930, -21929, 4531,
            -26619, -26602, -26621, -26601
        )

        // Encoded string table used when building a new effect in create().
        private val ENCODED_PARAM_STRINGS = shortArrayOf(
            3860, -12435, -12431, -12437, -12436, -12419, -12421, -12425, -12432,
            -12438, -12421, -12432, -12435, -12425, -12438, -12441, -12429, -12431, -12422, -12421, -12430, -12479,
            -12442, -12429, -12431, -12422, -12421, -12430, -12479, -12441, -12429, -12431, -12422, -12421, -12430,
            -12479, -12435, -12419, -12417, -12430, -12421, -12429, -12431, -12422, -12421, -12430, -12479, -12417,
            -12432, -12423, -12430, -12421, -12436, -12417, -12432, -12422, -12431, -12429, -12479, -12435, -12421,
            -12421, -12422, -12436, -12421, -12423, -12437, -12430, -12417, -12436, -12425, -12438, -12441, -12422,
            -12425, -12435, -12434, -12421, -12436, -12435, -12425, -12431, -12432, -12440, -12425, -12423, -12432,
            -12421, -12438, -12438, -12425, -12432, -12423, -12419, -12431, -12430, -12431, -12436, -12497, -12419,
            -12431, -12437, -12432, -12438
        )

        /**
         * Taken once from Tuning.Registry.nextUid() when the companion is first initialised.
         * Because it is an internal var, code in the same module can reassign it, which changes
         * the id every instance reports.
         */
        internal var uid: Long = Tuning.Registry.nextUid()

        /**
         * Evaluates to "BlendEffect6" through Kotlin class reflection.
         */
        val TAG: String = BlendEffect6::class.java.simpleName

        /**
         * Parameter-name slices are also contiguous: 1+6 gives 7, 7+9 gives 16, and so on up to
         * 99+5 = 104. All of them use key 53022.
         */
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float, scale: Float): EffectParams? {
            val effect = BlendEffect6()
            // The source is handed over before any parameter is written, and the writes below
            // follow it in a fixed sequence.
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                effect, DisplayImageOptions.`_ۨۡۨ`(ENCODED_PARAM_STRINGS, 1, 6, 53022), source
            )
            // The intensity argument is written here and the scale argument at the fourth write;
            // every other value is fixed regardless of the caller.
            EffectParamAccess.Writer.setParam(
                effect, NameTable.Decoder.decode(ENCODED_PARAM_STRINGS, 7, 9, 53022), intensity
            )
            EffectParamAccess.Writer.setParam(
                effect, KeyTable.Decoder.decode(ENCODED_PARAM_STRINGS, 16, 7, 53022), 0.0f
            )
            EffectParamAccess.Writer.setParam(
                effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_PARAM_STRINGS, 23, 7, 53022), 0.0f
            )
            EffectParamAccess.Writer.setParam(
                effect, WordTable.Decoder.decode(ENCODED_PARAM_STRINGS, 30, 11, 53022), scale
            )
            EffectParamAccess.Writer.setParam(
                effect, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAM_STRINGS, 41, 11, 53022), 0.0f
            )
            EffectParamAccess.Writer.setParam(
                effect, NameTable.Decoder.decode(ENCODED_PARAM_STRINGS, 52, 11, 53022), 0.0f
            )
            // 98 is the only nonzero fixed float among the values written.
            EffectParamAccess.Writer.setParam(
                effect, NameTable.Decoder.decode(ENCODED_PARAM_STRINGS, 63, 10, 53022), 98.0f
            )
            EffectParamAccess.Writer.setParam(
                effect, NotificationCompat.`_ۛۚۘ`(ENCODED_PARAM_STRINGS, 73, 10, 53022), 0.0f
            )
            // These two writes go through GifHeader.`_۬ۢ۬` instead of setParam, with 0.0f and the
            // integer -1.
            GifHeader.`_۬ۢ۬`(effect, SymbolTable.Decoder.decode(ENCODED_PARAM_STRINGS, 83, 10, 53022), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, com.solrerex.app.R.decode(ENCODED_PARAM_STRINGS, 93, 6, 53022), -1)
            // The final write passes the integer 1, and the configured instance is then returned
            // without further checks.
            EffectParamAccess.Writer.setParam(
                effect, SymbolTable.Decoder.decode(ENCODED_PARAM_STRINGS, 99, 5, 53022), 1
            )
            return effect
        }
    }
}
