/*
 * Defines a GPU image effect: it names a shader program, loads its parameters into that program's
 * uniforms, and can be built or copied with its settings. Each piece of text it needs is taken
 * from one of two short tables as an offset, a length and a key. create makes a filter and stores
 * a source effect, an integer count and a float angle on it. completeProgram reads three float
 * amounts and two integer colours from the args map and writes each one to the program under its
 * own name. Every instance reports the same companion uid as its program id.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt
import app.util.Settings
import app.bookmarks.GpuImageTransform
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.filter.ArgSupport
import welsaren.program2.FilterProgram2
import welsaren.effect5.StringCodec
import app.effects.glow.PapProgram
import welsaren.program3.ColorBlendFilter
import java.util.HashMap

class ProgramFilter: GpuImageTransform() {
    companion object {
        // Encoded string table; entries are decoded at runtime with an offset, a length and a key.
        private val encodedStrings = shortArrayOf(6636, 79, 122, 109, 92, 112, 115, 112, 109, 76, 107, 109, 122, 126, 116, 37,
                37, 124, 115, 126, 108, 108, 49, 117, 126, 105, 126, 49, 107, 112, 76, 107, 109, 118, 113, 120, 55, 54,
                4283, 12678, 12676, 12697, 12689, 12676, 12695, 12699, 12695, 12676, 12689, 12677, 12691, 12672, 12695,
                12698, 12725, 12697, 12696, 12674, 12691, 12686, 12674, 12693, 12697, 12675, 12696, 12674, 12675, 12713,
                12725, 12697, 12675, 12696, 12674, 12674, 12702, 12703, 12693, 12701, 12696, 12691, 12677, 12677, 12675,
                12713, 12706, 12702, 12703, 12693, 12701, 12696, 12691, 12677, 12677, 12678, 12702, 12695, 12677, 12691,
                12675, 12713, 12710, 12702, 12695, 12677, 12691, 12693, 12697, 12698, 12697, 12676, 12743, 12693, 12697,
                12698, 12697, 12676, 12740, 12675, 12713, 12725, 12697, 12698, 12697, 12676, 12743, 12675, 12713, 12725,
                12697, 12698, 12697, 12676, 12740, 883, 20306, 20313, 20316, 20289, 20310, 20317, 20330, 20293, 20304,
                20295, 20330, 20310, 20314, 20313, 20314, 20295, 20330, 20294, 20289, 20295, 20304, 20308, 20318, 6210,
                23946, 23937, 23940, 23961, 23950, 23941, 23986, 23965, 23944, 23967, 23986, 23950, 23938, 23937, 23938,
                23967, 23986, 23966, 23961, 23967, 23944, 23948, 23942, 390, -12772, -12785, -12774, -12786)
        /**
         * create reads three slices of this table with key 34518: 1 to 6, 7 to 11 and 12 to 16.
         * Together they cover every entry after index 0.
         */
        private val companionStrings = shortArrayOf(3251, -31067, -31047, -31069, -31068, -31051, -31053, -31051, -31047, -31069, -31048, -31070, -31066, -31042, -31049, -31067, -31053)

        /**
         * This is set once, when the companion is first loaded. getProgramUid returns it without
         * reading its args, so all instances and copies report the same id unless code in this
         * module reassigns it.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = ProgramFilter::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams, count: Int, angle: Float): EffectParams {
            val filter = ProgramFilter()
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(companionStrings, 1, 6, 34518), source)
            Engine.LoadStatus.`ۦۨۖ`(filter, ArgSupport.Bridge.decodeString(companionStrings, 7, 5, 34518), ValueWrapper(count) as EffectParams)
            EffectSupport.Bridge.setFloatParameter(filter, WheelOptions.`ۥۜ۠`(companionStrings, 12, 5, 34518), angle)
            // This last call runs only after all three parameters are on the filter.
            SimpleArrayMap.`_۟ۖۗ`(filter)
            return filter
        }

    }

    public override fun getName(): String {
        // The name and the program file name come from two slices of 23 entries each, at offsets
        // 134 and 158, each with its own key.
        return ParallelFlowable.`ۥۥۧ`(encodedStrings, 134, 23, 20277)
    }

    public override fun getProgramFileName(): String {
        return AutoCloseableKt.`_ۖ۟ۛ`(encodedStrings, 158, 23, 24045)
    }

    public override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    @Throws(FilterException::class)
    public override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        // Every lookup and uniform name here uses key 12790. The slices follow one another from
        // offset 61 to 132, so each arg name is followed by its uniform name: 61+5 then 66+7, 73+9
        // then 82+11, and 93+5 then 98+7.
        val firstAmount = PathInterpolatorCompat.`_۟ۛ۫`(ColorBlendFilter.Bridge.decodeString(encodedStrings, 61, 5, 12790), args, 2.0f)
        // Every float amount is written with code 21. The colour arrays below use code 24.
        ColorBlendFilter.Bridge.setUniform(program, androidx.viewpager.R.integer.`_ۡ۬۟`(encodedStrings, 66, 7, 12790), 21, firstAmount)
        // The three amounts are read with different constant third arguments: 2.0f here, 10.0f for
        // this one, and 0.0f for the third.
        val secondAmount = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(encodedStrings, 73, 9, 12790), args, 10.0f)
        ColorBlendFilter.Bridge.setUniform(program, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedStrings, 82, 11, 12790), 21, secondAmount)
        val thirdAmount = PathInterpolatorCompat.`_۟ۛ۫`(ParallelFlowable.`ۥۥۧ`(encodedStrings, 93, 5, 12790), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, StringCodec.Bridge.decodeString(encodedStrings, 98, 7, 12790), 21, thirdAmount)
        // The colour lookups take ints with third arguments -16777216 (0xFF000000) and -1
        // (0xFFFFFFFF). The colour names sit at offsets 105 and 111.
        val firstColor = com.solrerex.app.R.Bridge.getIntArg(androidx.fragment.R.style.`_ۛۤۧ`(encodedStrings, 105, 6, 12790), args, -16777216)
        val secondColor = AutoCloseableKt.`_۟ۡۢ`(TextDelegate.`ۥ۠ۘ`(encodedStrings, 111, 6, 12790), args, -1)
        // The colours are not written as raw ints. Each is first turned into a component array,
        // and that array goes to the uniform with code 24.
        val firstColorComponents = GifHeader.`_ۛۜۘ`(firstColor)
        ColorBlendFilter.Bridge.setUniform(program, EffectSupport.Bridge.decodeString(encodedStrings, 117, 8, 12790), 24, firstColorComponents)
        val secondColorComponents = EffectSupport.Bridge.colorToFloats(secondColor)
        UIntKt.`_ۗۘ۫`(program, PapProgram.Bridge.decodeString(encodedStrings, 125, 8, 12790), 24, secondColorComponents)
    }

    public override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    public override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * The new instance gets this filter's parameters through copyParameters. Its program id is
     * still the shared companion uid.
     */
    public override fun copy(): EffectParams {
        val copy = ProgramFilter()
        FilterProgram2.Bridge.copyParameters(this, copy)
        return copy
    }

}
