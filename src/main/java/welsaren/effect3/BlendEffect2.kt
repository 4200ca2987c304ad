/*
 * Builds an image transform through the companion's create function and later fills in its GPU
 * program. create makes a fresh effect, attaches the source, and stores ten values, each paired
 * with a text slice; tx, ty, scale and count come from the caller and the rest are fixed.
 * completeProgram later reads an integer and a float out of the args map and hands both to the
 * program. Every instance reports the same program id, held once in the companion.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.vectordrawable.R
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.Settings
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.DigestValue
import imaging.core.render.effect.cloning.Cloner
import imaging.core.render.effect.strings.Codec
import imaging.core.render.effect.support.Reflection
import imaging.core.render.effect.text.StringTable

class BlendEffect2 : GpuImageTransform() {

    companion object {
        // Encoded text used by the effect; decoded at runtime with the matching key.
        private val stringData = shortArrayOf(796, 28472, 28442, 28432, 28434, 28477, 28429, 28442, 28446, 28436, 28461,
            28472, 28477, 28493, 28485, 28485, 28444, 28435, 28446, 28428, 28428, 28497, 28437, 28446, 28425, 28446,
            28497, 28427, 28432, 28460, 28427, 28429, 28438, 28433, 28440, 28503, 28502, 7226, -1516, -1514, -1525,
            -1533, -1514, -1531, -1527, -1531, -1514, -1533, -1513, -1535, -1518, -1531, -1528, -1497, -1525, -1526,
            -1520, -1535, -1508, -1520, -1529, -1525, -1519, -1526, -1520, -1519, -1477, -1497, -1525, -1519, -1526,
            -1520, -1523, -1526, -1520, -1535, -1526, -1513, -1523, -1520, -1507, -1519, -1477, -1491, -1526, -1520,
            -1535, -1526, -1513, -1523, -1520, -1507, 4673, 12580, 12591, 12586, 12599, 12576, 12587, 12572, 12577,
            12593, 12588, 12584, 12582, 12589, 12572, 12580, 12582, 12588, 12590, 12572, 12593, 12580, 12577, 12657,
            1933, 6742, 6749, 6744, 6725, 6738, 6745, 6766, 6739, 6723, 6750, 6746, 6740, 6751, 6766, 6742, 6740, 6750,
            6748, 6766, 6723, 6742, 6739, 6659, 8861, 15878, 15893, 15872, 15892)

        /**
         * Text for create is cut from this array by offset and length, and the slices run back to
         * back (1+6=7, 7+9=16, and so on up to 84+5=89), so changing one length moves every later
         * offset.
         */
        private val companionStringData = shortArrayOf(5931, -27450, -27430, -27456, -27449, -27434, -27440, -27428, -27429,
            -27455, -27440, -27429, -27450, -27428, -27455, -27444, -27432, -27430, -27439, -27440, -27431, -27414,
            -27443, -27432, -27430, -27439, -27440, -27431, -27414, -27444, -27432, -27430, -27439, -27440, -27431,
            -27414, -27450, -27434, -27436, -27431, -27440, -27432, -27430, -27439, -27440, -27431, -27414, -27436,
            -27429, -27438, -27431, -27440, -27453, -27428, -27440, -27454, -27414, -27443, -27453, -27428, -27440,
            -27454, -27414, -27444, -27453, -27428, -27440, -27454, -27414, -27450, -27434, -27436, -27431, -27440,
            -27453, -27428, -27440, -27454, -27414, -27436, -27429, -27438, -27431, -27440, -27434, -27430, -27456,
            -27429, -27455)

        /**
         * This is taken from the generator once, when the companion is first initialized, so every
         * instance shares it and getProgramUid returns it without looking at args.
         */
        internal var uid: Long = Settings.UidGenerator.next()

        val TAG: String = Reflection.Names.nameOf(BlendEffect2::class.java)

        // Creates a new instance set up from the source and the given values.
        @JvmStatic
        fun create(source: EffectParams?, tx: Float, ty: Float, scale: Float, count: Int): EffectParams {
            // Every slice of companionStringData read below goes with this one key, while the
            // other call groups in this class use their own keys.
            val key = 38069
            val effect = BlendEffect2()
            // The caller's source, which may be null, is attached before any value is set.
            Engine.LoadStatus.`ۦۨۖ`(effect, StringTable.Entries.decode(companionStringData, 1, 6, key), source)
            // The fixed values 50, 0, 0, 0, 1 and 0 sit between the caller's tx, ty and scale and
            // the final count, and each has its own text slice.
            Params.Access.put(effect, com.solrerex.app.R.`_ۖۛۨ`(companionStringData, 7, 9, key), 50.0f)
            Params.Access.put(effect, IntentCompat.`_۟ۖۙ`(companionStringData, 16, 7, key), tx)
            GifHeader.`_۬ۢ۬`(effect, Params.Access.decode(companionStringData, 23, 7, key), ty)
            Params.Access.put(effect, Engine.LoadStatus.`_ۛ۠ۗ`(companionStringData, 30, 11, key), scale)
            GifHeader.`_۬ۢ۬`(effect, AutoCloseableKt.`_ۖ۟ۛ`(companionStringData, 41, 11, key), 0.0f)
            Params.Access.put(effect, Codec.Shorts.decode(companionStringData, 52, 6, key), 0.0f)
            Params.Access.put(effect, TextDelegate.`ۥ۠ۘ`(companionStringData, 58, 6, key), 0.0f)
            Params.Access.put(effect, WheelOptions.`ۥۜ۠`(companionStringData, 64, 10, key), 1.0f)
            Params.Access.put(effect, R.layout.`_ۤۚۛ`(companionStringData, 74, 10, key), 0.0f)
            Params.Access.put(effect, MemorySizeCalculator.`_ۧۗۨ`(companionStringData, 84, 5, key), count)
            // This runs on the finished effect, only after all ten values are stored.
            SimpleArrayMap.`_۟ۖۗ`(effect)
            return effect
        }
    }

    /**
     * Both name strings come from the end of stringData, 117 to 139 here and 93 to 115 below, each
     * with its own key.
     */
    override fun getProgramFileName(): String = TextDelegate.`ۥ۠ۘ`(stringData, 117, 23, 6705)
    override fun getName(): String = DisplayImageOptions.`_ۨۡۨ`(stringData, 93, 23, 12611)

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * A fresh instance receives a copy of this one's state, while the uid stays shared because it
     * lives in the companion.
     */
    override fun copy(): EffectParams {
        val b = BlendEffect2()
        Cloner.State.copyState(this, b)
        return b
    }

    override fun mirrorTexture(): Boolean {
        return false
    }

    @Throws(FilterException::class)
    override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>, outWidth: Float,
                                 outHeight: Float, evalContext: ImageTransformTask) {
        // The slices used here also run back to back: 60+5=65, 65+7=72, 72+9=81, 81+11=92.
        val key = 64100
        // The integer is read from args with 1 passed alongside, and it has to be read before the
        // program call that takes it.
        val count = AutoCloseableKt.`_۟ۡۢ`(Codec.Shorts.decode(stringData, 60, 5, key), args, 1)
        UIntKt.`_ۗۘ۫`(program, ParallelFlowable.`ۥۥۧ`(stringData, 65, 7, key), 10, count)
        // The float is read from args the same way with 0.0f passed alongside, and it goes to the
        // program with 21, as the integer above went with 10.
        val value = PathInterpolatorCompat.`_۟ۛ۫`(
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(stringData, 72, 9, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, Boxing.`_ۜۡ۫`(stringData, 81, 11, key), 21, value)
    }
}
