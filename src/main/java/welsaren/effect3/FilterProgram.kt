/*
 * Builds a shader filter and feeds its uniforms. create stores a source effect plus ten more named
 * parameters and then commits them. completeProgram later reads values from the args map by name
 * and writes each one into the program as a uniform. One uid, created when the companion object
 * loads, is returned for every instance and every args map. copy produces a fresh instance that
 * carries the same stored parameters.
 */
package welsaren.effect3

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import app.util.Settings
import pap.lib.tuning.Tuning
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import pap.lib.render.filter.color.ColorMatrixProgram
import welsaren.effect.HueSaturationFilter
import welsaren.effect5.IntensityFilter
import app.effects.glow.PapProgram
import app.effect.transform.TransformEffect3

/**
 * A BaseFilter subclass whose uniform names, parameter names and display name are all produced
 * from the two short arrays in the companion object.
 */
class FilterProgram: BaseFilter(){

    override fun getProgramFileName(): String {
        return UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 178, 19, 57306)
    }

    /**
     * Makes six setUniform calls, in a fixed order, on the given program. Each value is read from
     * args with a fallback given at the read; outWidth, outHeight and evalContext are not used
     * here.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float, outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // The key is decoded into a local first, so the one integer uniform is read under it; it
        // falls back to 0.
        val intKey = IntensityFilter.Codec.decode(ENCODED_STRINGS, 58, 4, 20926)
        program.setUniform(
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 62, 6, 20926), 10,
            getInt(intKey, args, 0)
        )
        program.setUniform(
            WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 79, 6, 20926), 21,
            getFloat(Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 68, 11, 20926), args, 0.0f)
        )
        // This float is the only one whose fallback is 100.0f rather than 0.0f.
        program.setUniform(
            Boxing.`_ۜۡ۫`(ENCODED_STRINGS, 95, 12, 20926), 21,
            getFloat(ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 85, 10, 20926), args, 100.0f)
        )
        // The color argument is passed to the shader as a vector.
        program.setUniform(
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 113, 8, 20926), 24,
            colorToVec4(getInt(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 107, 6, 20926), args, -16777216))
        )
        // The raw value is squared and scaled by 0.01 before upload. So 10 gives 1, 50 gives 25,
        // and 100 stays 100. The sign is lost, so -50 also gives 25.
        val rawValue = getFloat(PapProgram.Codec.decode(ENCODED_STRINGS, 121, 9, 20926), args, 0.0f)
        program.setUniform(
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 130, 11, 20926), 21,
            rawValue * rawValue * 0.01f
        )
        program.setUniform(
            PapProgram.Codec.decode(ENCODED_STRINGS, 148, 9, 20926), 21,
            getFloat(com.solrerex.app.R.Codec.decode(ENCODED_STRINGS, 141, 7, 20926), args, 0.0f)
        )
    }

    /**
     * args is ignored. Every instance returns the companion's single uid, whatever parameters it
     * holds.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun getName(): String = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 158, 19, 3577)


    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    override fun isIntensityBlendable(): Boolean = true
    companion object {
        // Encoded string data.
        private val ENCODED_STRINGS = shortArrayOf(2689, -27229, -27260, -27262, -27243, -27247, -27237, -27228, -27239, -27236, -27243, -27244, -27190, -27190, -27245, -27236, -27247, -27261, -27261, -27170, -27238, -27247, -27258, -27247, -27170, -27260, -27233, -27229, -27260, -27262, -27239, -27234, -27241, -27176, -27175, 9308, 20942, 20940, 20945, 20953, 20940, 20959, 20947, 20959, 20940, 20953, 20941, 20955, 20936, 20959, 20946, 20989, 20945, 20944, 20938, 20955, 20934, 20938, 20947, 20945, 20954, 20955, 20939, 20961, 20979, 20945, 20954, 20955, 20940, 20959, 20944, 20954, 20945, 20947, 20961, 20941, 20955, 20955, 20954, 20939, 20961, 20973, 20955, 20955, 20954, 20940, 20955, 20953, 20939, 20946, 20959, 20940, 20951, 20938, 20935, 20939, 20961, 20972, 20955, 20953, 20939, 20946, 20959, 20940, 20951, 20938, 20935, 20957, 20945, 20946, 20945, 20940, 20879, 20939, 20961, 20989, 20945, 20946, 20945, 20940, 20879, 20938, 20950, 20951, 20957, 20949, 20944, 20955, 20941, 20941, 20939, 20961, 20970, 20950, 20951, 20957, 20949, 20944, 20955, 20941, 20941, 20956, 20959, 20946, 20959, 20944, 20957, 20955, 20939, 20961, 20988, 20959, 20946, 20959, 20944, 20957, 20955, 2594, 3486, 3477, 3472, 3469, 3482, 3473, 3494, 3469, 3472, 3477, 3484, 3485, 3494, 3466, 3469, 3467, 3484, 3480, 3474, 759, -8259, -8266, -8269, -8274, -8263, -8270, -8315, -8274, -8269, -8266, -8257, -8258, -8315, -8279, -8274, -8280, -8257, -8261, -8271, 1845, -11097, -11084, -11103, -11083)

        private val ENCODED_PARAM_NAMES = shortArrayOf(5101, 10153, 10165, 10159, 10152, 10169, 10175, 10167, 10165, 10174, 10175, 10166, 10117, 10146, 10167, 10165, 10174, 10175, 10166, 10117, 10147, 10167, 10165, 10174, 10175, 10166, 10117, 10171, 10164, 10173, 10166, 10175, 10167, 10165, 10174, 10175, 10166, 10117, 10153, 10169, 10171, 10166, 10175, 10169, 10165, 10159, 10164, 10158, 10167, 10165, 10174, 10175, 10152, 10171, 10164, 10174, 10165, 10167, 10117, 10153, 10175, 10175, 10174, 10152, 10175, 10173, 10159, 10166, 10171, 10152, 10163, 10158, 10147, 10168, 10171, 10166, 10171, 10164, 10169, 10175, 10169, 10165, 10166, 10165, 10152, 10219)

        /**
         * Assigned once when the companion initializes. Because it is an internal var, reassigning
         * it changes the id that every instance reports.
         */
        internal var uid: Long = Tuning.Uids.newUid()

        val TAG: String = FilterProgram::class.java.name

        /**
         * Sets eleven parameters on a new filter and commits them. Only source, scale, regularity
         * and balance come from the caller; the rest are fixed at 0, 0.0f, 1 or a color constant.
         * The arguments are stored in a different order from the one they are declared in.
         */
        @JvmStatic
        fun create(source: EffectParams, balance: Float, scale: Float, regularity: Float): EffectParams {
            val filter = FilterProgram()
            // The source effect is stored as a parameter, so copy carries it along through
            // copyParamsTo.
            filter.setParam(HueSaturationFilter.Codec.decode(ENCODED_PARAM_NAMES, 1, 6, 10202), source)
            filter.setParam(PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_PARAM_NAMES, 7, 7, 10202), 0.0f)
            filter.setParam(Settings.decode(ENCODED_PARAM_NAMES, 14, 7, 10202), 0.0f)
            filter.setParam(ColorMatrixProgram.Codec.decode(ENCODED_PARAM_NAMES, 21, 11, 10202), 0.0f)
            filter.setParam(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_PARAM_NAMES, 32, 11, 10202), scale)
            filter.setParam(com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_PARAM_NAMES, 43, 5, 10202), 1)
            filter.setParam(TransformEffect3.Codec.decode(ENCODED_PARAM_NAMES, 48, 4, 10202), 0)
            filter.setParam(androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_PARAM_NAMES, 52, 11, 10202), 0.0f)
            filter.setParam(GifHeader.`_۠ۜۡ`(ENCODED_PARAM_NAMES, 63, 10, 10202), regularity)
            filter.setParam(androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_PARAM_NAMES, 73, 7, 10202), balance)
            // -16777216 is 0xFF000000. It is the same value completeProgram falls back to for its
            // color uniform.
            filter.setParam(HueSaturationFilter.Codec.decode(ENCODED_PARAM_NAMES, 80, 6, 10202), -16777216)
            // Called only after every setParam, so the commit covers all eleven values.
            filter.commitParams()
            return filter
        }
    }


    /**
     * Builds a new instance and copies the stored parameters into it. The uid stays the same,
     * since it lives in the companion object.
     */
    override fun copy(): EffectParams {
       val copy = FilterProgram()
       copyParamsTo(copy)
       return copy
    }

}
