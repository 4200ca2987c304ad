/*
 * Builds a shading filter panel on top of DelegatedFilter, with every name and label read from one
 * encoded short table. The superclass receives a decoded slice, a supplier of base filter
 * parameters built from the model's pre-filter, a fixed list of Parameters.Utils entries and three
 * more decoded slices. The init block then binds ten model inputs, all of one kind, and attaches
 * parameters to the ModelRotation, ScaleAndPanShape and Window display modes before two closing
 * calls on the panel. getPreviewFilter separately builds a preview filter with fixed values,
 * reading its slices with a second key.
 */
package app.filter.preview

import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.vectordrawable.R
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import app.util.ValueSupplier
import app.core.util.ModeParameters
import app.bookmarks.EffectParams
import app.core.filter.effect.ModeOptions
import app.core.filter.effect.binding.FloatUniforms
import app.core.filter.effect.binding.ModelInputs
import app.core.filter.effect.derived.DerivedFilter
import app.core.filter.effect.labels.LabelTable
import app.core.filter.effect.names.NameTable
import app.core.filter.effect.names.ParameterNames
import app.core.filter.effect.tables.ModeLists
import app.core.filter.effect.tables.StringTable
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * Each decoded argument is a slice of STRINGS given as offset, length and key; the first uses
 * offset 48 and length 14, and the last three use 6/12, 18/17 and 35/13, all read with KEY.
 */
