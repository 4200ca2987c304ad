/*
 * Sets up a depth-blur preview filter on top of DelegatedFilter. The private constructor gives the
 * superclass three things: a name, a supplier that builds EffectParams from the model's preFilter,
 * and a list of inputs that ends with extraInput. Kotlin runs the superclass constructor first.
 * The init block then binds named inputs to the model, sets up entries for the ModelRotation,
 * ScaleAndPanShape and Window tools, and adds extraInput to the shared names. getPreviewFilter
 * builds its own parameter set with fixed numbers. Most names come from calls that read one of two
 * short tables in the companion object, each call using one of three keys.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.EffectParams
import app.effects.GroupOps
import app.effects.derived.DerivedEffect
import app.effects.derived.DerivedOps
import app.effects.flags.FlagOps
import app.effects.inputs.InputNames
import app.effects.ops.FloatOps
import app.effects.ops.InputOps
import app.effects.ops.TextOps
import app.effects.tools.ToolOps
import app.effects.units.UnitOps
import app.effects.values.ValueOps
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import shared.PairOps
import shared.SharedOps
import app.util.ValueSupplier

/**
 * Callers who pass their own extraInput use this constructor; the public constructor below
 * supplies a default. extraInput is the last entry of the superclass input list and is registered
 * again at the end of init.
 */
