/*
 * Sets up a filter picker on top of LocusHandler: the constructor hands the superclass the filter
 * model, the host fragment, a name read from the ENCODED table, a supplier that builds transform
 * parameters on demand, and an option array whose last entry is extraOption. The init block then
 * attaches controls to this instance in a fixed sequence, five of them sharing one key value,
 * followed by two window-placed bindings and a final call with extraOption. All string arguments
 * are slices of the one ENCODED table read with KEY.
 */
package app.ui.filter

import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.jdk7.AutoCloseableKt
import app.core.util.TextCodec
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.core.editor.effect.EffectControls
import app.core.editor.effect.params.ParamsKeys
import app.core.editor.effect.params.ParamsPanel
import app.core.editor.effect.support.SupportKeys
import app.core.editor.effect.text.TextTable
import app.core.editor.effect.transform.TransformConfig
import app.core.editor.effect.transform.TransformOptions
import app.filter2.LocusHandler
import app.usage.FilterModel

/**
 * Private, so instances come from the two-argument constructor, which fills in extraOption from
 * the table at offset 31, length 12.
 */
class PickerFragment private constructor(
    model: FilterModel,
    fragment: FragmentMain,
    extraOption: String
) : LocusHandler(
    model,
    fragment,
    CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 43, 16, KEY),
    object : ValueSupplier<EffectParams> {
        /**
         * Reads model.preFilter each time eval runs, not once at construction, so a later change
         * to preFilter is seen by the next TransformConfig built here.
         */
        override fun eval(): EffectParams = TransformConfig.create(model.preFilter, 0, 4, 0.0f, 1.0f)
    },
    arrayOf(
        androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
        ParamsKeys.Lookup.fieldName(Parameters.Utils),
        SupportKeys.Lookup.fieldName(Parameters.Utils),
        Parameters.Utils.COLOR_FIELD,
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 14, 17, KEY),
        extraOption
    )
) {

    constructor(model: FilterModel, fragment: FragmentMain) :
            this(model, fragment, TextDelegate.`ۥ۠ۘ`(ENCODED, 31, 12, KEY))

    init {
        // The slices read here and below follow each other without gaps: 59 plus 9 gives 68, 68
        // plus 4 gives 72, and so on up to 117 plus 11 ending at 128.
        val firstName = TextDelegate.`ۥ۠ۘ`(ENCODED, 59, 9, KEY)
        // This one value is passed to all five of the model bindings that follow.
        val key = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 68, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, key)
        TransformOptions.Binder.bind(this, model, SupportKeys.Lookup.decode(ENCODED, 72, 6, KEY), key)
        val thirdName = TextTable.Codec.decode(ENCODED, 78, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdName, key)
        TransformOptions.Binder.bind(this, model, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 82, 5, KEY), key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ParallelFlowable.`ۥۥۧ`(ENCODED, 87, 5, KEY), key)
        EffectControls.Binder.bind(
            this,
            FragmentMain.Placement.Window,
            TextCodec.decode(ENCODED, 92, 7, KEY),
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 99, 7, KEY),
            true,
            IntentCompat.`_۟ۖۙ`(ENCODED, 106, 11, KEY)
        )
        ParamsPanel.Binder.bind(
            this,
            FragmentMain.Placement.Window,
            arrayOf(AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 117, 11, KEY)),
            true
        )
        // extraOption is passed here again on its own, the same value that closes the option array
        // given to the superclass.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(extraOption))
    }

    // KEY comes out fixed for this table: the test expression equals (s - 19072) squared, and with
    // s = 1491 it gives 309091561, which is non-negative, so KEY is 50336.
    companion object {
        // Encoded string table; entries are read by offset and length with KEY.
        private val ENCODED = shortArrayOf(
            1491, -15155, -15153, -15164, -15163, -15156, -15162, -15150, -15167,
            -15161, -15155, -15163, -15154, -15148, -15155, -15153, -15146, -15163, -15135, -15154, -15164, -15117,
            -15165, -15167, -15156, -15163, -15124, -15153, -15165, -15147, -15149, -15155, -15153, -15146, -15163,
            -15135, -15154, -15164, -15117, -15165, -15167, -15156, -15163, -15124, -15153, -15145, -15232, -15130,
            -15150, -15163, -15151, -15232, -15134, -15167, -15154, -15164, -15159, -15154, -15161, -15159, -15154,
            -15148, -15163, -15154, -15149, -15159, -15148, -15143, -15148, -15160, -15159, -15149, -15149, -15153,
            -15147, -15150, -15165, -15163, -15155, -15153, -15164, -15163, -15165, -15153, -15147, -15154, -15148,
            -15152, -15160, -15167, -15149, -15163, -15155, -15153, -15164, -15163, -15156, -15105, -15144, -15155,
            -15153, -15164, -15163, -15156, -15105, -15143, -15155, -15153, -15164, -15163, -15156, -15105, -15149,
            -15165, -15167, -15156, -15163, -15155, -15153, -15164, -15163, -15156, -15105, -15149, -15165, -15167,
            -15156, -15163
        )

        // Decoding key derived from the first table entry.
        private val KEY: Int = ENCODED[0].toInt().let { s ->
            if (s * s + 363741184 - 38144 * s >= 0) 50336 else 59325
        }
    }
}
