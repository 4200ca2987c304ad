/*
 * Builds a LocusHandler subclass and passes it a name, an effect-params supplier and option
 * labels. Most of its text is read from slices of the shared short table in the companion object.
 * The init block then binds parameters to the model under one group, sets up ScaleAndPanShape
 * gesture handling, and ends with a call that takes only this. KEY is computed once from the
 * table's first entry, and every slice read with it depends on that value.
 */
package app.ui.filter

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import app.util.Settings
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import app.core.image.effects.color.ColorMatrixProgram
import welsaren.effect3.Dispatcher
import app.core.image.effects.pattern.PatternEffect
import app.core.image.effects.programs.ColorProgram
import app.effects.glow.PapProgram
import app.usage.FilterModel
import app.filter2.LocusHandler

/**
 * Constructor arguments are evaluated before the superclass body runs, so the label array,
 * including the settings-dependent entry, is built once per instance.
 */
class ChallengeModeFarming(model: FilterModel, fragment: FragmentMain) : LocusHandler(
        model,
        fragment,
        Boxing.`_ۜۡ۫`(ENCODED, 48, 16, KEY),
        object : ValueSupplier<EffectParams> {
            override fun eval(): EffectParams {
                // This runs on every eval, so model.preFilter is read at call time rather than
                // captured at construction; the other four arguments are fixed constants.
                return PatternEffect.create(model.preFilter, 20.0f, 0.04f, 0.0f, 0.0f)
            }
        },
        arrayOf(
                Parameters.Utils.MODE_0_10,
                if (androidx.fragment.R.style.`_ۤ۬ۢ`(model.settings)) ColorMatrixProgram.Support.countOptionLabel(Parameters.Utils)
                else Parameters.Utils.COUNT_1_10,
                ColorMatrixProgram.Support.optionLabel(Parameters.Utils),
                NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
                GifHeader.`_ۗۥۗ`(Parameters.Utils),
                ColorProgram.Labels.optionLabel(Parameters.Utils),
                PerPixelTimeEstimator.Text.decode(ENCODED, 14, 17, KEY),
                TextDelegate.`ۥ۠ۘ`(ENCODED, 31, 17, KEY))
) {
    // Runs after the LocusHandler constructor finishes, so every call below receives a fully
    // constructed this.
    init {
        val firstName = R.Codec.decode(ENCODED, 64, 5, KEY)
        // One group string is read once and passed to every binding call in this block.
        val group = Settings.Text.decode(ENCODED, 69, 4, KEY)
        Dispatcher.Bridge.bindParameter(this, model, firstName, group)
        Dispatcher.Bridge.bindParameter(this, model, PapProgram.Text.decode(ENCODED, 73, 4, KEY), group)
        // Read once and reused by both calls to the same helper, so both receive identical text.
        val sharedName = com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 77, 5, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, sharedName, group)
        Dispatcher.Bridge.bindParameter(this, model, R.Codec.decode(ENCODED, 82, 9, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, sharedName, group)
        Dispatcher.Bridge.bindParameter(this, model, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 91, 9, KEY), group)
        Dispatcher.Bridge.bindParameter(this, model, R.decode(ENCODED, 100, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 106, 10, KEY), group)
        // Both gesture calls target ScaleAndPanShape; this one takes two seven-entry slices
        // starting at 116 and 123.
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.GestureMode.ScaleAndPanShape,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 116, 7, KEY),
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 123, 7, KEY))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.GestureMode.ScaleAndPanShape,
                arrayOf(ColorMatrixProgram.Support.decode(ENCODED, 130, 11, KEY)), false)
        // Reads the same slice, offset 31 and length 17, as the last constructor label, so both
        // get the same text.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(TextDelegate.`ۥ۠ۘ`(ENCODED, 31, 17, KEY)))
        // Last step of init, after all bindings and gesture setup.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        // Encoded string table; entries are decoded by offset and length with KEY.
        private val ENCODED = shortArrayOf(1351, 25699, 25697, 25706, 25707, 25698, 25704, 25724, 25711, 25705, 25699,
                25707, 25696, 25722, 25699, 25697, 25720, 25707, 25679, 25696, 25706, 25693, 25709, 25711, 25698, 25707,
                25666, 25697, 25709, 25723, 25725, 25699, 25697, 25720, 25707, 25679, 25696, 25706, 25693, 25709, 25711,
                25698, 25707, 25693, 25702, 25711, 25726, 25707, 25694, 25711, 25722, 25709, 25702, 25721, 25697, 25724,
                25701, 25646, 25693, 25722, 25724, 25707, 25711, 25701, 25709, 25697, 25698, 25697, 25724, 25722, 25702,
                25703, 25725, 25699, 25697, 25706, 25707, 25709, 25697, 25723, 25696, 25722, 25703, 25696, 25722, 25707,
                25696, 25725, 25703, 25722, 25719, 25722, 25702, 25703, 25709, 25701, 25696, 25707, 25725, 25725, 25724,
                25711, 25696, 25706, 25697, 25699, 25724, 25707, 25705, 25723, 25698, 25711, 25724, 25703, 25722, 25719,
                25699, 25697, 25706, 25707, 25698, 25681, 25718, 25699, 25697, 25706, 25707, 25698, 25681, 25719, 25699,
                25697, 25706, 25707, 25698, 25681, 25725, 25709, 25711, 25698, 25707)

        // Decoding key derived from the first table entry.
        private val KEY: Int = run {
            // Companion properties initialize in declaration order, so ENCODED is already filled
            // here; moving KEY above it would read a null array.
            val seed = ENCODED[0]
            val shifted = seed + 6480
            // Picks one of two constants by the sign of seed times 25920 minus shifted squared,
            // computed in Int; since only entry 0 feeds this, editing it can change the key for
            // every slice.
            if (seed * 25920 - shifted * shifted > 0) 61518 else 25614
        }
    }
}
