/*
 * Describes a GPU image transform whose display name, program file name, uniform name and
 * parameter names are all read from the two short arrays in the companion at call time. When
 * rendering, the program is completed by reading one integer argument and handing it to the
 * program as a uniform. The factory `create` builds a new instance, applies a source effect, then
 * sets four float parameters and one integer parameter. Every instance shares the single companion
 * `uid`, so all of them report one program identity.
 */
package welsaren.effect3

import app.util.Settings
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ProgramEvaluator
import welsaren.TextTools
import welsaren.gl.GlPrograms
import welsaren.params.EffectParamsSupport
import welsaren.text.Names

class ProgramEffect16 : GpuImageTransform() {
    /**
     * The name is rebuilt from `ENCODED` on each call, reading 19 entries from offset 70; nothing
     * is cached.
     */
    override fun getName(): String =
        UIntKt.`_ۨ۟۬`(ENCODED, 70, 19, 58896)

    override fun isIntensityBlendable(): Boolean =
        true

    override fun getProgramFileName(): String? {
        // The file name uses a separate 19-entry slice at offset 90, so it is a different string
        // from the name.
        return Settings.Registry.decodeString(ENCODED, 90, 19, 31258)
    }

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: app.bookmarks.ImageTransformTask
    ) {
        // Integer argument (default 1) is passed on to the program as a uniform of kind 10
        val intValue = AutoCloseableKt.`_۟ۡۢ`(TextDelegate.`ۥ۠ۘ`(ENCODED, 57, 5, 59863), args, 1)
        // The uniform name comes from `ENCODED` offset 62, length 7, with the same last argument,
        // 59863, used above for the argument name.
        GlPrograms.Uniforms.setUniform(program, MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 62, 7, 59863), 10, intValue)
    }

    override fun copy(): EffectParams {
        val copy = ProgramEffect16()
        // The copier moves this effect's parameters onto the fresh instance, so the copy starts
        // with identical settings.
        EffectParamsSupport.Copier.copyParams(this, copy)
        return copy
    }

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        // `args` is ignored: every instance returns the one companion `uid`, whatever arguments it
        // is given.
        return uid
    }

    companion object {
        // Encoded names used by the instance members
        private val ENCODED = shortArrayOf(
            4087, 19014, 19044, 19054, 19052, 19011, 19059, 19044, 19040, 19050, 18994,
            19003, 19003, 19042, 19053, 19040, 19058, 19058, 18991, 19051, 19040, 19063, 19040, 18991, 19061, 19054,
            19026, 19061, 19059, 19048, 19055, 19046, 18985, 18984, 2761, -5721, -5723, -5704, -5712, -5723, -5706,
            -5702, -5706, -5723, -5712, -5724, -5710, -5727, -5706, -5701, -5740, -5704, -5703, -5725, -5710, -5713,
            -5725, -5708, -5704, -5726, -5703, -5725, -5726, -5752, -5740, -5704, -5726, -5703, -5725, 1935, -6537,
            -6532, -6535, -6556, -6541, -6536, -6577, -6542, -6558, -6529, -6533, -6539, -6530, -6577, -6537, -6539,
            -6529, -6531, -6621, 2822, 31357, 31350, 31347, 31342, 31353, 31346, 31301, 31352, 31336, 31349, 31345,
            31359, 31348, 31301, 31357, 31359, 31349, 31351, 31273, 7612, -24616, -24629, -24610, -24630
        )

        // Encoded parameter names used by create
        private val PARAM_NAMES = shortArrayOf(
            5663, -21795, -21823, -21797, -21796, -21811, -21813, -21821, -21823,
            -21814, -21813, -21822, -21775, -21802, -21821, -21823, -21814, -21813, -21822, -21775, -21801, -21821,
            -21823, -21814, -21813, -21822, -21775, -21795, -21811, -21809, -21822, -21813, -21821, -21823, -21814,
            -21813, -21822, -21775, -21809, -21824, -21815, -21822, -21813, -21811, -21823, -21797, -21824, -21798
        )

        /**
         * This is assigned once, when the companion is first initialized. Because it is a mutable
         * `internal` var, code in the same module can replace it, which changes the result of
         * `getProgramUid` for all instances.
         */
        internal var uid: Long = Settings.Registry.nextUid()

        val TAG: String = ProgramEffect16::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams, scale: Float): EffectParams {
            val effect = ProgramEffect16()
            // The source effect is attached under the name decoded from `PARAM_NAMES` offset 1,
            // length 6. The slices for the later parameters follow on contiguously after it.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, ContractBuilderKt.`_ۚۙۗ`(PARAM_NAMES, 1, 6, 43694), source)
            ParamSetters.FloatSetter.setFloat(effect, R.decodeString(PARAM_NAMES, 7, 7, 43694), 0.5f)
            GifHeader.`_۬ۢ۬`(effect, TextTools.Codec.decode(PARAM_NAMES, 14, 7, 43694), 0.5f)
            // This is the only parameter that takes the caller's `scale`; the other values set
            // here are fixed (0.5, 0.5, 0.0 and 1).
            ParamSetters.FloatSetter.setFloat(effect, MemorySizeCalculator.`_ۧۗۨ`(PARAM_NAMES, 21, 11, 43694), scale)
            ParamSetters.FloatSetter.setFloat(
                effect,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(PARAM_NAMES, 32, 11, 43694),
                0.0f
            )
            // The last parameter is set to the integer 1, using the final 5 entries of
            // `PARAM_NAMES` from offset 43.
            GifHeader.`_۬ۢ۬`(effect, Names.Codec.decode(PARAM_NAMES, 43, 5, 43694), 1)
            return effect
        }
    }
}
