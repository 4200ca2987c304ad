/*
 * Builds a filter that delegates to effect parameters made from a filter model, and attaches that
 * model's parameters, mode-specific controls and an input key to it. The primary constructor hands
 * DelegatedFilter a name, a supplier and a list of parameter keys. The init block then binds model
 * parameters, registers parameters and keys for three display modes, and adds the input last.
 * getPreviewFilter separately builds a filter from this one with fixed numeric values. Every
 * string comes from the ENCODED table by offset and length, read with CONSTRUCTOR_KEY or
 * PREVIEW_KEY.
 */
package app.filter.preview

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.util.ValueSupplier
import app.util.ModeParams
import app.util.InputParams
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.bookmarks.EffectParams
import app.effect.Effects
import app.effect.support.Uniforms
import app.effect.support.Bindings
import app.effect.text.ParameterKeys
import app.effect.util.KeyLookup
import app.effect.pipeline.Stages
import app.effect.pipeline.FilterFactory
import app.effect.tools.Controls
import welsaren.effect3.Binder
import app.effect.binding.Writer
import app.effect.binding.Names
import app.effect.internal.Checks

/**
 * Private, so outside code goes through the two-argument constructor, which derives name and
 * inputKey. model and mode are captured by the supplier and also used by the init block, and
 * inputKey is used both in the key array and by InputParams.addInputs.
 */
