/*
 * Builds an effect filter from a table of encoded strings and a set of probes. A ValueSupplier
 * given to DelegatedFilter runs ten probes and yields a ShadingGradient only when all of them
 * pass; otherwise it yields null. The init block binds parameters against model in a fixed order,
 * with probes in between that throw RuntimeException. It then sets up and registers a Window
 * display mode. Every string is read from the shared encoded table by an absolute offset, a length
 * and KEY, so the table and the offsets must change together.
 */
package app.permission

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.ValueSupplier
import app.util.Settings
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.bookmarks.EffectParams
import app.core.editor.base.bookmarks.Logger2
import welsaren.effect3.Binder
import app.core.editor.base.state.StateHolder
import app.core.editor.base.text.TextTable
import app.core.editor.base.strings.StringPool
import app.core.editor.base.modes.ModeRegistry
import app.core.editor.base.modes.ParameterKeys
import app.core.editor.base.shading.ShadingState
import app.core.editor.base.shading.ShadingGradient

/**
 * model is read only in init, where every bind call receives it together with this, a name and the
 * shared group value; it is not kept as a field.
 */
class EffectPanel(model: FilterModel) :
    DelegatedFilter(
        WheelOptions.`ۥۜ۠`(encoded, 18, 17, KEY),
        ValueSupplier<EffectParams?> supplier@{
            // Each guard returns no parameters when its probe fails.
            if (FingerprintManagerCompat.AuthenticationCallback.`_۠ۨ۫`) return@supplier null
            if (!StringPool.Entries.enabled) return@supplier null
            if (TextDelegate.`_ۢ۫ۧ`() != 0) return@supplier null
            if (ShadingState.Probe.status() != 0) return@supplier null
            if (!MemorySizeCalculator.`_ۨ۫۟`()) return@supplier null
            /**
             * The probes pass on different conditions: most must return zero, this one must be
             * negative, the MemorySizeCalculator one must be true, and the flag checks must be
             * false.
             */
            if (IntentCompat.`_ۤۛۢ`() >= 0) return@supplier null
            if (UIntKt.`_ۤۛۧ` != 0) return@supplier null
            if (TextDelegate.`_ۢ۫ۧ`() != 0) return@supplier null
            if (SafePublicationLazyImpl.Companion.`_ۛ۟۬`() != 0) return@supplier null
            if (CursorWindowCompat.`_۟ۢۢ`() != 0) return@supplier null

            /**
             * This is reached only after all ten probes above pass. Its six arguments are
             * constants, so the gradient does not depend on model.
             */
            ShadingGradient.create(-16777216, -1, 1.5707964f, 2.0f, 50.0f, 50.0f)
        },
        *arrayOf(
            Parameters.HARDNESS,
            Parameters.ROUNDEDNESS,
            Parameters.SUB_ASPECT_RATIO,
            ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
            ParameterKeys.Lookup.parameterKey(Parameters.Utils),
            Parameters.POSTERIZE,
            FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
            PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encoded, 6, 12, KEY),
        )
    ) {

    init {
        // Each guard below aborts construction when its probe fails.
        val firstParameter = AutoCloseableKt.`_ۖ۟ۛ`(encoded, 35, 5, KEY)
        if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()) throw RuntimeException()
        // The same group value is passed to every bind call below.
        val group = DisplayImageOptions.`_ۨۡۨ`(encoded, 40, 4, KEY)
        // Binds run in table order. If a probe throws partway through, construction ends with the
        // bindings made up to that point.
        Binder.Calls.bindParameter(this, model, firstParameter, group)
        if (ShadingState.Probe.status() != 0) throw RuntimeException()

        Binder.Calls.bindParameter(this, model, Logger2.Text.decode(encoded, 44, 5, KEY), group)

        val thirdParameter = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encoded, 49, 9, KEY)
        if (UIntKt.`_ۤۛۧ` != 0) throw RuntimeException()
        // This call alternates with Binder.Calls.bindParameter and takes the same four arguments:
        // this, model, a name and group.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdParameter, group)

        val fourthParameter = TextTable.Reader.read(encoded, 58, 8, KEY)
        if (FingerprintManagerCompat.AuthenticationCallback.`_۠ۨ۫`) throw RuntimeException()
        Binder.Calls.bindParameter(this, model, fourthParameter, group)
        if (NotificationCompat.`_ۢۦۛ`() != 0) throw RuntimeException()

        // Two names are read back to back here: 66 + 11 = 77, then 77 + 16 = 93.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, NotificationCompat.`_ۛۚۘ`(encoded, 66, 11, KEY), group
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encoded, 77, 16, KEY), group
        )
        if (!FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()) throw RuntimeException()

        Binder.Calls.bindParameter(
            this, model, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(encoded, 93, 12, KEY), group
        )
        // These two checks throw on zero as well as on negative values, unlike the probes above
        // that throw on any non-zero value.
        if (WheelOptions.`_ۜۜۧ` <= 0) throw RuntimeException()
        if (MediaMetadataCompatApi21.Builder.`_۬ۗۦ` <= 0) throw RuntimeException()

        // Four strings are read from consecutive slices at 105, 112, 119 and 130. They go to a
        // single call together with the Window mode and true, before the mode is registered.
        val modeName = androidx.lifecycle.R.`_۬ۦ۬`(encoded, 105, 7, KEY)
        val modeSection = StringPool.Entries.lookup(encoded, 112, 7, KEY)
        if (androidx.legacy.coreui.R.drawable.`_ۙۨۛ` >= 0) throw RuntimeException()
        val modeKey = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encoded, 119, 11, KEY)
        val modeHint = Logger2.Text.decode(encoded, 130, 11, KEY)
        Boxing.`_ۗۘۙ`(this, FragmentMain.DisplayMode.Window, modeName, modeSection, true, modeKey, modeHint)
        // StateHolder.Counters.count must be positive by this point, or construction stops before
        // the mode is registered.
        if (StateHolder.Counters.count <= 0) throw RuntimeException()

        // The mode is registered with a one-element array holding the last slice, at 141 with
        // length 11. It ends at 141 + 11 = 152, which is exactly the table's length.
        ModeRegistry.Registrar.registerMode(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(Settings.Codec.unpack(encoded, 141, 11, KEY)),
            true
        )
        // This reuses the slice at offset 6, length 12, which is also the last entry of the
        // constructor's parameter array, so both places get the same input.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encoded, 6, 12, KEY)))
        // This runs last, after every bind and the mode registration, and receives only this.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        // Key for the string table below.
        private const val KEY = 59676

        /**
         * The table holds 152 entries. Offsets are absolute, so inserting or removing entries
         * before a slice means moving that offset and every later one.
         */
        private val encoded: ShortArray = shortArrayOf(
            7573,
            -5775,
            -5773,
            -5768,
            -5767,
            -5776,
            -5775,
            -5773,
            -5782,
            -5767,
            -5795,
            -5774,
            -5768,
            -5809,
            -5761,
            -5763,
            -5776,
            -5767,
            -5810,
            -5773,
            -5783,
            -5774,
            -5768,
            -5767,
            -5768,
            -5828,
            -5810,
            -5767,
            -5761,
            -5784,
            -5763,
            -5774,
            -5765,
            -5776,
            -5767,
            -5761,
            -5773,
            -5776,
            -5773,
            -5778,
            -5784,
            -5772,
            -5771,
            -5777,
            -5780,
            -5772,
            -5763,
            -5777,
            -5767,
            -5780,
            -5773,
            -5777,
            -5784,
            -5767,
            -5778,
            -5771,
            -5786,
            -5767,
            -5772,
            -5763,
            -5778,
            -5768,
            -5774,
            -5767,
            -5777,
            -5777,
            -5778,
            -5773,
            -5783,
            -5774,
            -5768,
            -5767,
            -5768,
            -5774,
            -5767,
            -5777,
            -5777,
            -5777,
            -5783,
            -5762,
            -5821,
            -5763,
            -5777,
            -5780,
            -5767,
            -5761,
            -5784,
            -5821,
            -5778,
            -5763,
            -5784,
            -5771,
            -5773,
            -5763,
            -5777,
            -5780,
            -5767,
            -5761,
            -5784,
            -5821,
            -5778,
            -5763,
            -5784,
            -5771,
            -5773,
            -5775,
            -5773,
            -5768,
            -5767,
            -5776,
            -5821,
            -5788,
            -5775,
            -5773,
            -5768,
            -5767,
            -5776,
            -5821,
            -5787,
            -5775,
            -5773,
            -5768,
            -5767,
            -5776,
            -5821,
            -5777,
            -5761,
            -5763,
            -5776,
            -5767,
            -5775,
            -5773,
            -5768,
            -5767,
            -5776,
            -5821,
            -5763,
            -5774,
            -5765,
            -5776,
            -5767,
            -5775,
            -5773,
            -5768,
            -5767,
            -5776,
            -5821,
            -5777,
            -5761,
            -5763,
            -5776,
            -5767
        )
    }
}
