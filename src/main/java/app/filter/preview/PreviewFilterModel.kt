/*
 * Defines a filter that wraps a FilterModel and hands DelegatedFilter a name, a supplier of effect
 * parameters built from the model's preFilter, and a fixed list of parameter names ending in one
 * extra name. The init block then registers model parameters under one shared group and adds
 * controls and parameters for three FragmentMain sections. getPreviewFilter builds a separate
 * preview filter from this instance's filter source and sets five values on it. Every string comes
 * from the shared encodedStrings table, read as a slice given by a start index and a length, using
 * one of two keys derived from seeds stored in that same table.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.drawerlayout.R
import androidx.fragment.app.FragmentManager
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import welsaren.program3.ColorBlendFilter
import app.engine.filter.effect.blend.ColorMatrixProgram2
import app.engine.filter.effect.color.ColorMatrixProgram
import welsaren.effect.PaletteFilter
import app.effects.glow.PapProgram
import welsaren.effect3.Dispatcher
import welsaren.effect3.PatternGenerator
import welsaren.program2.FilterProgram3
import app.effect.transform.TransformEffect3
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.util.FileUtils
import app.util.Settings
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt

/**
 * Private, so callers go through the one-argument constructor; extraParameter becomes the last
 * entry of the parameter list and is registered again by addParameterNames at the end of init.
 */
