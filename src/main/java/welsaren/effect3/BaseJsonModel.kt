/*
 * Describes one GPU image effect whose parameters are fed into a shader program. Its display name
 * and program file name are decoded from the shared STRING_DATA table on every call.
 * completeProgram reads two float entries from the argument map and writes each into a program
 * uniform, with keys and uniform names also decoded from that table. All instances share one
 * companion-level uid, and create builds a configured instance from an optional source and an
 * intensity.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.R
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import glcore.GlObjects
import helpers.EffectParamAccess
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import welsaren.text.StringUtils

class BaseJsonModel : GpuImageTransform() {

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Builds a blank instance, then hands both this and the new instance to `_ۢۗۗ`; callers get
     * the new instance, never this.
     */
    override fun copy(): EffectParams {
        val copy = BaseJsonModel()
        kotlin.SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun getProgramFileName(): String {
        // Decoded from STRING_DATA on each call rather than cached; getName decodes a different
        // slice of the same table.
        return StringUtils.Decoder.decode(STRING_DATA, 96, 11, 9723)
    }

    override fun getName(): String {
        return kotlin.contracts.ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 84, 11, 54083)
    }

    override fun doInverseModelTransform(): Boolean {
        return true
    }

    override fun completeProgram(
        program: GlObjects.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Both uniforms follow the same steps: decode an argument key, read its value from args
        // with 0.0f passed as the third argument, decode a uniform name, then write the value
        // along with the constant 21.
        val argName = kotlin.contracts.ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 51, 9, 24603)
        val value = PathInterpolatorCompat.`_۟ۛ۫`(argName, args, 0.0f)
        val uniformName = kotlin.jdk7.AutoCloseableKt.`_ۖ۟ۛ`(STRING_DATA, 60, 11, 24603)
        kotlin.UIntKt.`_ۗۘ۫`(program, uniformName, 21, value)
        val secondValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_DATA, 71, 5, 24603),
            args,
            0.0f
        )
        kotlin.UIntKt.`_ۗۘ۫`(program, TextDelegate.`ۥ۠ۘ`(STRING_DATA, 76, 7, 24603), 21, secondValue)
    }

    /**
     * args is ignored, so every instance and every argument set returns the same companion uid.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    companion object {
        // Encoded string data
        private val STRING_DATA = shortArrayOf(
            4609, -7261, -7294, -7279, -7210, -7203, -7203, -7292, -7285, -7290, -7276,
            -7276, -7223, -7283, -7290, -7279, -7290, -7223, -7277, -7288, -7244, -7277, -7275, -7282, -7287, -7296,
            -7217, -7218, 4807, 24683, 24681, 24692, 24700, 24681, 24698, 24694, 24698, 24681, 24700, 24680, 24702,
            24685, 24698, 24695, 24664, 24692, 24693, 24687, 24702, 24675, 24687, 24690, 24693, 24687, 24702, 24693,
            24680, 24690, 24687, 24674, 24686, 24644, 24658, 24693, 24687, 24702, 24693, 24680, 24690, 24687, 24674,
            24683, 24691, 24698, 24680, 24702, 24686, 24644, 24651, 24691, 24698, 24680, 24702, 1801, -11484, -11473,
            -11478, -11465, -11488, -11477, -11492, -11481, -11482, -11467, -11406, 6998, 9628, 9623, 9618, 9615, 9624,
            9619, 9636, 9631, 9630, 9613, 9674, 2791, 19195, 19176, 19197, 19177
        )

        // Encoded string data used by create
        private val CREATE_STRING_DATA = shortArrayOf(
            9986, 26690, 26718, 26692, 26691, 26706, 26708, 26712, 26719, 26693,
            26708, 26719, 26690, 26712, 26693, 26696, 26689, 26713, 26704, 26690, 26708
        )

        val TAG: String = BaseJsonModel::class.java.simpleName

        /**
         * Taken once from nextUid when the companion initializes and shared by all instances;
         * because it is a var, any reassignment changes what getProgramUid returns for every
         * instance.
         */
        internal var uid: Long = GlObjects.UidCounter.nextUid()

        @JvmStatic
        fun create(source: EffectParams?, intensity: Float): EffectParams {
            // The steps run in order on the fresh effect: pass source (which may be null) with a
            // decoded name to `ۦۨۖ`, set intensity through EffectParamAccess, set a third
            // parameter to 0.0f, then pass the effect to `_۟ۖۗ` before returning it.
            val effect = BaseJsonModel()
            Engine.LoadStatus.`ۦۨۖ`(effect, R.style.`_ۛۤۧ`(CREATE_STRING_DATA, 1, 6, 26673), source)
            EffectParamAccess.setParam(effect, NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 7, 9, 26673), intensity)
            GifHeader.`_۬ۢ۬`(effect, R.style.`_ۛۤۧ`(CREATE_STRING_DATA, 16, 5, 26673), 0.0f)
            SimpleArrayMap.`_۟ۖۗ`(effect)
            return effect
        }
    }

}
