/*
 * Builds a filter whose effect is produced lazily from the model's pre-filter, and whose parameter
 * keys and labels are read from the ENCODED table. The superclass receives a name, a supplier for
 * the effect and a list of parameter keys. The init block then attaches controls to the finished
 * object. Those controls are a shared parameter group, a range control for Window mode, an entry
 * for ScaleAndPanShape, mode entries for both display modes and a key registration.
 */
package app.editor.overlay

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.editor.common.KeyRegistry
import app.util.ValueSupplier
import app.editor.core.filter.Controls
import app.filter2.DelegatedFilter
import app.editor.core.filter.spec.RangeSpec
import app.usage.FilterModel
import app.bookmarks.EffectParams
import app.editor.core.render.binding.ModeBinding
import app.editor.core.render.checks.Checks
import app.editor.core.render.controls.ControlBinder
import app.editor.core.render.controls.ControlKeys
import app.editor.core.render.effects.PreFilterEffect
import app.editor.core.render.support.StringTables
import app.editor.core.render.support.SupportStrings
import app.editor.core.render.text.TextTables
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The spread operator passes the nine array entries to the superclass as separate vararg
 * arguments. Five are derived from Parameters.Utils, two are its constants, and two are decoded
 * from ENCODED.
 */
class ParameterDialog(model: FilterModel) : DelegatedFilter(
    androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 35, 12, KEY),
    object : ValueSupplier<EffectParams> {
        /**
         * The body reads model.preFilter on each eval call, not when the object is constructed, so
         * later changes to the model's pre-filter reach the effect.
         */
        override fun eval() = PreFilterEffect.create(model.preFilter, 6.0F)
    },
    *arrayOf(
        StringTables.Keys.parameterKey(Parameters.Utils),
        Parameters.Utils.TEX_ANGLE,
        ControlKeys.Names.parameterKey(Parameters.Utils),
        Parameters.Utils.ROUNDEDNESS,
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        WheelOptions.`ۦۖۡ`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 6, 12, KEY),
        TextDelegate.`ۥ۠ۘ`(ENCODED, 18, 17, KEY),
    ),
) {
    // This runs after the superclass constructor, so each call below receives a fully constructed
    // filter as `this`.
    init {
        val firstKey = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 47, 12, KEY)
        // group is reused by all six parameter calls that follow, so they share one grouping
        // value.
        val group = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 59, 4, KEY)
        // The two `_ۘۚۛ` calls take the same argument shape as the addParameter calls (filter,
        // model, key, group) and are interleaved with them in this order.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, group)
        ControlBinder.Entries.addParameter(
            this, model, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 63, 10, KEY), group
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Checks.Strings.decode(ENCODED, 73, 11, KEY), group)
        ControlBinder.Entries.addParameter(
            this, model, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 84, 5, KEY), group
        )
        ControlBinder.Entries.addParameter(
            this, model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 89, 5, KEY), group
        )
        ControlBinder.Entries.addParameter(
            this, model, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 94, 5, KEY), group
        )

        // The five RangeSpec fields and the two 2.0F values pass through Boxing.`_ۜۧ۠`. The cast
        // throws ClassCastException if the result is not a Controls.Control.
        val range = Boxing.`_ۜۧ۠`(
            RangeSpec(
                Boxing.`_ۜۡ۫`(ENCODED, 99, 7, KEY),
                androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 106, 7, KEY),
                true,
                ContractBuilderKt.`_ۚۙۗ`(ENCODED, 113, 11, KEY),
                StringTables.Keys.decode(ENCODED, 124, 11, KEY),
            ),
            2.0F,
            2.0F,
        ) as Controls.Control
        // The range control is attached to Window mode only.
        androidx.vectordrawable.R.layout.`_ۨۗۜ`(this, FragmentMain.DisplayMode.Window, range)

        // ScaleAndPanShape gets its own entry built from three decoded strings and a true flag.
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            TextTables.Lookup.decode(ENCODED, 135, 5, KEY),
            SupportStrings.Table.decode(ENCODED, 140, 5, KEY),
            true,
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 145, 9, KEY),
        )

        // Each display mode receives a one-element array of mode entries with the flag set to
        // true.
        ModeBinding.Modes.addModeEntries(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 154, 11, KEY)),
            true,
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            arrayOf(androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 165, 9, KEY)),
            true,
        )
        // This slice (18, 17) is the same one used for the last superclass argument, so the key
        // registered here matches that parameter key.
        KeyRegistry.register(this, arrayOf(TextDelegate.`ۥ۠ۘ`(ENCODED, 18, 17, KEY)))
    }

    companion object {
        // Key for reading strings out of ENCODED
        private const val KEY = 33781

        /**
         * The array holds 174 entries. The (offset, length) pairs used above join end to end, for
         * example 35+12 gives 47 and 47+12 gives 59, and the last pair 165+9 ends exactly at 174.
         */
        private val ENCODED = shortArrayOf(
            6714, -31848, -31846, -31855, -31856, -31847, -31848, -31846, -31869,
            -31856, -31820, -31845, -31855, -31834, -31850, -31852, -31847, -31856, -31848, -31846, -31869, -31856,
            -31820, -31845, -31855, -31834, -31850, -31852, -31847, -31856, -31834, -31843, -31852, -31867, -31856,
            -31810, -31852, -31847, -31856, -31844, -31855, -31846, -31866, -31850, -31846, -31867, -31856, -31852,
            -31866, -31867, -31856, -31850, -31871, -31830, -31865, -31852, -31871, -31844, -31846, -31871, -31843,
            -31844, -31866, -31865, -31856, -31854, -31872, -31847, -31852, -31865, -31844, -31871, -31860, -31865,
            -31846, -31872, -31845, -31855, -31856, -31855, -31845, -31856, -31866, -31866, -31852, -31845, -31854,
            -31847, -31856, -31867, -31843, -31852, -31866, -31856, -31850, -31846, -31872, -31845, -31871, -31848,
            -31846, -31855, -31856, -31847, -31830, -31859, -31848, -31846, -31855, -31856, -31847, -31830, -31860,
            -31848, -31846, -31855, -31856, -31847, -31830, -31866, -31850, -31852, -31847, -31856, -31848, -31846,
            -31855, -31856, -31847, -31830, -31852, -31845, -31854, -31847, -31856, -31871, -31856, -31859, -31830,
            -31859, -31871, -31856, -31859, -31830, -31860, -31871, -31856, -31859, -31830, -31866, -31850, -31852,
            -31847, -31856, -31848, -31846, -31855, -31856, -31847, -31830, -31866, -31850, -31852, -31847, -31856,
            -31871, -31856, -31859, -31830, -31866, -31850, -31852, -31847, -31856,
        )
    }
}
