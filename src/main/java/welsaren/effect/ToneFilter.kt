/*
 * ToneFilter is a shader filter whose settings live in an argument map. The static create factory
 * builds an instance and passes it a source plus a series of values under keys read from
 * companionValues. Later, completeProgram reads four values from the argument map it is given and
 * binds them as uniforms on the supplied program, using keys read from tableValues. Every key and
 * the file name are taken from the two companion short arrays by offset and length. All instances
 * share the companion uid, so getProgramUid gives one program id whatever the arguments.
 */
package welsaren.effect

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import glkit.Gl
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import welsaren.Effect
import welsaren.EffectException
import welsaren.EvalContext
import welsaren.Names
import welsaren.Param
import welsaren.ShaderFilter
import welsaren.core.Strings
import welsaren.data.Lookup
import welsaren.param.Params
import welsaren.render.Uniforms
import welsaren.util.Text

internal class ToneFilter : ShaderFilter() {
    /**
     * The file name is the same for every instance and does not depend on any argument.
     */
    override fun getProgramFileName(): String {
        return DisplayImageOptions.`_ۨۡۨ`(tableValues, 142, 10, 40868)
    }

    override fun getName(): String {
        return MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(tableValues, 128, 13, 56423)
    }

    /**
     * The constructor takes nothing, so whatever the copy shares with this filter is set by the
     * helper call that receives both.
     */
    override fun copy(): Effect {
        val filter: Effect = ToneFilter()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, filter)
        return filter
    }

    @Throws(EffectException::class)
    override fun completeProgram(program: Gl.Program, args: HashMap<String, Param>, outWidth: Float, outHeight: Float,
            evalContext: EvalContext) {
        // The first value is read with 100.0f as the extra argument and bound unchanged, unlike
        // the second value, which is bound as its complement.
        val amount: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Strings.Table.decode(tableValues, 58, 9, 22019), args, 100.0f)
        Uniforms.Binder.setUniform(program, androidx.lifecycle.R.`_۬ۦ۬`(tableValues, 67, 11, 22019), 21, amount)

        // Uniform receives the complement of the argument to 100
        val remainder: Float = 100.0f - FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Text.Table.decode(tableValues, 78, 10, 22019), args, 100.0f)
        // For example, a stored value of 30 binds 70 here, and a value of 100 binds 0.
        UIntKt.`_ۗۘ۫`(program, androidx.legacy.v4.R.color.`_ۙۗۦ`(tableValues, 88, 13, 22019), 21, remainder)

        // The third value is read through a different helper, with 6.0f as its extra argument, and
        // bound as it is.
        val factor: Float = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.fragment.R.style.`_ۛۤۧ`(tableValues, 101, 5, 22019), args, 6.0f)
        UIntKt.`_ۗۘ۫`(program, AutoCloseableKt.`_ۖ۟ۛ`(tableValues, 106, 7, 22019), 21, factor)

        // The fourth value is read with -1 as its extra argument and turned into a float array. It
        // is bound with 24 instead of the 21 that the scalar bindings pass.
        val components: FloatArray = Params.Store.toFloatArray(
            AutoCloseableKt.`_۟ۡۢ`(ContractBuilderKt.`_ۚۙۗ`(tableValues, 113, 6, 22019), args, -1))
        Uniforms.Binder.setUniform(program, GifHeader.`_۠ۜۡ`(tableValues, 119, 8, 22019), 24, components)
    }

    /**
     * args is ignored, so any argument set maps to whatever uid the companion currently holds.
     */
    override fun getProgramUid(args: HashMap<String, Param>): Long {
        return uid
    }

    /**
     * Both flags are constant for this filter, independent of any argument.
     */
    override fun doInverseModelTransform(): Boolean {
        return true
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Encoded string tables, read through the decode helpers
        private val tableValues: ShortArray = shortArrayOf(9152, 12220, 12191, 12160, 12187, 12195, 12166, 12168,
            12167, 12187, 12200, 12195, 12245, 12245, 12172, 12163, 12174, 12188, 12188, 12225, 12165, 12174,
            12185, 12174, 12225, 12187, 12160, 12220, 12187, 12189, 12166, 12161, 12168, 12231, 12230, 7286,
            22131, 22129, 22124, 22116, 22129, 22114, 22126, 22114, 22129, 22116, 22128, 22118, 22133, 22114,
            22127, 22080, 22124, 22125, 22135, 22118, 22139, 22135, 22122, 22125, 22135, 22118, 22125, 22128,
            22122, 22135, 22138, 22134, 22108, 22090, 22125, 22135, 22118, 22125, 22128, 22122, 22135, 22138,
            22129, 22118, 22116, 22134, 22127, 22114, 22129, 22122, 22135, 22138, 22134, 22108, 22101, 22114,
            22129, 22122, 22114, 22113, 22122, 22127, 22122, 22135, 22138, 22112, 22124, 22134, 22125, 22135,
            22134, 22108, 22080, 22124, 22134, 22125, 22135, 22112, 22124, 22127, 22124, 22129, 22066, 22134,
            22108, 22080, 22124, 22127, 22124, 22129, 22066, 3924, -9196, -9193, -9208, -9197, -9160, -9205,
            -9202, -9216, -9201, -9197, -9160, -9216, -9205, 7669, -24632, -24627, -24637, -24628, -24624, -24581,
            -24617, -24620, -24629, -24624, 7463, 30496, 30515, 30502, 30514)
        /**
         * Only create reads companionValues, always with 55973. Its ranges follow one another
         * without overlap from offset 1 up to offset 73, just as the completeProgram reads of
         * tableValues run in order from offset 58 with 22019.
         */
        private val companionValues: ShortArray = shortArrayOf(2401, -9514, -9526, -9520, -9513, -9530, -9536,
            -9524, -9525, -9519, -9536, -9525, -9514, -9524, -9519, -9508, -9530, -9526, -9520, -9525, -9519,
            -9513, -9536, -9534, -9520, -9527, -9532, -9513, -9524, -9519, -9508, -9530, -9526, -9527, -9526,
            -9513, -9580, -9528, -9526, -9535, -9536, -9527, -9478, -9507, -9528, -9526, -9535, -9536, -9527,
            -9478, -9508, -9528, -9526, -9535, -9536, -9527, -9478, -9514, -9530, -9532, -9527, -9536, -9528,
            -9526, -9535, -9536, -9527, -9478, -9532, -9525, -9534, -9527, -9536)

        /**
         * uid is computed once when the companion initializes. Because it is a var, the value it
         * holds when getProgramUid runs is returned for every instance.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()

        val TAG: String = ToneFilter::class.java.simpleName

        @JvmStatic
        fun create(source: Effect?, count: Float, type: Int, intensity: Float, scale: Float): Effect? {
            val filter = ToneFilter()
            Engine.LoadStatus.`ۦۨۖ`(filter, Names.Table.decode(companionValues, 1, 6, 55973), source)
            Params.Store.setArg(filter, Gl.Table.decode(companionValues, 7, 9, 55973), intensity)
            Params.Store.setArg(filter, GifHeader.`_۠ۜۡ`(companionValues, 16, 5, 55973), count)
            // This call and the later 0.0f call share a decode helper but read different table
            // ranges, so they set different keys.
            Params.Store.setArg(filter, R.style.`_ۢۧۧ`(companionValues, 21, 10, 55973), 100.0f)
            Params.Store.setArg(filter, androidx.drawerlayout.R.string.`_۟ۥ۟`(companionValues, 31, 6, 55973), type)
            GifHeader.`_۬ۢ۬`(filter, Lookup.Table.decode(companionValues, 37, 7, 55973), 0.0f)
            Params.Store.setArg(filter, R.style.`_ۢۧۧ`(companionValues, 44, 7, 55973), 0.0f)
            Params.Store.setArg(filter, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(companionValues, 51, 11, 55973),
                scale)
            GifHeader.`_۬ۢ۬`(filter, Uniforms.Binder.decode(companionValues, 62, 11, 55973), 0.0f)
            return filter
        }
    }
}
