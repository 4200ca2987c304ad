/*
 * Defines an effect that passes two float uniforms to a shader program and builds preset instances
 * of itself. The companion's create fills a new instance with a source, an intensity, a scale and
 * fixed floats, then hands it to EffectSetup.Steps.finish. When the program is completed,
 * completeProgram reads two values from the args map and writes each one to the program through
 * UniformWriter. The name, the program file name and every key are decoded from the companion's
 * two short arrays at the point of use.
 */
package welsaren.effect

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import app.util.Tuning
import com.bumptech.glide.gifdecoder.GifHeader
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import welsaren.EffectSetup
import app.bookmarks.ImageTransformTask
import welsaren.ProgramEffect
import welsaren.params.ParamSetters
import welsaren.transfer.EffectCopier
import welsaren.uniforms.UniformWriter

class BlendEffect9 : ProgramEffect() {


    /**
     * The name is decoded again on each call rather than stored, so repeated calls repeat the
     * decoding.
     */
    override fun getName(): String =
        SimpleArrayMap.`ۥۥۗ`(STRING_DATA, 111, 29, 55756)

    /**
     * This flag and isIntensityBlendable both return a constant true, so no instance can turn them
     * off.
     */
    override fun supplyInverseModelTransform(): Boolean = true
    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth:
        Float, outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Each value is looked up in args under a decoded key, with 0.0f as the third argument. It
        // is then written under another decoded key. The four keys read STRING_DATA at 73,9,
        // 82,11, 93,11 and 104,6, and these ranges run end to start.
        val firstValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            SimpleArrayMap.`ۥۥۗ`(STRING_DATA, 73, 9, 42018), args, 0.0f
        )
        UniformWriter.Values.set(program, SimpleArrayMap.`ۥۥۗ`(STRING_DATA, 82, 11, 42018), 21, firstValue)
        // This key is decoded through a different helper from the other three, but it reads the
        // same array with the same last argument.
        val secondValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRING_DATA, 93, 11, 42018), args, 0.0f
        )
        UniformWriter.Values.set(program, SimpleArrayMap.`ۥۥۗ`(STRING_DATA, 104, 6, 42018), 21, secondValue)
    }

    override fun copy(): EffectParams? {
        // A fresh instance is passed to EffectCopier.Params.copyParams with this as the first
        // argument, and the result is never null here.
        val effect: EffectParams = BlendEffect9()
        EffectCopier.Params.copyParams(this, effect)
        return effect
    }

    /**
     * The uid lives in the companion, so every instance returns the same value no matter what args
     * holds.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long = uid

    override fun getProgramFileName(): String? =
        SimpleArrayMap.`ۥۥۗ`(STRING_DATA, 141, 29, 17774)

    override fun isIntensityBlendable(): Boolean = true

    companion object {
        // Encoded text, decoded where it is used
        private val STRING_DATA = shortArrayOf(
            6241, 32219, 32247, 32244, 32247, 32234, 32220, 32241, 32235, 32232, 32253,
            32234, 32235, 32241, 32247, 32246, 32202, 32249, 32246, 32252, 32247, 32245, 32222, 32241, 32253, 32244,
            32252, 32162, 32162, 32251, 32244, 32249, 32235, 32235, 32182, 32242, 32249, 32238, 32249, 32182, 32236,
            32247, 32203, 32236, 32234, 32241, 32246, 32255, 32176, 32177, 7743, -23470, -23472, -23475, -23483, -23472,
            -23485, -23473, -23485, -23472, -23483, -23471, -23481, -23468, -23485, -23474, -23455, -23475, -23476,
            -23466, -23481, -23462, -23466, -23477, -23476, -23466, -23481, -23476, -23471, -23477, -23466, -23461,
            -23465, -23427, -23445, -23476, -23466, -23481, -23476, -23471, -23477, -23466, -23461, -23472, -23485,
            -23476, -23482, -23475, -23473, -23427, -23471, -23481, -23481, -23482, -23465, -23427, -23439, -23481,
            -23481, -23482, 6057, -9809, -9821, -9824, -9821, -9794, -9837, -9816, -9819, -9793, -9796, -9815, -9794,
            -9793, -9819, -9821, -9822, -9837, -9794, -9811, -9822, -9816, -9821, -9823, -9837, -9814, -9819, -9815,
            -9824, -9816, 7011, 17677, 17665, 17666, 17665, 17692, 17713, 17674, 17671, 17693, 17694, 17675, 17692,
            17693, 17671, 17665, 17664, 17713, 17692, 17679, 17664, 17674, 17665, 17667, 17713, 17672, 17671, 17675,
            17666, 17674, 6976, 8482, 8497, 8484, 8496
        )

        // Encoded parameter keys, decoded where they are used
        private val PARAM_STRING_DATA = shortArrayOf(
            4959, 2804, 2792, 2802, 2805, 2788, 2786, 2798, 2793, 2803, 2786, 2793,
            2804, 2798, 2803, 2814, 2794, 2792, 2787, 2786, 2795, 2776, 2815, 2794, 2792, 2787, 2786, 2795, 2776,
            2814, 2794, 2792, 2787, 2786, 2795, 2776, 2790, 2793, 2784, 2795, 2786, 2794, 2792, 2787, 2786, 2795,
            2776, 2804, 2788, 2790, 2795, 2786, 2805, 2790, 2793, 2787, 2792, 2794, 2776, 2804, 2786, 2786, 2787
        )

        /**
         * The value is taken once from Tuning.UidCounter.nextUid() when the companion is
         * initialized, and all instances share it. Because it is an internal var, code in the
         * module can replace it.
         */
        internal var uid: Long = Tuning.UidCounter.nextUid()

        /**
         * Here simpleName gives "BlendEffect9".
         */
        val TAG: String = BlendEffect9::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams, intensity: Float, scale: Float): EffectParams? {
            // The keys read PARAM_STRING_DATA in ranges that run end to start: 1+6=7, 7+9=16,
            // 16+7=23, 23+7=30, 30+11=41, 41+11=52, and 52+11=63, which is the array's length, so
            // element 0 is never read by these calls.
            val sourceKey = SimpleArrayMap.`ۥۥۗ`(PARAM_STRING_DATA, 1, 6, 2695)
            val effect = BlendEffect9()
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, sourceKey, source)
            GifHeader.`_۬ۢ۬`(effect, SimpleArrayMap.`ۥۥۗ`(PARAM_STRING_DATA, 7, 9, 2695), intensity)
            // Two params get 1000.0f and two get 0.0f, while the key decoded through the other
            // helper takes the caller's scale.
            ParamSetters.FloatParams.put(effect, SimpleArrayMap.`ۥۥۗ`(PARAM_STRING_DATA, 16, 7, 2695), 1000.0f)
            ParamSetters.FloatParams.put(effect, SimpleArrayMap.`ۥۥۗ`(PARAM_STRING_DATA, 23, 7, 2695), 1000.0f)
            ParamSetters.FloatParams.put(effect, SimpleArrayMap.`ۥۥۗ`(PARAM_STRING_DATA, 30, 11, 2695), 0.0f)
            ParamSetters.FloatParams.put(
                effect,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(PARAM_STRING_DATA, 41, 11, 2695),
                scale
            )
            ParamSetters.FloatParams.put(effect, SimpleArrayMap.`ۥۥۗ`(PARAM_STRING_DATA, 52, 11, 2695), 0.0f)
            // finish runs only after every param has been put, and the effect is then returned
            // non-null.
            EffectSetup.Steps.finish(effect)
            return effect
        }
    }
}