class DepthBlurFilter private constructor(model: FilterModel, extraInput: String) : DelegatedFilter(
    PairOps.Linker.decode(ENCODED_STRINGS, 48, 7, CONSTRUCTOR_KEY),
    object : ValueSupplier<EffectParams?> {
        /**
         * Each call creates a new result with DerivedEffect.create, so no state carries over
         * between calls; the captured model is read again every time.
         */
        override fun eval(): EffectParams? {
            // adjusted is computed once per eval and passed to both calls below, so they receive
            // the same value.
            val adjusted = R.style.`_ۗۚۜ`(model, model.preFilter, 25.0f)
            // result must exist before the two calls below, since both take it as their first
            // argument and eval returns it afterwards.
            val result = DerivedEffect.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f, 3.0f)
            // The numeric pairs (1, 7) and (8, 4) chain: 1 + 7 = 8, and 8 + 4 = 12, the size of
            // SUPPLIER_STRINGS.
            Engine.LoadStatus.`ۦۨۖ`(result,
                InputNames.Lookup.decode(SUPPLIER_STRINGS, 1, 7, SUPPLIER_KEY), adjusted)
            AutoCloseableKt.`_ۘ۟۟`(result,
                ParallelFlowable.`ۥۥۧ`(SUPPLIER_STRINGS, 8, 4, SUPPLIER_KEY), adjusted)
            return result
        }
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        IntentCompat.`_ۚۥۡ`(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        Parameters.Utils.DEPTH_MAP2,
        DisplayImageOptions.`_ۛۜۗ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        UnitOps.Params.nameOf(Parameters.Utils),
        androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 6, 12, CONSTRUCTOR_KEY),
        androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 18, 17, CONSTRUCTOR_KEY),
        extraInput
    )
) {

    // Reads the default extraInput with pair (35, 13). That pair sits between (18, 17) in the
    // superclass list and (48, 7) for the name: 18 + 17 = 35, and 35 + 13 = 48.
    constructor(model: FilterModel) : this(
        model,
        MemorySizeCalculator.`_ۧۗۨ`(ENCODED_STRINGS, 35, 13, CONSTRUCTOR_KEY)
    )

    // Runs only after DelegatedFilter's constructor has received the input list, so every binding
    // here applies to a filter whose inputs are already passed in.
    init {
        // firstInput is used once, but sharedName and mirroredName are decoded once here and
        // reused by the calls below, so a change to either affects every binding that takes it.
        val firstInput = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 55, 6, CONSTRUCTOR_KEY)
        val sharedName = FloatOps.Setter.decode(ENCODED_STRINGS, 61, 4, CONSTRUCTOR_KEY)
        InputOps.Binder.bind(this, model, firstInput, sharedName)
        // mirroredName fills both name positions of the next call, then serves as the second name
        // of the bind after it.
        val mirroredName = ValueOps.Source.decode(ENCODED_STRINGS, 65, 4, CONSTRUCTOR_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, mirroredName, mirroredName)
        InputOps.Binder.bind(this, model,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 69, 5, CONSTRUCTOR_KEY), mirroredName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            MemorySizeCalculator.`_ۧۗۨ`(ENCODED_STRINGS, 74, 9, CONSTRUCTOR_KEY), sharedName)
        InputOps.Binder.bind(this, model,
            DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 83, 12, CONSTRUCTOR_KEY), sharedName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 95, 5, CONSTRUCTOR_KEY), sharedName)
        InputOps.Binder.bind(this, model,
            GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 100, 8, CONSTRUCTOR_KEY), sharedName)
        InputOps.Binder.bind(this, model,
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 108, 5, CONSTRUCTOR_KEY), sharedName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 113, 5, CONSTRUCTOR_KEY), sharedName)
        InputOps.Binder.bind(this, model,
            DerivedOps.Table.decode(ENCODED_STRINGS, 118, 5, CONSTRUCTOR_KEY), sharedName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 123, 9, CONSTRUCTOR_KEY), sharedName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 132, 4, CONSTRUCTOR_KEY), sharedName)
        InputOps.Binder.bind(this, model,
            MemorySizeCalculator.`_ۧۗۨ`(ENCODED_STRINGS, 136, 12, CONSTRUCTOR_KEY), sharedName)

        // Every pair in init chains from the previous one, for example 55 + 6 = 61 and 136 + 12 =
        // 148, and this run continues through 205 + 10 = 215.
        PairOps.Linker.link(this, FragmentMain.Tool.ModelRotation,
            UnitOps.Params.decode(ENCODED_STRINGS, 148, 10, CONSTRUCTOR_KEY),
            SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 158, 10, CONSTRUCTOR_KEY))
        // toolInput is decoded once and handed to both ModelRotation and ScaleAndPanShape, so the
        // two tools list the same input with the same trailing true.
        val toolInput = TextOps.Reader.decode(ENCODED_STRINGS, 168, 11, CONSTRUCTOR_KEY)
        ToolOps.Registry.add(this, FragmentMain.Tool.ModelRotation, arrayOf(toolInput), true)

        R.style.`_ۛۜۚ`(this, FragmentMain.Tool.ScaleAndPanShape,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 179, 7, CONSTRUCTOR_KEY),
            TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 186, 7, CONSTRUCTOR_KEY))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this,
            FragmentMain.Tool.ScaleAndPanShape, arrayOf(toolInput), true)

        // Window gets a control with three names and true, then its own single-input entry from
        // pair (215, 10), which ends the constructor-key run at 225.
        GroupOps.Builder.addControl(this, FragmentMain.Tool.Window,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 193, 6, CONSTRUCTOR_KEY),
            InputOps.Binder.decode(ENCODED_STRINGS, 199, 6, CONSTRUCTOR_KEY), true,
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_STRINGS, 205, 10, CONSTRUCTOR_KEY))
        ToolOps.Registry.add(this, FragmentMain.Tool.Window,
            arrayOf(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 215, 10,
                CONSTRUCTOR_KEY)), true)
        // Added after all bindings, so extraInput appears in the shared names as well as at the
        // end of the superclass list.
        SharedOps.addNames(this, arrayOf(extraInput))
    }

    // Starts from a value derived from this filter and applies 0.1, -0.4, 2.1 and 20.0, switching
    // between two setter calls, then sets one flag. The pairs chain from 226 by 10, 10, 10, 9 and
    // 4 to 269, all using PREVIEW_KEY.
    override fun getPreviewFilter(): EffectParams? {
            val filter = Boxing.`_ۖۛۙ`(R.style.`_۬ۧۗ`(this))
            GifHeader.`_۬ۢ۬`(filter,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 226, 10, PREVIEW_KEY), 0.1f)
            FloatOps.Setter.setValue(filter, SharedOps.decode(ENCODED_STRINGS, 236, 10, PREVIEW_KEY), -0.4f)
            GifHeader.`_۬ۢ۬`(filter, FlagOps.Switch.decode(ENCODED_STRINGS, 246, 10, PREVIEW_KEY), 2.1f)
            FloatOps.Setter.setValue(filter, TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 256, 9, PREVIEW_KEY), 20.0f)
            // Unlike the four setters above, the flag call takes no number.
            FlagOps.Switch.setFlag(filter, ToolOps.Registry.decode(ENCODED_STRINGS, 265, 4, PREVIEW_KEY))
            return filter
        }

    companion object {

        // Keys for the encoded string tables below.
        private const val CONSTRUCTOR_KEY = 35202
        /**
         * Each key belongs to one group of calls: CONSTRUCTOR_KEY to the constructors and init,
         * PREVIEW_KEY only to getPreviewFilter, and SUPPLIER_KEY only to the supplier's eval.
         */
        private const val PREVIEW_KEY = 35416
        private const val SUPPLIER_KEY = 8277

        /**
         * Read with CONSTRUCTOR_KEY through pairs running from 6 to 225 and with PREVIEW_KEY from
         * 226 to 269. In each pair, the two numbers add up to the first number of the next pair.
         */
        private val ENCODED_STRINGS = shortArrayOf(6146, -30225, -30227, -30234, -30233, -30226, -30225, -30227, -30220, -30233, -30269, -30228, -30234, -30255, -30239, -30237, -30226, -30233, -30225, -30227, -30220, -30233, -30269, -30228, -30234, -30255, -30239, -30237, -30226, -30233, -30255, -30230, -30237, -30222, -30233, -30225, -30227, -30234, -30233, -30226, -30256, -30227, -30218, -30237, -30218, -30229, -30227, -30228, -30272, -30226, -30227, -30240, -30302, -30287, -30266, -30223, -30227, -30217, -30224, -30239, -30233, -30218, -30230, -30229, -30223, -30240, -30226, -30217, -30224, -30234, -30233, -30222, -30218, -30230, -30229, -30228, -30218, -30233, -30228, -30223, -30229, -30218, -30213, -30239, -30227, -30226, -30227, -30224, -30243, -30223, -30239, -30230, -30233, -30225, -30233, -30239, -30227, -30226, -30227, -30224, -30223, -30222, -30233, -30239, -30217, -30226, -30237, -30224, -30239, -30227, -30217, -30228, -30218, -30235, -30237, -30225, -30225, -30237, -30222, -30230, -30237, -30223, -30233, -30218, -30230, -30229, -30239, -30231, -30228, -30233, -30223, -30223, -30235, -30226, -30227, -30219, -30237, -30223, -30222, -30233, -30239, -30218, -30243, -30224, -30237, -30218, -30229, -30227, -30224, -30227, -30218, -30237, -30218, -30229, -30227, -30228, -30243, -30214, -30224, -30227, -30218, -30237, -30218, -30229, -30227, -30228, -30243, -30213, -30225, -30227, -30234, -30233, -30226, -30243, -30223, -30239, -30237, -30226, -30233, -30225, -30227, -30234, -30233, -30226, -30243, -30214, -30225, -30227, -30234, -30233, -30226, -30243, -30213, -30220, -30229, -30233, -30219, -30243, -30214, -30220, -30229, -30233, -30219, -30243, -30213, -30220, -30229, -30233, -30219, -30243, -30223, -30239, -30237, -30226, -30233, -30220, -30229, -30233, -30219, -30243, -30223, -30239, -30237, -30226, -30233, 446, -30166, -30153, -30164, -30151, -30164, -30159, -30153, -30154, -30201, -30176, -30166, -30153, -30164, -30151, -30164, -30159, -30153, -30154, -30201, -30175, -30162, -30159, -30147, -30161, -30201, -30165, -30149, -30151, -30156, -30147, -30159, -30154, -30164, -30147, -30154, -30165, -30159, -30164, -30175, -30168, -30166, -30147, -30162)
        /**
         * Read only by the supplier's eval, together with SUPPLIER_KEY.
         */
        private val SUPPLIER_STRINGS = shortArrayOf(4074, 8230, 8250, 8224, 8231, 8246, 8240, 8295, 8247, 8249, 8224, 8231)

    }
}