class FilterPreviewTask2 private constructor(
        model: FilterModel,
        mode: Int,
        name: String,
        inputKey: String
) : DelegatedFilter(
        name,
        object : ValueSupplier<EffectParams> {
            /**
             * Runs FilterFactory.create on each eval call, reading model.preFilter at that moment
             * rather than when the filter is constructed, together with the given mode and the
             * fixed arguments 0, 0, 1, 5 and 20.
             */
            override fun eval(): EffectParams =
                    FilterFactory.create(model.preFilter, mode, 0.0f, 0.0f, 1.0f, 5.0f, 20)
        },
        *arrayOf(
                ParameterKeys.Lookup.keyOf(Parameters.Utils),
                KeyLookup.Access.keyOf(Parameters.Utils),
                FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
                Parameters.Utils.DEPTH_MAP,
                PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 12, 12, CONSTRUCTOR_KEY),
                IntentCompat.`_۟ۖۙ`(ENCODED, 24, 17, CONSTRUCTOR_KEY),
                inputKey
        )
) {
    // The name is the decoded entry at offset 6, length 6, with mode appended by string
    // concatenation; for mode 3 it is that entry followed by "3".
    constructor(model: FilterModel, mode: Int) : this(
            model,
            mode,
            Uniforms.Access.decode(ENCODED, 6, 6, CONSTRUCTOR_KEY) + mode,
            GifHeader.`_۠ۜۡ`(ENCODED, 41, 13, CONSTRUCTOR_KEY)
    )

    // Runs after the DelegatedFilter constructor has finished, so this is already set up when it
    // is passed to the binding and registry calls below.
    init {
        val boundKey = SimpleArrayMap.`ۥۥۗ`(ENCODED, 54, 6, CONSTRUCTOR_KEY)
        // modelKey is decoded once and shared by all five model bindings that follow, and each
        // binding pairs it with a different decoded name.
        val modelKey = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 60, 4, CONSTRUCTOR_KEY)
        Bindings.Model.bindParameter(this, model, boundKey, modelKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 64, 9, CONSTRUCTOR_KEY), modelKey)
        Bindings.Model.bindParameter(this, model,
                androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 73, 12, CONSTRUCTOR_KEY), modelKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                Stages.Text.decode(ENCODED, 85, 5, CONSTRUCTOR_KEY), modelKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 90, 12, CONSTRUCTOR_KEY), modelKey)

        // Registers two decoded names for the ModelRotation display mode before the keys for that
        // mode are added.
        ModeParams.Registry.addModeParameter(this, FragmentMain.DisplayMode.ModelRotation,
                Effects.Text.decode(ENCODED, 102, 10, CONSTRUCTOR_KEY),
                androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 112, 10, CONSTRUCTOR_KEY))
        // Decoded once and reused as the only key for both ModelRotation and ScaleAndPanShape, so
        // those two modes share this key.
        val rotationKey = androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 122, 11, CONSTRUCTOR_KEY)
        Controls.Registry.addKeys(this, FragmentMain.DisplayMode.ModelRotation, arrayOf(rotationKey), true)

        // Gives ScaleAndPanShape its own pair of decoded names while reusing rotationKey below.
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.DisplayMode.ScaleAndPanShape,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 133, 7, CONSTRUCTOR_KEY),
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 140, 7, CONSTRUCTOR_KEY))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.ScaleAndPanShape,
                arrayOf(rotationKey), true)

        // The Window mode registration takes two names, a true flag and a third name, and its key
        // at offset 169 is decoded separately from rotationKey.
        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.DisplayMode.Window,
                Stages.Text.decode(ENCODED, 147, 6, CONSTRUCTOR_KEY),
                Binder.Text.decode(ENCODED, 153, 6, CONSTRUCTOR_KEY),
                true,
                Writer.Text.decode(ENCODED, 159, 10, CONSTRUCTOR_KEY))
        Controls.Registry.addKeys(this, FragmentMain.DisplayMode.Window,
                arrayOf(IntentCompat.`_۟ۖۙ`(ENCODED, 169, 10, CONSTRUCTOR_KEY)), true)

        // Added after all mode registrations, using the same inputKey that was also the last entry
        // of the key array given to the superclass.
        InputParams.addInputs(this, arrayOf(inputKey))
    }

    // Derives a filter from this one and writes four values into it under names decoded with
    // PREVIEW_KEY: 0.1, -0.4, 2.1 and 20.0. It then assigns a key read from offset 219, length 4,
    // and returns the filter.
    override fun getPreviewFilter(): EffectParams? {
            val filter = ContractBuilderKt.`_ۗۨۜ`(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
            GifHeader.`_۬ۢ۬`(filter, IntentCompat.`_۟ۖۙ`(ENCODED, 180, 10, PREVIEW_KEY), 0.1f)
            // This value goes through Uniforms.Access.putValue, while the other three go through
            // the GifHeader call.
            Uniforms.Access.putValue(filter, R.layout.`_ۤۚۛ`(ENCODED, 190, 10, PREVIEW_KEY), -0.4f)
            GifHeader.`_۬ۢ۬`(filter,
                    SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 200, 10, PREVIEW_KEY), 2.1f)
            GifHeader.`_۬ۢ۬`(filter,
                    com.solrerex.app.R.Text.decode(ENCODED, 210, 9, PREVIEW_KEY), 20.0f)
            Names.Assign.assignKey(filter, Checks.Text.decode(ENCODED, 219, 4, PREVIEW_KEY))
            return filter
        }

    // The constructor reads one contiguous region of offsets 6 to 178 and the preview reads
    // offsets 180 to 222. Each region is read with its own key, so changing an offset or length
    // also changes which key must decode it.
    companion object {
        // Encoded string table; each entry is read by offset and length with one of the keys below
        private val ENCODED = shortArrayOf(9, 21045, 21047, 21052, 21053, 21044, 21004, 21053, 21035, 21036, 21112,
                21018, 21045, 21047, 21038, 21053, 21017, 21046, 21052, 21003, 21051, 21049, 21044, 21053, 21045, 21047,
                21038, 21053, 21017, 21046, 21052, 21003, 21051, 21049, 21044, 21053, 21003, 21040, 21049, 21032, 21053,
                21045, 21047, 21052, 21053, 21044, 21002, 21047, 21036, 21049, 21036, 21041, 21047, 21046, 21035, 21047,
                21037, 21034, 21051, 21053, 21036, 21040, 21041, 21035, 21041, 21046, 21036, 21053, 21046, 21035, 21041,
                21036, 21025, 21051, 21047, 21044, 21047, 21034, 20999, 21035, 21051, 21040, 21053, 21045, 21053, 21032,
                21040, 21049, 21035, 21053, 21049, 21035, 21032, 21053, 21051, 21036, 20999, 21034, 21049, 21036, 21041,
                21047, 21034, 21047, 21036, 21049, 21036, 21041, 21047, 21046, 20999, 21024, 21034, 21047, 21036, 21049,
                21036, 21041, 21047, 21046, 20999, 21025, 21045, 21047, 21052, 21053, 21044, 20999, 21035, 21051, 21049,
                21044, 21053, 21045, 21047, 21052, 21053, 21044, 20999, 21024, 21045, 21047, 21052, 21053, 21044, 20999,
                21025, 21038, 21041, 21053, 21039, 20999, 21024, 21038, 21041, 21053, 21039, 20999, 21025, 21038, 21041,
                21053, 21039, 20999, 21035, 21051, 21049, 21044, 21053, 21038, 21041, 21053, 21039, 20999, 21035, 21051,
                21049, 21044, 21053, 6399, 25170, 25167, 25172, 25153, 25172, 25161, 25167, 25166, 25215, 25176, 25170,
                25167, 25172, 25153, 25172, 25161, 25167, 25166, 25215, 25177, 25174, 25161, 25157, 25175, 25215, 25171,
                25155, 25153, 25164, 25157, 25161, 25166, 25172, 25157, 25166, 25171, 25161, 25172, 25177, 25168, 25170,
                25157, 25174)

        // Key for the entries read while constructing the filter
        private const val CONSTRUCTOR_KEY = 21080

        // Key for the entries read when building the preview filter
        private const val PREVIEW_KEY = 25120
    }
}
