/*
 * Builds a filter whose program id is a class-wide uid and whose program values are filled from a
 * per-run argument map. Two static create overloads each make a fresh ShaderEffect and write a
 * source plus a fixed set of named floats into it. Each overload takes its names from back-to-back
 * slices of FACTORY_DATA under its own key. completeProgram reads five values from args by name,
 * derives one more value from the angle, and writes five values into the program under names taken
 * from STRING_DATA. Each of those writes passes the same integer, 21.
 */
package welsaren.program

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.asynclayoutinflater.R
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.util.Settings
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import welsaren.TextKeys
import welsaren.effects.EffectSupport
import welsaren.params.ParamNames
import welsaren.params.ParamSetter
import welsaren.render.ProgramValues
import welsaren.resources.KeyTable
import welsaren.resources.NameTable
import welsaren.support.CharTools
import welsaren.text.TextCipher
import welsaren.util.StringPool
import welsaren.util.TextTools

/**
 * ShaderEffect declares no per-instance fields of its own; all instances share the companion's uid
 * and both string tables.
 */
class ShaderEffect : BaseFilter() {
    /**
     * The name comes from the 25 entries of STRING_DATA starting at index 156, with its own key
     * 57434 rather than the key used in completeProgram.
     */
    override fun getName(): String = ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 156, 25, 57434)


    /**
     * A new ShaderEffect is built and EffectSupport.Ops.copyParams carries this instance's
     * parameters into it, so the result is never null here.
     */
    override fun copy(): EffectParams? {
        val copy: EffectParams = ShaderEffect()
        EffectSupport.Ops.copyParams(this, copy)
        return copy
    }

    /**
     * Uses the 25 entries from index 182 with key 20500; the name's slice covers 156 to 180, so
     * index 181 is not read by either getter.
     */
    override fun getProgramFileName(): String {
        return TextTools.Decoder.decode(STRING_DATA, 182, 25, 20500)
    }

    /**
     * args is ignored, so the id does not vary with the arguments or between instances, and copies
     * report the same uid.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>) = uid


    /**
     * Lookup and write names come from STRING_DATA slices laid end to end from index 66 to 154
     * (66+5=71, 71+11=82, and so on), all under one key.
     */
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Decoding key for the entries of STRING_DATA used here
        val key = 63818
        // weight is looked up by the 5-entry name at 66, with 6.0f passed beside args, and is
        // written unchanged further down.
        val weight = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_DATA, 66, 5, key), args, 6.0f
        )
        // angle uses the 11-entry name at 71. Because the constant in the next step is a Double,
        // the subtraction runs in Double: angle 0.0f gives exactly 1.5707963267948966 (pi/2), and
        // 0.5f gives 1.0707963267948966. The result is then narrowed to Float.
        val angle = PathInterpolatorCompat.`_۟ۛ۫`(
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRING_DATA, 71, 11, key), args, 0.0f
        )
        // Evaluated on the complement of the angle
        val projected = androidx.legacy.v4.R.color.`_ۗۦۤ`(1.5707963267948966 - angle).toFloat()
        // amount uses the 11-entry name at 82, and 100.0f is passed; besides weight, this is the
        // only lookup here given a nonzero literal.
        val amount = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRING_DATA, 82, 11, key), args, 100.0f
        )
        // shift uses the 11-entry name at 93, with 0.0f passed.
        val shift = PathInterpolatorCompat.`_۟ۛ۫`(Settings.Ids.decode(STRING_DATA, 93, 11, key), args, 0.0f)
        // No write reuses a lookup name: writes take the slices at 104, 111, 124, 137 and 148,
        // while lookups take those at 66, 71, 82, 93 and 143.
        ProgramValues.Writer.setValue(program, GifHeader.`_۠ۜۡ`(STRING_DATA, 104, 7, key), 21, weight)
        // The derived value goes through UIntKt instead of ProgramValues.Writer, with the same
        // argument order: program, the 13-entry name at 111, 21, value.
        UIntKt.`_ۗۘ۫`(
            program,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRING_DATA, 111, 13, key),
            21,
            projected
        )
        // amount is written under the 13-entry name at 124.
        ProgramValues.Writer.setValue(
            program, androidx.drawerlayout.R.string.`_۟ۥ۟`(STRING_DATA, 124, 13, key), 21, amount
        )
        // shift is written under the 6-entry name at 137.
        ProgramValues.Writer.setValue(program, CharTools.Decoder.decode(STRING_DATA, 137, 6, key), 21, shift)
        // extra is looked up only after the first four writes. Its lookup name (5 entries at 143)
        // and its write name (7 entries at 148) end the slice run at index 154.
        val extra = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_DATA, 143, 5, key), args, 0.0f
        )
        ProgramValues.Writer.setValue(program, androidx.lifecycle.R.`_۬ۦ۬`(STRING_DATA, 148, 7, key), 21, extra)
    }

    /**
     * Every offset in this class is hard-coded, so inserting or removing entries in either table
     * shifts every later slice.
     */
    companion object {
        // Encoded strings; each is decoded from an offset, a length and a key
        private val STRING_DATA = shortArrayOf(
            5245, -31350, -31310, -31317, -31309, -31314, -31348, -31322, -31317,
            -31326, -31314, -31325, -31320, -31308, -31324, -31320, -31305, -31326, -31360, -31349, -31235, -31235,
            -31324, -31317, -31322, -31308, -31308, -31255, -31315, -31322, -31311, -31322, -31255, -31309, -31320,
            -31340, -31309, -31307, -31314, -31319, -31328, -31249, -31250, 475, -1734, -1736, -1755, -1747, -1736,
            -1749, -1753, -1749, -1736, -1747, -1735, -1745, -1732, -1749, -1754, -1783, -1755, -1756, -1730, -1745,
            -1742, -1730, -1751, -1755, -1729, -1756, -1730, -1734, -1745, -1736, -1735, -1734, -1745, -1751, -1730,
            -1757, -1732, -1745, -1732, -1749, -1736, -1757, -1749, -1752, -1757, -1754, -1757, -1730, -1741, -1736,
            -1749, -1756, -1746, -1755, -1753, -1771, -1735, -1745, -1745, -1746, -1729, -1771, -1783, -1755, -1729,
            -1756, -1730, -1729, -1771, -1766, -1745, -1736, -1735, -1734, -1745, -1751, -1730, -1757, -1732, -1745,
            -1729, -1771, -1764, -1749, -1736, -1757, -1749, -1752, -1757, -1754, -1757, -1730, -1741, -1729, -1771,
            -1767, -1745, -1745, -1746, -1752, -1754, -1745, -1756, -1746, -1729, -1771, -1784, -1754, -1745, -1756,
            -1746, 223, -8137, -8141, -8152, -8152, -8139, -8152, -8187, -8137, -8145, -8138, -8146, -8141, -8187,
            -8143, -8133, -8138, -8129, -8141, -8130, -8139, -8151, -8135, -8139, -8150, -8129, 725, 20601, 20605,
            20582, 20582, 20603, 20582, 20555, 20601, 20577, 20600, 20576, 20605, 20555, 20607, 20597, 20600, 20593,
            20605, 20592, 20603, 20583, 20599, 20603, 20580, 20593, 3786, -18857, -18876, -18863, -18875
        )

        // Encoded strings used by the factory methods
        private val FACTORY_DATA = shortArrayOf(
            8762, -20514, -20542, -20520, -20513, -20530, -20536, -20530, -20542,
            -20520, -20541, -20519, -20515, -20536, -20513, -20514, -20515, -20536, -20530, -20519, -20540, -20517,
            -20536, -20517, -20540, -20536, -20518, -20494, -20523, -20517, -20540, -20536, -20518, -20494, -20524,
            -20517, -20540, -20536, -20518, -20494, -20532, -20541, -20534, -20543, -20536, -20517, -20540, -20536,
            -20518, -20494, -20514, -20530, -20532, -20543, -20536, -20544, -20542, -20535, -20536, -20543, -20494,
            -20523, -20544, -20542, -20535, -20536, -20543, -20494, -20524, -20544, -20542, -20535, -20536, -20543,
            -20494, -20532, -20541, -20534, -20543, -20536, -20544, -20542, -20535, -20536, -20543, -20494, -20514,
            -20530, -20532, -20543, -20536, -20519, -20536, -20523, -20494, -20523, -20519, -20536, -20523, -20494,
            -20524, -20519, -20536, -20523, -20494, -20532, -20541, -20534, -20543, -20536, -20519, -20536, -20523,
            -20494, -20514, -20530, -20532, -20543, -20536, -20529, -20543, -20536, -20541, -20535, -20517, -20532,
            -20513, -20540, -20532, -20529, -20540, -20543, -20540, -20519, -20524, -20513, -20532, -20541, -20535,
            -20542, -20544, -20494, -20514, -20536, -20536, -20535, -20532, -20514, -20515, -20536, -20530, -20519,
            -20494, -20513, -20532, -20519, -20540, -20542, 6763, 18440, 18452, 18446, 18441, 18456, 18462, 18456,
            18452, 18446, 18453, 18447, 18443, 18462, 18441, 18440, 18443, 18462, 18456, 18447, 18450, 18445, 18462,
            18445, 18450, 18462, 18444, 18468, 18435, 18445, 18450, 18462, 18444, 18468, 18434, 18445, 18450, 18462,
            18444, 18468, 18458, 18453, 18460, 18455, 18462, 18445, 18450, 18462, 18444, 18468, 18440, 18456, 18458,
            18455, 18462, 18454, 18452, 18463, 18462, 18455, 18468, 18435, 18454, 18452, 18463, 18462, 18455, 18468,
            18434, 18454, 18452, 18463, 18462, 18455, 18468, 18458, 18453, 18460, 18455, 18462, 18454, 18452, 18463,
            18462, 18455, 18468, 18440, 18456, 18458, 18455, 18462, 18447, 18462, 18435, 18468, 18435, 18447, 18462,
            18435, 18468, 18434, 18447, 18462, 18435, 18468, 18458, 18453, 18460, 18455, 18462, 18447, 18462, 18435,
            18468, 18440, 18456, 18458, 18455, 18462, 18457, 18455, 18462, 18453, 18463, 18445, 18458, 18441, 18450,
            18458, 18457, 18450, 18455, 18450, 18447, 18434, 18441, 18458, 18453, 18463, 18452, 18454, 18468, 18440,
            18462, 18462, 18463, 18458, 18440, 18443, 18462, 18456, 18447, 18468, 18441, 18458, 18447, 18450, 18452
        )

        /**
         * Set once when the companion initialises; since it is a var, reassigning it changes what
         * every instance returns from getProgramUid.
         */
        internal var uid = Settings.Ids.nextUid()
        val TAG: String = ShaderEffect::class.java.simpleName

        /**
         * Source, count and scale come from the caller. Of the other names, twelve get 0.0f, three
         * get 1.0f and one gets 100.0f. The nineteen name slices run end to end from index 1 to
         * 157.
         */
        @JvmStatic
        fun create(
            source: EffectParams?, count: Float, scale: Float
        ): EffectParams? {
            // This one key serves all nineteen slices of this overload; the other overload uses
            // 18555.
            val key = 44973
            val effect = ShaderEffect()
            // source is stored under the 6-entry name at index 1 before any float is written.
            Engine.LoadStatus.`ۦۨۖ`(effect, NotificationCompat.`_ۛۚۘ`(FACTORY_DATA, 1, 6, key), source)
            // Writes alternate between ParamSetter.Writer.putValue and GifHeader with the same
            // (effect, name, value) shape. Moving a name to the other call changes which routine
            // stores it.
            ParamSetter.Writer.putValue(effect, TextKeys.Decoder.decode(FACTORY_DATA, 7, 5, key), count)
            val zero = 0.0f
            ParamSetter.Writer.putValue(effect, CursorWindowCompat.`_ۗ۠ۨ`(FACTORY_DATA, 12, 11, key), zero)
            GifHeader.`_۬ۢ۬`(effect, ContractBuilderKt.`_ۚۙۗ`(FACTORY_DATA, 23, 6, key), zero)
            ParamSetter.Writer.putValue(effect, CharTools.Decoder.decode(FACTORY_DATA, 29, 6, key), zero)
            ParamSetter.Writer.putValue(effect, TextCipher.Decoder.decode(FACTORY_DATA, 35, 10, key), zero)
            val one = 1.0f
            GifHeader.`_۬ۢ۬`(effect, androidx.fragment.R.style.`_ۛۤۧ`(FACTORY_DATA, 45, 10, key), one)
            ParamSetter.Writer.putValue(
                effect, androidx.viewpager.R.integer.`_ۡ۬۟`(FACTORY_DATA, 55, 7, key), zero
            )
            GifHeader.`_۬ۢ۬`(
                effect, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(FACTORY_DATA, 62, 7, key), zero
            )
            ParamSetter.Writer.putValue(effect, R.color.`_ۖۖۤ`(FACTORY_DATA, 69, 11, key), zero)
            // scale goes to the 11-entry name at 80.
            GifHeader.`_۬ۢ۬`(effect, androidx.legacy.v4.R.color.`_ۙۗۦ`(FACTORY_DATA, 80, 11, key), scale)
            GifHeader.`_۬ۢ۬`(effect, Settings.Ids.decode(FACTORY_DATA, 91, 5, key), zero)
            GifHeader.`_۬ۢ۬`(effect, EffectSupport.Ops.decode(FACTORY_DATA, 96, 5, key), zero)
            GifHeader.`_۬ۢ۬`(effect, MemorySizeCalculator.`_ۧۗۨ`(FACTORY_DATA, 101, 9, key), zero)
            GifHeader.`_۬ۢ۬`(effect, DisplayImageOptions.`_ۨۡۨ`(FACTORY_DATA, 110, 9, key), one)
            ParamSetter.Writer.putValue(effect, SimpleArrayMap.`ۥۥۗ`(FACTORY_DATA, 119, 5, key), zero)
            // The only 100.0f here, under the 11-entry name at 124, matches the literal passed for
            // amount in completeProgram.
            GifHeader.`_۬ۢ۬`(effect, ParamSetter.Writer.decode(FACTORY_DATA, 124, 11, key), 100.0f)
            ParamSetter.Writer.putValue(effect, Boxing.`_ۜۡ۫`(FACTORY_DATA, 135, 11, key), zero)
            ParamSetter.Writer.putValue(effect, StringPool.Decoder.decode(FACTORY_DATA, 146, 12, key), one)
            // The last slice ends at 157 (146+12), leaving index 158 unread between this
            // overload's names and the next overload's first slice at 159.
            return effect
        }

        /**
         * Adds tx, ty, viewX, viewY and phase to the inputs. It writes nineteen names from slices
         * running from 159 to 315 under key 18555.
         */
        @JvmStatic
        fun create(
            source: EffectParams?,
            tx: Float,
            ty: Float, viewX: Float, viewY: Float,
            count: Float,
            phase: Float, scale: Float
        ): EffectParams? {
            val key = 18555
            val effect = ShaderEffect()
            Engine.LoadStatus.`ۦۨۖ`(effect, AutoCloseableKt.`_ۖ۟ۛ`(FACTORY_DATA, 159, 6, key), source)
            GifHeader.`_۬ۢ۬`(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(FACTORY_DATA, 165, 5, key), count)
            val zero = 0.0f
            ParamSetter.Writer.putValue(effect, Engine.LoadStatus.`_ۛ۠ۗ`(FACTORY_DATA, 170, 11, key), zero)
            // viewX and viewY go to the 6-entry names at 181 and 187, while tx and ty come later
            // at 249 and 254. Write order therefore does not follow the parameter order.
            ParamSetter.Writer.putValue(
                effect, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(FACTORY_DATA, 181, 6, key), viewX
            )
            ParamSetter.Writer.putValue(effect, GifHeader.`_۠ۜۡ`(FACTORY_DATA, 187, 6, key), viewY)
            GifHeader.`_۬ۢ۬`(effect, AutoCloseableKt.`_ۖ۟ۛ`(FACTORY_DATA, 193, 10, key), zero)
            val one = 1.0f
            GifHeader.`_۬ۢ۬`(effect, NameTable.Decoder.decode(FACTORY_DATA, 203, 10, key), one)
            GifHeader.`_۬ۢ۬`(effect, KeyTable.Decoder.decode(FACTORY_DATA, 213, 7, key), zero)
            GifHeader.`_۬ۢ۬`(effect, ParamNames.Decoder.decode(FACTORY_DATA, 220, 7, key), zero)
            ParamSetter.Writer.putValue(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(FACTORY_DATA, 227, 11, key), zero)
            ParamSetter.Writer.putValue(effect, Boxing.`_ۜۡ۫`(FACTORY_DATA, 238, 11, key), one)
            ParamSetter.Writer.putValue(effect, R.color.`_ۖۖۤ`(FACTORY_DATA, 249, 5, key), tx)
            ParamSetter.Writer.putValue(effect, MemorySizeCalculator.`_ۧۗۨ`(FACTORY_DATA, 254, 5, key), ty)
            // phase (9 entries at 259) and scale (9 entries at 268) are the last caller values;
            // every write after them stores a constant.
            GifHeader.`_۬ۢ۬`(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(FACTORY_DATA, 259, 9, key), phase)
            ParamSetter.Writer.putValue(effect, IntentCompat.`_۟ۖۙ`(FACTORY_DATA, 268, 9, key), scale)
            ParamSetter.Writer.putValue(effect, TextTools.Decoder.decode(FACTORY_DATA, 277, 5, key), zero)
            // As in the other overload, exactly one name gets 100.0f, here the 11-entry slice at
            // 282.
            GifHeader.`_۬ۢ۬`(effect, GifHeader.`_۠ۜۡ`(FACTORY_DATA, 282, 11, key), 100.0f)
            GifHeader.`_۬ۢ۬`(effect, MemorySizeCalculator.`_ۧۗۨ`(FACTORY_DATA, 293, 11, key), zero)
            // The final slice, 12 entries at 304, ends at index 315 and, like the other overload's
            // last name, is set to 1.0f.
            ParamSetter.Writer.putValue(effect, androidx.lifecycle.R.`_۬ۦ۬`(FACTORY_DATA, 304, 12, key), one)
            return effect
        }
    }
}