class PreviewFilterModel private constructor(
    model: FilterModel,
    extraParameter: String
) : DelegatedFilter(
    R.string.`_۟ۥ۟`(encodedStrings, 48, 19, stringKey),
    object : ValueSupplier<EffectParams> {
        /**
         * Runs on each eval call, so it reads model.preFilter at that moment rather than when the
         * filter is built.
         */
        override fun eval(): EffectParams = FilterProgram3.create(model.preFilter, 0.0F, 0.0F, 1.0F, 5.0F)
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        ColorBlendFilter.Bridge.readParameter(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        TextDelegate.`_ۚ۠ۡ`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        Parameters.Utils.AMBIENT_COLOR,
        androidx.asynclayoutinflater.R.color.`_ۖۗۢ`(Parameters.Utils),
        Parameters.Utils.GAMMA,
        Parameters.Utils.SURFACE_SMOOTHNESS,
        Parameters.Utils.NORMAL_SMOOTHING,
        MediaMetadataCompatApi21.Builder.`_ۜۢۧ`(Parameters.Utils),
        FileUtils.readParameter(Parameters.Utils),
        Parameters.Utils.LIGHT_SOURCE_DISTANCE,
        Parameters.Utils.LIGHT_SOURCE_ANGLE_X,
        Parameters.Utils.LIGHT_SOURCE_ANGLE_Y,
        ColorMatrixProgram.Bridge.decode(encodedStrings, 6, 12, stringKey),
        R.string.`_۟ۥ۟`(encodedStrings, 18, 17, stringKey),
        extraParameter
    )
) {

    // Supplies the default extra parameter, a 13-entry slice starting at index 35, so it lies
    // between the slices used for the filter name and the parameter list.
    constructor(model: FilterModel) : this(
        model,
        ColorMatrixProgram2.Bridge.decode(encodedStrings, 35, 13, stringKey)
    )

    // Runs after the DelegatedFilter constructor, so the registrations below add to a filter whose
    // name and parameter list are already set.
    init {
        val firstParameter = PatternGenerator.Bridge.decode(encodedStrings, 67, 6, stringKey)
        // One group value is passed to all nine model-parameter registrations below, so every one
        // of them lands in the same group.
        val group = WheelOptions.`ۥۜ۠`(encodedStrings, 73, 4, stringKey)
        // The first model parameter is registered here, and the eight that follow read consecutive
        // slices of the table from index 77 up to index 139.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstParameter, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            androidx.viewpager.R.integer.`_ۡ۬۟`(encodedStrings, 77, 9, stringKey), group
        )
        Dispatcher.Bridge.addModelParameter(
            this, model,
            PaletteFilter.Bridge.decode(encodedStrings, 86, 12, stringKey), group
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            IntentCompat.`_۟ۖۙ`(encodedStrings, 98, 5, stringKey), group
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            ParallelFlowable.`ۥۥۧ`(encodedStrings, 103, 5, stringKey), group
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            ContractBuilderKt.`_ۚۙۗ`(encodedStrings, 108, 5, stringKey), group
        )
        Dispatcher.Bridge.addModelParameter(
            this, model,
            com.bumptech.glide.R.style.`_ۢۧۧ`(encodedStrings, 113, 7, stringKey), group
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            androidx.viewpager.R.integer.`_ۡ۬۟`(encodedStrings, 120, 8, stringKey), group
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedStrings, 128, 12, stringKey), group
        )

        // Each section gets its control first and its parameters after it; ModelRotation and
        // ScaleAndPanShape both follow that order.
        Settings.Bridge.addSectionControl(
            this, FragmentMain.Section.ModelRotation,
            ColorMatrixProgram2.Bridge.decode(encodedStrings, 140, 10, stringKey),
            PaletteFilter.Bridge.decode(encodedStrings, 150, 10, stringKey)
        )
        // Decoded once and then passed in a one-element array to both sections below, each time
        // with the flag set to true.
        val sharedParameter = androidx.lifecycle.R.`_۬ۦ۬`(encodedStrings, 160, 11, stringKey)
        PapProgram.Bridge.addSectionParameters(
            this, FragmentMain.Section.ModelRotation, arrayOf(sharedParameter), true
        )
        Settings.Bridge.addSectionControl(
            this, FragmentMain.Section.ScaleAndPanShape,
            GifHeader.`_۠ۜۡ`(encodedStrings, 171, 7, stringKey),
            TextDelegate.`ۥ۠ۘ`(encodedStrings, 178, 7, stringKey)
        )
        PapProgram.Bridge.addSectionParameters(
            this, FragmentMain.Section.ScaleAndPanShape, arrayOf(sharedParameter), true
        )
        // Window is set up through a different helper that takes two strings, a true flag and a
        // third string, and it then gets its own single parameter.
        PerPixelTimeEstimator.Bridge.addSectionOption(
            this, FragmentMain.Section.Window,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedStrings, 185, 6, stringKey),
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedStrings, 191, 6, stringKey),
            true,
            Dispatcher.Bridge.decode(encodedStrings, 197, 10, stringKey)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Section.Window,
            arrayOf(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encodedStrings, 207, 10, stringKey)),
            true
        )
        // Repeats the last entry of the constructor's parameter list, so a caller-supplied name
        // goes through both paths.
        FileUtils.addParameterNames(this, arrayOf(extraParameter))
    }

    // Uses its own key because its slices, from 218 through 260, come after the second seed, while
    // every slice the constructor reads ends at index 216.
    override fun getPreviewFilter(): EffectParams? {
        // The preview strings use the second seed of the table (index 217)
        val seed = encodedStrings[217].toInt()
        val seedSquare = seed * seed + 393665281
        val seedShifted = seed + 19841
        // The difference works out to minus (seed - 19841) squared. For the seed 7227 it is
        // -159113196, which is not above zero, so the key is 5734.
        val key = if (seedShifted * seedShifted - (seedSquare + seedSquare) <= 0) 5734 else 37123

        // A new filter is built on every call from this instance's filter source, and the four
        // values and the final string below are applied to it in order before it is returned.
        val filter = ContractBuilderKt.`_ۗۨۜ`(Settings.Bridge.filterSource(this))
        PatternGenerator.Bridge.setFloat(
            filter,
            TransformEffect3.Bridge.decode(encodedStrings, 218, 10, key),
            ColorMatrixProgram2.Bridge.boxFloat(0.1F)
        )
        GifHeader.`_۬ۢ۬`(
            filter,
            ContractBuilderKt.`_ۚۙۗ`(encodedStrings, 228, 10, key),
            ColorMatrixProgram2.Bridge.boxFloat(-0.4F)
        )
        PatternGenerator.Bridge.setFloat(
            filter,
            SimpleArrayMap.`ۥۥۗ`(encodedStrings, 238, 10, key),
            ColorMatrixProgram2.Bridge.boxFloat(2.1F)
        )
        // This value is boxed by a different helper than the three values above, which all go
        // through boxFloat.
        GifHeader.`_۬ۢ۬`(
            filter,
            MemorySizeCalculator.`_ۧۗۨ`(encodedStrings, 248, 9, key),
            androidx.viewpager.R.integer.`_ۢۖۘ`(20.0F)
        )
        WheelOptions.`_ۙۚ۫`(filter, com.solrerex.app.R.decode(encodedStrings, 257, 4, key))
        return filter
    }

    companion object {

        /**************************************** Strings ****************************************/
        // Encoded string table; indices 0 and 217 hold the seeds of the two key derivations
        private val encodedStrings = shortArrayOf(
            7354, 29778, 29776, 29787, 29786, 29779, 29778, 29776, 29769, 29786, 29822,
            29777, 29787, 29804, 29788, 29790, 29779, 29786, 29778, 29776, 29769, 29786, 29822, 29777, 29787, 29804,
            29788, 29790, 29779, 29786, 29804, 29783, 29790, 29775, 29786, 29778, 29776, 29787, 29786, 29779, 29805,
            29776, 29771, 29790, 29771, 29782, 29776, 29777, 29815, 29786, 29782, 29784, 29783, 29771, 29727, 29810,
            29790, 29775, 29727, 29803, 29786, 29772, 29771, 29710, 29727, 29708, 29819, 29772, 29776, 29770, 29773,
            29788, 29786, 29771, 29783, 29782, 29772, 29782, 29777, 29771, 29786, 29777, 29772, 29782, 29771, 29766,
            29788, 29776, 29779, 29776, 29773, 29792, 29772, 29788, 29783, 29786, 29778, 29786, 29788, 29776, 29779,
            29776, 29773, 29784, 29790, 29778, 29778, 29790, 29775, 29783, 29790, 29772, 29786, 29772, 29783, 29790,
            29787, 29776, 29768, 29772, 29772, 29775, 29786, 29788, 29770, 29779, 29790, 29773, 29790, 29772, 29775,
            29786, 29788, 29771, 29792, 29773, 29790, 29771, 29782, 29776, 29773, 29776, 29771, 29790, 29771, 29782,
            29776, 29777, 29792, 29767, 29773, 29776, 29771, 29790, 29771, 29782, 29776, 29777, 29792, 29766, 29778,
            29776, 29787, 29786, 29779, 29792, 29772, 29788, 29790, 29779, 29786, 29778, 29776, 29787, 29786, 29779,
            29792, 29767, 29778, 29776, 29787, 29786, 29779, 29792, 29766, 29769, 29782, 29786, 29768, 29792, 29767,
            29769, 29782, 29786, 29768, 29792, 29766, 29769, 29782, 29786, 29768, 29792, 29772, 29788, 29790, 29779,
            29786, 29769, 29782, 29786, 29768, 29792, 29772, 29788, 29790, 29779, 29786, 7227, 5652, 5641, 5650, 5639,
            5650, 5647, 5641, 5640, 5689, 5662, 5652, 5641, 5650, 5639, 5650, 5647, 5641, 5640, 5689, 5663, 5648, 5647,
            5635, 5649, 5689, 5653, 5637, 5639, 5642, 5635, 5647, 5640, 5650, 5635, 5640, 5653, 5647, 5650, 5663, 5654,
            5652, 5635, 5648
        )

        // Key for the strings decoded while constructing the filter, derived from the first seed
        private val stringKey: Int = run {
            // encodedStrings must stay declared above this property, because companion
            // initializers run top to bottom and the table has to be filled before this line reads
            // it.
            val seed = encodedStrings[0].toInt()
            val seedSquare = seed * seed + 15642025
            val seedShifted = seed + 3955
            // The difference works out to (seed - 3955) squared. For the seed 7354 that is 3399
            // squared, 11553201, so the key is 29759.
            if (seedSquare + seedSquare - seedShifted * seedShifted >= 0) 29759 else 40884
        }
    }
}
