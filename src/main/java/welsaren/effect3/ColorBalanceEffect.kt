/*
 * Defines a GPU image transform whose shader gets two uniforms, each filled from a float argument.
 * The shader file name and display name are read from slices of a shared short array. The program
 * id is a single value held in the companion, so every instance and every copy reports the same id
 * whatever the arguments. The factory `create` builds an instance and stores a source and two
 * caller floats, then three fixed values 0, 0 and 1.
 */
package welsaren.effect3

import androidx.asynclayoutinflater.R
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import pap.lib.gl.Programs
import pap.lib.image.effect.EffectArg
import app.bookmarks.EffectParams
import pap.lib.image.effect.EncodedText
import app.bookmarks.GpuImageTransform
import app.bookmarks.ProgramEvaluator
import pap.lib.image.effect.codec.ShortCodec

class ColorBalanceEffect : GpuImageTransform() {
    /**
     * Runs once per program setup. It reads from `args` and writes to `program`, and keeps no
     * state of its own.
     */
    override fun completeProgram(program: Programs.PapProgram, args: HashMap<String, EffectArg>, outWidth: Float, outHeight: Float, evalContext: app.bookmarks.ImageTransformTask) {
        // Each uniform is fed from a float argument, defaulting to 0
        val first = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(R.color.`_ۖۖۤ`(encoded, 62, 9, 55492), args, 0.0f)
        // The uniform name is the slice at offset 71, length 11, of `encoded`. The second value,
        // 21, is passed unchanged for both uniforms.
        program.setUniform(WheelOptions.`ۥۜ۠`(encoded, 71, 11, 55492), 21, first)
        val second = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encoded, 82, 7, 55492), args, 0.0f)
        program.setUniform(androidx.legacy.v4.R.color.`_ۙۗۦ`(encoded, 89, 9, 55492), 21, second)
    }

    override fun getProgramFileName(): String {
        // Reads 22 shorts from offset 122 with key 38934. `getName` reads offsets 99 to 120 with a
        // different key, so the two names come from adjacent slices.
        return ShortCodec.Decoder.decode(encoded, 122, 22, 38934)
    }

    override fun getName(): String {
        return androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encoded, 99, 22, 30520)
    }

    override fun copy(): EffectParams {
        val effect = ColorBalanceEffect()
        // The copy keeps only what `copyParamsTo` carries over. It shares `uid` through the
        // companion, so it uses the same program.
        copyParamsTo(effect)
        return effect
    }

    override fun getProgramUid(args: HashMap<String, EffectArg>): Long {
        // `args` is ignored, so a change in arguments never selects a different program.
        return uid;
    }

    override fun doInverseModelTransform(): Boolean {
        // Returns true for every instance, whatever its parameters.
        return true;
    }

    override fun isIntensityBlendable(): Boolean {
        return true;
    }

    companion object {

        val TAG: String = ColorBalanceEffect::class.java.simpleName

        /**
         * Taken once, when the companion is first initialised. Because it is an internal `var`,
         * code in the same module may reassign it.
         */
        internal var uid: Long = Programs.Ids.next()

        /**
         * Read only by offset and length. The slices in use start at 62, 71, 82, 89, 99 and 122.
         */
        private val encoded = shortArrayOf(7733, 1205, 1184, 1188, 1174, 1155, 1188, 1170, 1159, 1174, 1157, 1174, 1155, 1170, 1200, 1211, 1229, 1229, 1172, 1179, 1174, 1156, 1156, 1241, 1181, 1174, 1153, 1174, 1241, 1155, 1176, 1188, 1155, 1157, 1182, 1177, 1168, 1247, 1246, 1361, -10060, -10058, -10069, -10077, -10058, -10075, -10071, -10075, -10058, -10077, -10057, -10079, -10062, -10075, -10072, -10105, -10069, -10070, -10064, -10079, -10052, -10064, -10067, -10070, -10064, -10079, -10070, -10057, -10067, -10064, -10051, -10063, -10085, -10099, -10070, -10064, -10079, -10070, -10057, -10067, -10064, -10051, -10074, -10075, -10072, -10075, -10070, -10073, -10079, -10063, -10085, -10106, -10075, -10072, -10075, -10070, -10073, -10079, 3792, 30559, 30548, 30545, 30540, 30555, 30544, 30567, 30554, 30543, 30567, 30539, 30553, 30540, 30567, 30539, 30557, 30536, 30553, 30538, 30553, 30540, 30557, 5214, -26511, -26502, -26497, -26526, -26507, -26498, -26551, -26508, -26527, -26551, -26523, -26505, -26526, -26551, -26523, -26509, -26522, -26505, -26524, -26505, -26526, -26509, 8606, -17253, -17272, -17251, -17271)

        /**
         * The slices are 1–6, 7–15, 16–22, 23–29, 30–36 and 37–47. The last one ends exactly at
         * the array's length of 48, and index 0 is never read.
         */
        private val pattern = shortArrayOf(9411, -17837, -17841, -17835, -17838, -17853, -17851, -17847, -17842, -17836, -17851, -17842, -17837, -17847, -17836, -17831, -17854, -17855, -17844, -17855, -17842, -17853, -17851, -17843, -17841, -17852, -17851, -17844, -17793, -17832, -17843, -17841, -17852, -17851, -17844, -17793, -17831, -17843, -17841, -17852, -17851, -17844, -17793, -17837, -17853, -17855, -17844, -17851)


        @JvmStatic
        fun create(source: EffectParams?, intensity: Float, balance: Float): EffectParams {
            val effect = ColorBalanceEffect()
            // `source` may be null and is stored as given.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, ShortCodec.Decoder.decode(pattern, 1, 6, 47648), source)
            GifHeader.`_۬ۢ۬`(effect, androidx.legacy.v4.R.color.`_ۙۗۦ`(pattern, 7, 9, 47648), intensity)
            GifHeader.`_۬ۢ۬`(effect, EncodedText.Decoder.decode(pattern, 16, 7, 47648), balance)
            // This value and the next two are constants, not caller input.
            GifHeader.`_۬ۢ۬`(effect, WheelOptions.`ۥۜ۠`(pattern, 23, 7, 47648), 0.0f)
            effect.setParam(androidx.fragment.R.style.`_ۛۤۧ`(pattern, 30, 7, 47648), 0.0f)
            effect.setParam(ShortCodec.Decoder.decode(pattern, 37, 11, 47648), 1.0f)
            return effect
        }
    }

}