class ShadingFilterPanel(model: FilterModel) : DelegatedFilter(StringTable.Section.decode(STRINGS, 48, 14, KEY),

    object : ValueSupplier<EffectParams> {

        /**
         * Evaluated on each call rather than once, so every result is a new DerivedFilter built
         * from whatever model.preFilter holds at that moment, with the fixed arguments 0, 0, 1 and
         * 20.
         */
        override fun eval(): EffectParams = DerivedFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f, 20.0f)
    },

    androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils), UIntKt.`_ۤۜۡ`(Parameters.Utils),

    ParameterNames.Reader.read(Parameters.Utils), Parameters.Utils.DEPTH_MAP,

    TextDelegate.`_ۚ۠ۡ`(Parameters.Utils), FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),

    Parameters.Utils.AMBIENT_COLOR, androidx.asynclayoutinflater.R.layout.`_۫۠۬`(Parameters.Utils),

    Parameters.Utils.GAMMA, Parameters.Utils.NORMAL_SMOOTHING,

    androidx.drawerlayout.R.string.`_ۜۤۧ`(Parameters.Utils), ParallelFlowable.`_ۤۦۚ`(Parameters.Utils),

    Parameters.Utils.LIGHT_SOURCE_DISTANCE, Parameters.Utils.LIGHT_SOURCE_ANGLE_X,

    Parameters.Utils.LIGHT_SOURCE_ANGLE_Y, Parameters.Utils.BACKGROUND_MODE,

    ContractBuilderKt.`_ۚۙۗ`(STRINGS, 6, 12, KEY), GifHeader.`_۠ۜۡ`(STRINGS, 18, 17, KEY),

    androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRINGS, 35, 13, KEY)

) {

    // Runs after the superclass constructor has taken the parameter list, so every binding below
    // applies to an already configured panel.
    init {
        val firstInput = androidx.fragment.R.style.`_ۛۤۧ`(STRINGS, 62, 6, KEY)
        // This one decoded kind is reused for all ten input bindings that follow.
        val kind = ModeOptions.Binder.decode(STRINGS, 68, 4, KEY)

        // Inputs read from the model, all of the same kind
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstInput, kind)
        // The input names are back-to-back slices: 62+6 gives 68 for the kind, 68+4 gives 72, 72+9
        // gives 81, and so on up to 133+12 = 145. Changing one length shifts every later offset,
        // both here and in the mode bindings that continue at 145.
        ModelInputs.Binder.bindInput(this, model, NotificationCompat.`_ۛۚۘ`(STRINGS, 72, 9, KEY), kind)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, WheelOptions.`ۥۜ۠`(STRINGS, 81, 12, KEY), kind)
        ModelInputs.Binder.bindInput(this, model, MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 93, 5, KEY), kind)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.layout.`_ۤۚۛ`(STRINGS, 98, 5, KEY), kind)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Boxing.`_ۜۡ۫`(STRINGS, 103, 5, KEY), kind)
        ModelInputs.Binder.bindInput(this, model, StringTable.Section.decode(STRINGS, 108, 7, KEY), kind)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, com.solrerex.app.R.decode(STRINGS, 115, 8, KEY), kind)
        ModelInputs.Binder.bindInput(this, model, com.solrerex.app.R.decode(STRINGS, 123, 10, KEY), kind)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, LabelTable.Section.decode(STRINGS, 133, 12, KEY), kind)

        // Per-mode parameters
        ModeParameters.Binder.bindParameter(this, FragmentMain.DisplayMode.ModelRotation,
                NotificationCompat.`_ۛۚۘ`(STRINGS, 145, 10, KEY), LabelTable.Section.decode(STRINGS, 155, 10, KEY))
        // Decoded once and passed, as a one-element array, to both ModelRotation and
        // ScaleAndPanShape, so those two modes share the same value.
        val sharedValue = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRINGS, 165, 11, KEY)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.ModelRotation,
                arrayOf(sharedValue), true)
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.DisplayMode.ScaleAndPanShape,
                androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 176, 7, KEY), NameTable.Section.decode(STRINGS, 183, 7, KEY))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.ScaleAndPanShape,
                arrayOf(sharedValue), true)

        // The Window slices continue the run: 190+6 = 196, 196+6 = 202, 202+10 = 212, ending at
        // 222.
        val windowName = UIntKt.`_ۨ۟۬`(STRINGS, 190, 6, KEY)
        val windowValue = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 196, 6, KEY)
        ModeOptions.Binder.bindOption(this, FragmentMain.DisplayMode.Window, windowName, windowValue, true,
                NameTable.Section.decode(STRINGS, 202, 10, KEY))
        ModeLists.Binder.bindValues(this, FragmentMain.DisplayMode.Window,
                arrayOf(androidx.lifecycle.R.`_۬ۦ۬`(STRINGS, 212, 10, KEY)), true)

        // Reads the same slice (offset 35, length 13) as the last superclass constructor argument,
        // so both places get the same decoded value.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRINGS, 35, 13, KEY)))
        // Called last with only the panel, after every input and mode binding has been made.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // Builds a new filter from a value derived from this panel, sets five named values on it and
    // returns that same object. The values are 0.1, -0.4, 2.1 and 20, and the last call takes a
    // decoded slice instead of a number.
    override fun getPreviewFilter(): EffectParams? {
        val filter = ContractBuilderKt.`_ۗۨۜ`(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
        // The preview slices are read with PREVIEW_KEY rather than KEY and run back to back: 223,
        // 233, 243, 253 and 262, where 253+9 = 262 and the last slice has length 4.
        GifHeader.`_۬ۢ۬`(filter, androidx.lifecycle.R.`_۬ۦ۬`(STRINGS, 223, 10, PREVIEW_KEY), 0.1f)
        FloatUniforms.Setter.set(filter, com.solrerex.app.R.text.decode(STRINGS, 233, 10, PREVIEW_KEY), -0.4f)
        FloatUniforms.Setter.set(filter, com.solrerex.app.R.decode(STRINGS, 243, 10, PREVIEW_KEY), 2.1f)
        GifHeader.`_۬ۢ۬`(filter, WheelOptions.`ۥۜ۠`(STRINGS, 253, 9, PREVIEW_KEY), 20.0f)
        WheelOptions.`_ۙۚ۫`(filter, CursorWindowCompat.`_ۗ۠ۨ`(STRINGS, 262, 4, PREVIEW_KEY))
        return filter
    }

    // Holds the shared table and the two keys. Any slice offset and length must stay within the
    // table and match the key its group was encoded with, or the decoded names will not match.
    private companion object {

        // Encoded string table; each use reads a slice of it with the key of its group
        private val STRINGS = shortArrayOf(5363, 29343, 29341, 29334, 29335, 29342, 29343, 29341, 29316, 29335, 29363,
                29340, 29334, 29345, 29329, 29331, 29342, 29335, 29343, 29341, 29316, 29335, 29363, 29340, 29334, 29345,
                29329, 29331, 29342, 29335, 29345, 29338, 29331, 29314, 29335, 29343, 29341, 29334, 29335, 29342, 29344,
                29341, 29318, 29331, 29318, 29339, 29341, 29340, 29347, 29319, 29339, 29329, 29337, 29313, 29339, 29342,
                29316, 29335, 29312, 29394, 29377, 29366, 29313, 29341, 29319, 29312, 29329, 29335, 29318, 29338, 29339,
                29313, 29339, 29340, 29318, 29335, 29340, 29313, 29339, 29318, 29323, 29329, 29341, 29342, 29341, 29312,
                29357, 29313, 29329, 29338, 29335, 29343, 29335, 29329, 29341, 29342, 29341, 29312, 29333, 29331, 29343,
                29343, 29331, 29314, 29338, 29331, 29313, 29335, 29313, 29338, 29331, 29334, 29341, 29317, 29313, 29313,
                29314, 29335, 29329, 29319, 29342, 29331, 29312, 29328, 29331, 29329, 29337, 29333, 29312, 29341, 29319,
                29340, 29334, 29331, 29313, 29314, 29335, 29329, 29318, 29357, 29312, 29331, 29318, 29339, 29341, 29312,
                29341, 29318, 29331, 29318, 29339, 29341, 29340, 29357, 29322, 29312, 29341, 29318, 29331, 29318, 29339,
                29341, 29340, 29357, 29323, 29343, 29341, 29334, 29335, 29342, 29357, 29313, 29329, 29331, 29342, 29335,
                29343, 29341, 29334, 29335, 29342, 29357, 29322, 29343, 29341, 29334, 29335, 29342, 29357, 29323, 29316,
                29339, 29335, 29317, 29357, 29322, 29316, 29339, 29335, 29317, 29357, 29323, 29316, 29339, 29335, 29317,
                29357, 29313, 29329, 29331, 29342, 29335, 29316, 29339, 29335, 29317, 29357, 29313, 29329, 29331, 29342,
                29335, 7358, 18904, 18885, 18910, 18891, 18910, 18883, 18885, 18884, 18933, 18898, 18904, 18885, 18910,
                18891, 18910, 18883, 18885, 18884, 18933, 18899, 18908, 18883, 18895, 18909, 18933, 18905, 18889, 18891,
                18886, 18895, 18883, 18884, 18910, 18895, 18884, 18905, 18883, 18910, 18899, 18906, 18904, 18895, 18908)

        // Key for the slices read while building the panel
        private const val KEY = 29426

        // Key for the slices read by the preview filter
        private const val PREVIEW_KEY = 18858
    }

}
