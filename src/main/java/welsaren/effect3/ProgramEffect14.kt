/*
 * Builds a GPU image effect whose instances carry named parameters: create makes a configured
 * instance from a source and two floats, and completeProgram later takes three values from the
 * argument map and passes them to the Settings.Program. Every parameter name, the effect's name
 * and the program file name come from offset-and-length spans of the two short tables, with a
 * fixed key at each call site. All instances share the single uid held in the companion, so
 * getProgramUid gives the same id whatever the arguments. copy makes a new instance and hands both
 * it and this to FilterProgram2.Helpers.copyParams.
 */
package welsaren.effect3

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.R
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import app.util.Settings
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.bookmarks.ProgramEvaluator
import welsaren.program3.ColorBlendFilter
import pap.lib.render.transform.blend.ColorMatrixProgram
import welsaren.effect.HueSaturationFilter
import welsaren.program2.FilterProgram2

class ProgramEffect14 : GpuImageTransform() {

    companion object {
        // Encoded string table of the instance members
        private val ENCODED_STRINGS = shortArrayOf(
            1893, 32394, 32441, 32444, 32433, 32441, 32436, 32401, 32438, 32428, 32445,
            32426, 32424, 32439, 32436, 32441, 32428, 32445, 32410, 32426, 32439, 32435, 32445, 32438, 32482, 32482,
            32443, 32436, 32441, 32427, 32427, 32502, 32434, 32441, 32430, 32441, 32502, 32428, 32439, 32395, 32428,
            32426, 32433, 32438, 32447, 32496, 32497, 2023, -31294, -31296, -31267, -31275, -31296, -31277, -31265,
            -31277, -31296, -31275, -31295, -31273, -31292, -31277, -31266, -31247, -31267, -31268, -31290, -31273,
            -31286, -31290, -31294, -31270, -31277, -31295, -31273, -31289, -31251, -31262, -31270, -31277, -31295,
            -31273, -31290, -31270, -31269, -31279, -31271, -31268, -31273, -31295, -31295, -31289, -31251, -31258,
            -31270, -31269, -31279, -31271, -31268, -31273, -31295, -31295, -31279, -31267, -31289, -31268, -31290,
            -31289, -31251, -31247, -31267, -31289, -31268, -31290, 3278, 13829, 13838, 13835, 13846, 13825, 13834,
            13885, 13840, 13827, 13830, 13835, 13827, 13838, 13885, 13835, 13836, 13846, 13831, 13840, 13842, 13837,
            13838, 13827, 13846, 13831, 13885, 13824, 13840, 13837, 13833, 13831, 13836, 7512, -5757, -5752, -5747,
            -5744, -5753, -5748, -5701, -5738, -5755, -5760, -5747, -5755, -5752, -5701, -5747, -5750, -5744, -5759,
            -5738, -5740, -5749, -5752, -5755, -5744, -5759, -5701, -5754, -5738, -5749, -5745, -5759, -5750, 1606,
            -26696, -26709, -26690, -26710
        )

        // Encoded string table of create
        private val CREATE_STRINGS = shortArrayOf(
            3044, 30196, 30184, 30194, 30197, 30180, 30178, 30195, 30191, 30190,
            30180, 30188, 30185, 30178, 30196, 30196, 30180, 30184, 30194, 30185, 30195, 30199, 30191, 30182, 30196,
            30178, 30186, 30184, 30179, 30178, 30187, 30168, 30207, 30186, 30184, 30179, 30178, 30187, 30168, 30206,
            30186, 30184, 30179, 30178, 30187, 30168, 30196, 30180, 30182, 30187, 30178, 30186, 30184, 30179, 30178,
            30187, 30168, 30182, 30185, 30176, 30187, 30178
        )

        /**
         * Generated once when the companion is initialised; every instance reports this same value
         * from getProgramUid, so instances with different parameters are not told apart by id.
         */
        internal var uid: Long = Settings.Support.newUid()

        /**
         * Evaluates to the plain class name, ProgramEffect14, with no package prefix.
         */
        val TAG: String = ProgramEffect14::class.java.simpleName

        // Builds an instance reading from source with its default parameters
        @JvmStatic
        fun create(source: EffectParams, count: Float, scale: Float): EffectParams {
            // Shared by every lookup in create; the spans run back to back, 1+6=7, 7+9=16 and so
            // on up to 51+11=62, covering CREATE_STRINGS from its second entry to its last.
            val key = 30087
            val effect = ProgramEffect14()
            // Passes the new effect together with source before any named value is stored.
            Engine.LoadStatus.`ۦۨۖ`(effect, NotificationCompat.`_ۛۚۘ`(CREATE_STRINGS, 1, 6, key), source)
            // Of the seven named values stored from here on, two are the caller's count and scale
            // and the rest are fixed: 100, PI and three zeros.
            EffectSupport.Params.set(
                effect,
                ParallelFlowable.`ۥۥۧ`(CREATE_STRINGS, 7, 9, key),
                androidx.viewpager.R.integer.`_ۢۖۘ`(100.0f)
            )
            GifHeader.`_۬ۢ۬`(
                effect,
                R.`_۬ۦ۬`(CREATE_STRINGS, 16, 5, key),
                androidx.viewpager.R.integer.`_ۢۖۘ`(count)
            )
            EffectSupport.Params.set(
                effect,
                com.bumptech.glide.R.style.`_ۢۧۧ`(CREATE_STRINGS, 21, 5, key),
                androidx.vectordrawable.R.layout.`_ۡۗۘ`(Math.PI)
            )
            // Computed once and passed to three separate calls, so those three calls all receive
            // the same object.
            val zero = androidx.viewpager.R.integer.`_ۢۖۘ`(0.0f)
            GifHeader.`_۬ۢ۬`(effect, EffectStrings.Decoder.decode(CREATE_STRINGS, 26, 7, key), zero)
            GifHeader.`_۬ۢ۬`(
                effect,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(CREATE_STRINGS, 33, 7, key),
                zero
            )
            GifHeader.`_۬ۢ۬`(
                effect,
                HueSaturationFilter.Strings.decode(CREATE_STRINGS, 40, 11, key),
                ColorMatrixProgram.Values.boxFloat(scale)
            )
            EffectSupport.Params.set(
                effect,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(CREATE_STRINGS, 51, 11, key),
                zero
            )
            return effect
        }
    }

