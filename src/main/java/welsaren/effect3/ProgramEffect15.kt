/*
 * A filter effect built on BaseFilter. Its program file name, display name and parameter keys are
 * read at run time from the two short-array tables, each by an offset, a length and a key.
 * create() builds and seeds a fresh instance, and copy() makes another one and hands the parameter
 * transfer to a helper. completeProgram() works out a factor from the args map on each evaluation
 * and passes it to the program. Every instance shares the companion uid.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.nostra13.universalimageloader.core.DisplayImageOptions

import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jvm.JvmStatic

import app.util.Settings
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ProgramEvaluator
import welsaren.effect.PaletteFilter
import welsaren.program2.FilterProgram2
import app.effects.glow.PapProgram

import java.util.HashMap

class ProgramEffect15(): BaseFilter() {

    companion object {
        // Encoded string table; entries are read by offset, length and key.
        private val ENCODED = shortArrayOf(2214, 23320, 23329, 23344, 23341, 23332, 23337, 23356, 23341, 23311, 23354,
                23337, 23340, 23329, 23341, 23334, 23356, 23410, 23410, 23339, 23332, 23337, 23355, 23355, 23398, 23330,
                23337, 23358, 23337, 23398, 23356, 23335, 23323, 23356, 23354, 23329, 23334, 23343, 23392, 23393, 3344,
                -17062, -17064, -17083, -17075, -17064, -17077, -17081, -17077, -17064, -17075, -17063, -17073, -17060,
                -17077, -17082, -17047, -17083, -17084, -17058, -17073, -17070, -17058, -17063, -17057, -17080, -17035,
                -17077, -17063, -17062, -17073, -17079, -17058, -17035, -17064, -17077, -17058, -17085, -17083, -17057,
                -17035, -17031, -17057, -17080, -17045, -17063, -17062, -17073, -17079, -17058, -17032, -17077, -17058,
                -17085, -17083, 2926, -11020, -11009, -11014, -11033, -11024, -11013, -11060, -11037, -11014, -11029,
                -11018, -11009, -11022, -11033, -11018, -11060, -11020, -11039, -11022, -11017, -11014, -11018, -11011,
                -11033, 475, -24022, -24031, -24028, -24007, -24018, -24027, -24046, -24003, -24028, -24011, -24024, -24031,
                -24020, -24007, -24024, -24046, -24022, -24001, -24020, -24023, -24028, -24024, -24029, -24007, 4785, -3435,
                -3450, -3437, -3449)

        // Encoded string table used by create().
        private val CREATE_ENCODED = shortArrayOf(2157, -3094, -3082, -3092, -3093, -3078, -3076, -3084, -3082, -3075,
                -3076, -3083, -3130, -3103, -3084, -3082, -3075, -3076, -3083, -3130, -3104, -3084, -3082, -3075, -3076,
                -3083, -3130, -3080, -3081, -3074, -3083, -3076, -3084, -3082, -3075, -3076, -3083, -3130, -3094, -3078,
                -3080, -3083, -3076, -3094, -3092, -3077, -3130, -3080, -3094, -3095, -3076, -3078, -3091, -3130, -3093,
                -3080, -3091, -3088, -3082)

        /**
         * Drawn once, when the companion first initialises, so every instance reports this value;
         * being an internal var, code in the same module can replace it.
         */
        internal var uid: Long = Settings.UidGenerator.nextUid()

        val TAG: String = ProgramEffect15::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, scale: Float): EffectParams {
            val effect = ProgramEffect15()
            // The new effect and the source, which may be null, go to this helper before any value
            // is applied.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, Boxing.`_ۜۡ۫`(CREATE_ENCODED, 1, 6, 62361), source)
            val zero = 0.0f
            GifHeader.`_۬ۢ۬`(effect, TextDelegate.`ۥ۠ۘ`(CREATE_ENCODED, 7, 7, 62361), zero)
            GifHeader.`_۬ۢ۬`(effect, PaletteFilter.Codec.decode(CREATE_ENCODED, 14, 7, 62361), zero)
            GifHeader.`_۬ۢ۬`(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(CREATE_ENCODED, 21, 11, 62361), zero)
            EffectSupport.Params.setParameter(effect, DisplayImageOptions.`_ۨۡۨ`(CREATE_ENCODED, 32, 11, 62361), scale)
            // This 0.0 is a Double, unlike the Float zero passed in the three calls above.
            EffectSupport.Params.setParameter(effect, EffectStrings.Decoder.decode(CREATE_ENCODED, 43, 16, 62361), 0.0)
            // This runs only after all five values have been applied to the effect.
            SimpleArrayMap.`_۟ۖۗ`(effect)
            return effect
        }
    }


    /**
     * The args map is ignored, so the result never depends on it.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>) = uid
    override fun isIntensityBlendable(): Boolean = true
    override fun getProgramFileName() = PapProgram.Codec.decode(ENCODED, 121, 24, 41549)
    /**
     * This returns a new instance rather than this, so changing the copy leaves the original as it
     * was.
     */
    override fun copy(): EffectParams {
        val copy = ProgramEffect15()
        FilterProgram2.Copier.copyParams(this, copy)
        return copy
    }
    /**
     * The program and args are the only inputs read here. outWidth, outHeight and evalContext go
     * unused.
     */
    override fun completeProgram(program: Settings.Program,
            args: HashMap<String, DigestValue>, outWidth: Float,
            outHeight: Float, evalContext: app.bookmarks.ImageTransformTask) {
        // The key comes from ENCODED indices 63–78 with key 48426, and it is passed together with
        // args and 100.0f.
        val amount = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                Boxing.`_ۜۡ۫`(ENCODED, 63, 16, 48426), args, 100.0f)
        // 1.05 raised to the amount
        val factor = AccessibilityNodeInfoCompat.RangeInfoCompat.`_۫ۨ۠`(1.05, amount.toDouble())
        // The factor is narrowed from Double to Float here, and it is passed with a key from
        // indices 79–94 and the integer 21.
        UIntKt.`_ۗۘ۫`(program, PapProgram.Codec.decode(ENCODED, 79, 16, 48426), 21, factor.toFloat())
    }

    /**
     * The name is rebuilt on every call from indices 96–119, using a key, 54419, that no other
     * slice uses.
     */
    override fun getName() = UIntKt.`_ۨ۟۬`(ENCODED, 96, 24, 54419)
}
