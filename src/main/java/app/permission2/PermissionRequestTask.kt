/*
 * Builds a filter that passes a decoded name, a supplier of a transform over the model's
 * pre-filter, and four parameter values to DelegatedFilter, then registers its parameters during
 * construction. Every text value is read from ENCODED_STRINGS by a call taking a start index, a
 * length and KEY, and KEY is itself computed from the array's first element. The init block makes
 * three calls with the model and one shared section, then configures the Window and Offset scopes
 * in turn, each with a bind call followed by a call taking an array of decoded text.
 */
package app.permission2

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import app.core.imaging.effects.FilterBindings
import app.core.imaging.effects.ImageFilter
import app.core.imaging.effects.compose.TransformFilter
import app.core.imaging.effects.params.KeyText
import app.core.imaging.effects.params.ParamText
import app.core.imaging.effects.params.ParameterBinding
import app.core.imaging.effects.support.LabelText
import app.core.imaging.effects.support.ParameterAccess
import app.core.imaging.effects.support.ResourceText
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.util.ValueSupplier
import app.core.util.text.TextCodec

/**
 * The supertype arguments are evaluated before the init block runs, so the decoded name and the
 * four vararg values are fixed before any binding below takes place.
 */
class PermissionRequestTask(model: FilterModel)
    : DelegatedFilter(
    KeyText.Decoder.decode(ENCODED_STRINGS, 24, 13, KEY),
    object : ValueSupplier<ImageFilter> {
        /**
         * model.preFilter is read each time eval runs, not when the class is built, so a later
         * change to the model's pre-filter reaches the next filter that create returns.
         */
        override fun eval(): ImageFilter =
            TransformFilter.create(model.preFilter, 0.0f, 0.0f, 0.75f, 0.0f, false)
    },
    *arrayOf(
        ParameterAccess.Names.primaryKey(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_STRINGS, 6, 12, KEY),
        ParamText.Decoder.decode(ENCODED_STRINGS, 18, 6, KEY)
    )
) {

    // The decoded ranges used in this class lie end to end from index 6 to index 134 of
    // ENCODED_STRINGS; range (18, 6) is the only one read twice.
    init {
        val label = GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 37, 5, KEY)
        // shared by the three model bindings below
        val section = LabelText.Decoder.decode(ENCODED_STRINGS, 42, 4, KEY)
        // The first binding passes a label and section decoded beforehand; the next two decode
        // their own label inline but reuse the same section.
        ParameterBinding.Calls.bindModel(this, model, label, section)
        ParameterBinding.Calls.bindModel(this, model,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 46, 9, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            KeyText.Decoder.decode(ENCODED_STRINGS, 55, 12, KEY), section)

        val windowName = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 67, 6, KEY)
        val windowKey = ResourceText.Decoder.decode(ENCODED_STRINGS, 73, 6, KEY)
        val windowExtra = GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 79, 10, KEY)
        // The Window scope gets a name, a key, the flag true and an extra value, all decoded just
        // above.
        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.Scope.Window, windowName, windowKey, true, windowExtra)
        // This follows the bind call for the same scope, passing a one-element array and true.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Scope.Window,
            arrayOf(TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 89, 10, KEY)), true)

        val offsetName = ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 99, 7, KEY)
        val offsetKey = TextCodec.decode(ENCODED_STRINGS, 106, 7, KEY)
        val offsetExtra = ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 113, 11, KEY)
        // The Offset scope mirrors the Window setup, with its own three decoded values and the
        // flag true.
        FilterBindings.Calls.bindLayer(this, FragmentMain.Scope.Offset, offsetName, offsetKey, true, offsetExtra)
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.Scope.Offset,
            arrayOf(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 124, 11, KEY)))

        // Decodes range (18, 6) again, giving the same text as the last vararg value passed to the
        // supertype.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(ParamText.Decoder.decode(ENCODED_STRINGS, 18, 6, KEY)))
        // Runs last in init, with only this as its argument, after every scope has been
        // configured.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        /**
         * Element 0 is the seed for KEY, and no decode call starts before index 6; the array must
         * be initialized before KEY, which reads it.
         */
        private val ENCODED_STRINGS = shortArrayOf(7003, -16141, -16143, -16134, -16133, -16142, -16141, -16143, -16152,
            -16133, -16161, -16144, -16134, -16179, -16131, -16129, -16142, -16133, -16143, -16136, -16136, -16147,
            -16133, -16150, -16178, -16143, -16142, -16129, -16148, -16194, -16169, -16144, -16152, -16133, -16148,
            -16147, -16133, -16146, -16138, -16129, -16147, -16133, -16150, -16138, -16137, -16147, -16137, -16144,
            -16150, -16133, -16144, -16147, -16137, -16150, -16153, -16129, -16147, -16146, -16133, -16131, -16150,
            -16191, -16148, -16129, -16150, -16137, -16143, -16152, -16137, -16133, -16151, -16191, -16154, -16152,
            -16137, -16133, -16151, -16191, -16153, -16152, -16137, -16133, -16151, -16191, -16147, -16131, -16129,
            -16142, -16133, -16152, -16137, -16133, -16151, -16191, -16147, -16131, -16129, -16142, -16133, -16141,
            -16143, -16134, -16133, -16142, -16191, -16154, -16141, -16143, -16134, -16133, -16142, -16191, -16153,
            -16141, -16143, -16134, -16133, -16142, -16191, -16147, -16131, -16129, -16142, -16133, -16141, -16143,
            -16134, -16133, -16142, -16191, -16147, -16131, -16129, -16142, -16133)

        // key used to decode the entries of ENCODED_STRINGS
        private val KEY: Int = run {
            // With seed 7003: sum is 22054, whose square is 486378916, and square is 275574610,
            // doubled to 551149220; all fit in an Int.
            val seed = ENCODED_STRINGS[0].toInt()
            val sum = seed + 15051
            val square = seed * seed + 226532601
            // For the traced seed, 486378916 minus 551149220 is -64770304, which is not positive,
            // so KEY is 49310.
            if (sum * sum - (square + square) > 0) 19263 else 49310
        }
    }
}