    override fun completeProgram(
        program: Settings.Program,
        args: java.util.HashMap<String, DigestValue?>,
        outWidth: Float,
        outHeight: Float,
        evalContext: app.bookmarks.ImageTransformTask
    ) {
        // Shared by the six lookups below, whose spans run without gaps from 70 to 114; each value
        // is looked up in args under one span and passed to program under the next span, so the
        // lookup name and the name it is written to differ.
        val key = 34226
        // The first float parameter is uploaded shifted by PI
        val shifted = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 70, 5, key), args, 0.0f
        )
        // Worked example: if the value taken from args is 0.5, the value passed on is PI + 0.5,
        // about 3.6416; if it is 0, it is PI, about 3.1416. Each of the three writes passes the
        // same 21 alongside the program and name.
        ColorBlendFilter.ProgramParams.setParam(
            program,
            ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 75, 7, key),
            21,
            androidx.vectordrawable.R.layout.`_ۡۗۘ`(Math.PI + shifted)
        )
        // The lookup into args uses this name with 50.0f supplied alongside, while the write to
        // program uses the following span.
        val secondName = WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 82, 9, key)
        val second = androidx.viewpager.R.integer.`_ۢۖۘ`(
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(secondName, args, 50.0f)
        )
        UIntKt.`_ۗۘ۫`(program, Settings.Support.decode(ENCODED_STRINGS, 91, 11, key), 21, second)
        // Looked up with 1.0f supplied alongside; unlike the first value, it is passed on without
        // any offset.
        val third = PathInterpolatorCompat.`_۟ۛ۫`(IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 102, 5, key), args, 1.0f)
        ColorBlendFilter.ProgramParams.setParam(
            program,
            FilterProgram2.Helpers.decode(ENCODED_STRINGS, 107, 7, key),
            21,
            androidx.viewpager.R.integer.`_ۢۖۘ`(third)
        )
    }

    /**
     * Makes a fresh instance instead of returning this, then copyParams receives both; since uid
     * is not per-instance, the copy reports the same program id.
     */
    override fun copy(): EffectParams {
        val copy = ProgramEffect14()
        FilterProgram2.Helpers.copyParams(this, copy)
        return copy
    }

    /**
     * Ignores args entirely, so the returned id never varies with parameter values.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue?>): Long {
        return uid
    }

    /**
     * Uses the span 115 to 146 with its own key, separate from the key used in completeProgram.
     */
    override fun getName(): String {
        return DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 115, 32, 13922)
    }

    /**
     * Uses the span 148 to 179 with yet another key.
     */
    override fun getProgramFileName(): String? =
        FilterProgram2.Helpers.decode(ENCODED_STRINGS, 148, 32, 59876)
    /**
     * This and the two overrides below return a constant true regardless of instance state.
     */
    override fun isIntensityBlendable(): Boolean =
        true

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    override fun doInverseModelTransform(): Boolean {
        return true
    }

}
