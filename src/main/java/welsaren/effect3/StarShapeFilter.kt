/*
 * Defines a filter that fills in its GL program by reading six values from an argument map and
 * writing each one into the program under a second name, falling back to a default for each. One
 * value is inverted before it is written. Every name it uses comes from slicing one of two
 * companion short arrays by offset, length and key: the filter name, the program file name, the
 * argument names, the target names and the parameter names. The companion's create builds an
 * instance from the caller's scale, angle, thickness, regularity and integer angle, plus fixed
 * zeros and ones. Every instance reports the same program id, which the companion holds.
 */
package welsaren.effect3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import io.reactivex.parallel.ParallelFlowable
import kotlin.`_ۗۘ۫`
import kotlin.`_ۨ۟۬`
import kotlin.contracts.`_ۚۙۗ`
import kotlin.jdk7.`_ۖ۟ۛ`
import kotlin.jdk7.`_۟ۡۢ`
import welsaren.core.Bits
import welsaren.core.Gl
import welsaren.core.Gl.Program
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import welsaren.effect.Helpers
import app.bookmarks.ProgramEvaluator
import welsaren.effect.base.Strings
import welsaren.effect.check.Checks
import welsaren.effect.gl.Uniforms
import welsaren.effect.params.Params
import welsaren.effect.store.Registry
import welsaren.effect.text.Codec

/**
 * Holds no instance fields of its own; its behaviour comes from the companion's name tables and
 * from the values stored through create.
 */
class StarShapeFilter : BaseFilter() {
    override fun getName(): String {
        // Reads the slice at offset 169, length 23. It uses its own key, 62092, not the 2785 used
        // in completeProgram, so changing either key changes only the names read with it.
        return com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_NAMES, 169, 23, 62092)
    }

    override fun getProgramFileName(): String {
        // Reads the slice at offset 193, length 23, with key 40799. This is a separate key from
        // the one used by getName.
        return FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_NAMES, 193, 23, 40799)
    }

    /**
     * Reads and writes alternate in pairs: one slice names the argument, and the next slice names
     * the target in the program. The slices run back to back from offset 62 to 168, so changing
     * one length shifts every later offset.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: app.bookmarks.ImageTransformTask
    ) {
        // key for the uniform and argument names in ENCODED_NAMES
        val key = 2785
        // Reads a percentage from args and uses 100 when the argument is absent.
        val percent = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_NAMES, 62, 10, key), args, 100.0f)
        // Writes the complement of the percentage, computed in Double. For example, 25 becomes 75,
        // and an absent argument (100) becomes 0.
        `_ۗۘ۫`(program, WheelOptions.`ۥۜ۠`(ENCODED_NAMES, 72, 13, key), 21, 100.0 - percent)
        val argName = androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_NAMES, 85, 9, key)
        // The default here is 1.0f, while the remaining float reads default to 0.0f.
        var value = PathInterpolatorCompat.`_۟ۛ۫`(argName, args, 1.0f)
        // Passes the same 21 as the other float writes. The colour write passes 24 instead.
        Uniforms.Setter.setFloat(program, ParallelFlowable.`ۥۥۧ`(ENCODED_NAMES, 94, 11, key), 21, value)
        // Reuses value for each following read, so each write must come directly after its own
        // read.
        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Codec.Chars.decode(ENCODED_NAMES, 105, 7, key), args, 0.0f)
        `_ۗۘ۫`(program, GifHeader.`_۠ۜۡ`(ENCODED_NAMES, 112, 9, key), 21, value)
        value = PathInterpolatorCompat.`_۟ۛ۫`(WheelOptions.`ۥۜ۠`(ENCODED_NAMES, 121, 7, key), args, 0.0f)
        Uniforms.Setter.setFloat(program, Codec.Chars.decode(ENCODED_NAMES, 128, 9, key), 21, value)
        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Bits.decode(ENCODED_NAMES, 137, 11, key), args, 0.0f)
        Uniforms.Setter.setFloat(program, R.codec.decode(ENCODED_NAMES, 148, 6, key), 21, value)
        // default colour is opaque black
        val color = GifHeader.`_ۛۜۘ`(
            `_۟ۡۢ`(PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_NAMES, 154, 6, key), args, -16777216))
        // Writes the colour with 24 in place of 21. The colour is first converted by `_ۛۜۘ` from
        // the integer that `_۟ۡۢ` returns.
        `_ۗۘ۫`(program, R.decode(ENCODED_NAMES, 160, 8, key), 24, color)
    }

    /**
     * Builds a fresh StarShapeFilter and hands this and the new instance to
     * Params.Copy.copyParams. It then returns the new instance typed as EffectParams.
     */
    override fun copy(): EffectParams {
        val copy = StarShapeFilter()
        Params.Copy.copyParams(this, copy)
        return copy
    }

    /**
     * Ignores args and returns the companion's uid, so every instance and every argument map
     * report one id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Answers true for every instance, whatever its parameters.
     */
    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    companion object {
        // encoded names; each decode call takes offset, length and key
        private val ENCODED_NAMES = shortArrayOf(
            6136, 11397, 11426, 11428, 11443, 11447, 11453, 11443, 11442, 11397, 11426,
            11428, 11455, 11430, 11443, 11429, 11500, 11500, 11445, 11450, 11447, 11429, 11429, 11512, 11452, 11447,
            11424, 11447, 11512, 11426, 11449, 11397, 11426, 11428, 11455, 11448, 11441, 11518, 11519, 9716, 2705, 2707,
            2702, 2694, 2707, 2688, 2700, 2688, 2707, 2694, 2706, 2692, 2711, 2688, 2701, 2722, 2702, 2703, 2709, 2692,
            2713, 2709, 2707, 2692, 2694, 2708, 2701, 2688, 2707, 2696, 2709, 2712, 2708, 2750, 2743, 2688, 2707, 2696,
            2688, 2691, 2696, 2701, 2696, 2709, 2712, 2709, 2697, 2696, 2690, 2698, 2703, 2692, 2706, 2706, 2708, 2750,
            2741, 2697, 2696, 2690, 2698, 2703, 2692, 2706, 2706, 2691, 2688, 2701, 2688, 2703, 2690, 2692, 2708, 2750,
            2723, 2688, 2701, 2688, 2703, 2690, 2692, 2706, 2697, 2688, 2693, 2702, 2710, 2706, 2708, 2750, 2738, 2697,
            2688, 2693, 2702, 2710, 2706, 2707, 2688, 2703, 2693, 2702, 2700, 2750, 2706, 2692, 2692, 2693, 2708, 2750,
            2738, 2692, 2692, 2693, 2690, 2702, 2701, 2702, 2707, 2768, 2708, 2750, 2722, 2702, 2701, 2702, 2707, 2768,
            1441, -3349, -3360, -3355, -3336, -3345, -3356, -3373, -3329, -3336, -3330, -3351, -3347, -3353, -3351,
            -3352, -3373, -3329, -3336, -3330, -3355, -3332, -3351, -3329, 2133, -24776, -24781, -24778, -24789, -24772,
            -24777, -24832, -24788, -24789, -24787, -24774, -24770, -24780, -24774, -24773, -24832, -24788, -24789,
            -24787, -24778, -24785, -24774, -24788, 3488, 994, 1009, 996, 1008)

        // encoded parameter names used by create
        private val ENCODED_PARAM_NAMES = shortArrayOf(
            4571, -24249, -24229, -24255, -24250, -24233, -24239, -24233, -24229,
            -24232, -24229, -24250, -24315, -24250, -24235, -24230, -24240, -24229, -24231, -24213, -24249, -24239,
            -24239, -24240, -24234, -24235, -24232, -24235, -24230, -24233, -24239, -24250, -24239, -24237, -24255,
            -24232, -24235, -24250, -24227, -24256, -24243, -24256, -24228, -24227, -24233, -24225, -24230, -24239,
            -24249, -24249, -24254, -24227, -24239, -24253, -24213, -24244, -24254, -24227, -24239, -24253, -24213,
            -24243, -24254, -24227, -24239, -24253, -24213, -24235, -24230, -24237, -24232, -24239, -24254, -24227,
            -24239, -24253, -24213, -24249, -24233, -24235, -24232, -24239, -24231, -24229, -24240, -24239, -24232,
            -24213, -24244, -24231, -24229, -24240, -24239, -24232, -24213, -24243, -24231, -24229, -24240, -24239,
            -24232, -24213, -24235, -24230, -24237, -24232, -24239, -24231, -24229, -24240, -24239, -24232, -24213,
            -24249, -24233, -24235, -24232, -24239, -24256, -24239, -24244, -24213, -24244, -24256, -24239, -24244,
            -24213, -24243, -24256, -24239, -24244, -24213, -24235, -24230, -24237, -24232, -24239, -24256, -24239,
            -24244, -24213, -24249, -24233, -24235, -24232, -24239)

        /**
         * Taken once from Gl.Uids.next() when the companion is first initialised. Because it is a
         * var, any reassignment changes the id for all instances at once.
         */
        internal var uid: Long = Gl.Uids.next()

        val TAG: String = StarShapeFilter::class.java.simpleName

        /**
         * Stores the source under the first name, then puts one value per name in table order. The
         * caller's arguments go in at fixed positions, and the rest are seeded with 0.0f or 1.0f.
         */
        @JvmStatic
        fun create(
            source: EffectParams,
            scale: Float,
            angle: Float,
            thickness: Float,
            regularity: Float,
            angle360: Int
        ): EffectParams {
            // key for the names in ENCODED_PARAM_NAMES
            val key = 41268
            val filter = StarShapeFilter()
            // Runs before any value is put, passing source under the slice at offset 1, length 6.
            Engine.LoadStatus.`ۦۨۖ`(filter, `_ۖ۟ۛ`(ENCODED_PARAM_NAMES, 1, 6, key), source)
            // Stores angle360 as an Int, unlike the other caller values, which are Floats. Slices
            // in ENCODED_PARAM_NAMES run back to back from offset 1 to 145.
            ParamStore.Values.put(filter, R.codec.decode(ENCODED_PARAM_NAMES, 7, 6, key), angle360)
            // The puts alternate between ParamStore.Values.put and GifHeader.`_۬ۢ۬`. Each call
            // takes the filter, a name and a value.
            GifHeader.`_۬ۢ۬`(filter, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_PARAM_NAMES, 13, 11, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter,
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_PARAM_NAMES, 24, 7, key), 0.0f)
            ParamStore.Values.put(filter, Registry.Keys.decode(ENCODED_PARAM_NAMES, 31, 10, key), regularity)
            ParamStore.Values.put(filter,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_PARAM_NAMES, 41, 9, key), thickness)
            ParamStore.Values.put(filter, Uniforms.Setter.decode(ENCODED_PARAM_NAMES, 50, 6, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_PARAM_NAMES, 56, 6, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, Checks.Names.decode(ENCODED_PARAM_NAMES, 62, 10, key), 0.0f)
            // One of two fixed 1.0f seeds. The other is the last put, at offset 137.
            GifHeader.`_۬ۢ۬`(filter, R.codec.decode(ENCODED_PARAM_NAMES, 72, 10, key), 1.0f)
            ParamStore.Values.put(filter, WheelOptions.`ۥۜ۠`(ENCODED_PARAM_NAMES, 82, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, TextDelegate.`ۥ۠ۘ`(ENCODED_PARAM_NAMES, 89, 7, key), 0.0f)
            // The angle goes under the 11-long slice at offset 96, and scale goes under the next
            // 11-long slice.
            ParamStore.Values.put(filter, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_PARAM_NAMES, 96, 11, key), angle)
            ParamStore.Values.put(filter, `_ۨ۟۬`(ENCODED_PARAM_NAMES, 107, 11, key), scale)
            // Decoded into a local first, then stored with 0.0f, the same as the inline puts.
            val name = Strings.Table.decode(ENCODED_PARAM_NAMES, 118, 5, key)
            ParamStore.Values.put(filter, name, 0.0f)
            GifHeader.`_۬ۢ۬`(filter, `_ۚۙۗ`(ENCODED_PARAM_NAMES, 123, 5, key), 0.0f)
            ParamStore.Values.put(filter, Helpers.Text.decode(ENCODED_PARAM_NAMES, 128, 9, key), 0.0f)
            ParamStore.Values.put(filter,
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_PARAM_NAMES, 137, 9, key), 1.0f)
            // Called on the filled filter only after every value has been put, and just before the
            // filter is returned.
            SimpleArrayMap.`_۟ۖۗ`(filter)
            return filter
        }
    }
}
