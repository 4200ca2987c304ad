/*
 * Sets up a settings page for a filter model. It hands DelegatedFilter a title, a supplier that
 * builds a FlameVariation from the model's preFilter, and several Parameters entries and labels.
 * Its init block then adds controls, two angle inputs, a translation pair and section names. Every
 * piece of text comes from a slice of ENCODED, read by offset and length with KEY. Both are built
 * in the companion when the class is loaded, so they are ready while the superclass constructor
 * arguments are evaluated.
 */
package app.ui.settings

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.core.Glossary
import app.core.Transform
import app.core.binding.InputBinder
import app.core.controls.ControlSet
import app.core.controls.LabelSet
import app.core.lookup.LookupTable
import app.core.resources.ResourceTable
import app.core.sections.SectionRules
import app.core.text.StringPool
import app.core.units.UnitTable
import welsaren.effect4.FlameVariation
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.filter2.inputs.AngleInput
import app.util.NameRegistry
import app.util.TextTable
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import kotlin.math.PI

/**
 * The model is used in two places: the supplier below captures it, and init passes it to each
 * control call; the title is the slice of 7 entries at offset 41.
 */
class OffsetSettingsPage(model : FilterModel) : DelegatedFilter(
    R.text.decode(ENCODED, 41, 7, KEY),
    object : ValueSupplier<Transform?> {
        /**
         * Reads model.preFilter on every call rather than once at construction, and passes it with
         * fixed numeric arguments to FlameVariation.create.
         */
        override fun eval(): Transform? =
            FlameVariation.create(model.preFilter, 20, 2f, -0.8f, .156f, 2f, 100f)
    },
    Parameters.COUNT_1_10000,
    androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
    Parameters.POWER,
    Parameters.JULIANESS,
    FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
    StringPool.Codec.parameterName(Parameters.Utils),
    FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
    InputBinder.Binding.decode(ENCODED, 6, 12, KEY),
    IntentCompat.`_۟ۖۙ`(ENCODED, 18, 17, KEY),
    StringPool.Codec.decode(ENCODED, 35, 6, KEY)
) {
    // Runs after the DelegatedFilter constructor has taken the arguments above, so the page
    // already exists when it is passed as this to the calls below.
    init {
        val name = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 48, 12, KEY)
        // The same group value is passed to all seven control calls that follow, so they share it.
        val group = AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 60, 4, KEY)
        ControlSet.Builder.addControl(this, model, name, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 64, 9, KEY), group)
        ControlSet.Builder.addControl(this, model, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 73, 10, KEY), group)
        // Reads the same slice, offset 35 and length 6, as the last constructor argument, so both
        // carry the same text.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, StringPool.Codec.decode(ENCODED, 35, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, NameRegistry.decode(ENCODED, 83, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Boxing.`_ۜۡ۫`(ENCODED, 88, 5, KEY), group)
        ControlSet.Builder.addControl(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 93, 5, KEY), group)

        // PI / 200 is about 0.0157 radians, and both angle inputs use it as their step.
        val step = (PI / 200).toFloat()
        val firstAngle = AngleInput(
            Glossary.Codec.decode(ENCODED, 98, 7, KEY),
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 105, 7, KEY),
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 112, 8, KEY),
            UnitTable.Codec.decode(ENCODED, 120, 8, KEY),
            true,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 128, 11, KEY),
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 139, 11, KEY),
            GifHeader.`_۠ۜۡ`(ENCODED, 150, 10, KEY),
            step,
            0f
        )
        // The first angle, which starts at 0, is attached to the Window section.
        androidx.vectordrawable.R.layout.`_ۨۗۜ`(this, FragmentMain.Section.Window, firstAngle)

        // Starts at PI / 2, which is exactly 100 of the shared steps, whereas the first angle
        // starts at 0.
        val secondAngle = AngleInput(
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 160, 7, KEY),
            ResourceTable.Codec.decode(ENCODED, 167, 7, KEY),
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 174, 8, KEY),
            ParallelFlowable.`ۥۥۧ`(ENCODED, 182, 8, KEY),
            true,
            R.decode(ENCODED, 190, 11, KEY),
            R.decode(ENCODED, 201, 11, KEY),
            TextDelegate.`ۥ۠ۘ`(ENCODED, 212, 10, KEY),
            step,
            (PI / 2).toFloat()
        )
        // The second angle goes into ScaleAndPanShape through InputBinder.Binding.addInput, while
        // the first went into Window.
        InputBinder.Binding.addInput(this, FragmentMain.Section.ScaleAndPanShape, secondAngle)

        // Called without a receiver for the Offset section, with two slices of five entries each
        // and one of nine entries.
        add2xTranslation(
            FragmentMain.Section.Offset,
            TextTable.Codec.decode(ENCODED, 222, 5, KEY),
            LookupTable.Codec.decode(ENCODED, 227, 5, KEY),
            true,
            GifHeader.`_۠ۜۡ`(ENCODED, 232, 9, KEY)
        )

        // Decoded once and reused for both the Window and ScaleAndPanShape sections, whereas
        // Offset gets its own slice at offset 252.
        val sharedName = LabelSet.Codec.decode(ENCODED, 241, 11, KEY)
        SectionRules.Assigner.assign(this, FragmentMain.Section.Window, arrayOf(sharedName), true)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Section.Offset,
            arrayOf(WheelOptions.`ۥۜ۠`(ENCODED, 252, 9, KEY)), true)
        SectionRules.Assigner.assign(this, FragmentMain.Section.ScaleAndPanShape, arrayOf(sharedName), true)
        // Uses the same slice, offset 6 and length 12, as one of the constructor arguments.
        NameRegistry.register(this, arrayOf(InputBinder.Binding.decode(ENCODED, 6, 12, KEY)))
    }

    // ENCODED is declared before KEY because companion properties are initialized in declaration
    // order and KEY reads ENCODED[0]; with the order swapped, that read would happen before the
    // array exists.
    private companion object {
        // Encoded text used by the page, read back with offset, length and KEY
        private val ENCODED = shortArrayOf(9241, -8702, -8704, -8693, -8694, -8701, -8702, -8704, -8679, -8694, -8658,
            -8703, -8693, -8644, -8692, -8690, -8701, -8694, -8702, -8704, -8679, -8694, -8658, -8703, -8693, -8644,
            -8692, -8690, -8701, -8694, -8644, -8697, -8690, -8673, -8694, -8704, -8695, -8695, -8676, -8694, -8677,
            -8667, -8678, -8701, -8698, -8690, -8625, -8659, -8690, -8676, -8673, -8694, -8692, -8677, -8656, -8675,
            -8690, -8677, -8698, -8704, -8677, -8697, -8698, -8676, -8698, -8703, -8677, -8694, -8703, -8676, -8698,
            -8677, -8682, -8677, -8675, -8690, -8703, -8676, -8698, -8677, -8698, -8704, -8703, -8673, -8704, -8680,
            -8694, -8675, -8673, -8697, -8690, -8676, -8694, -8692, -8704, -8678, -8703, -8677, -8702, -8704, -8693,
            -8694, -8701, -8656, -8681, -8702, -8704, -8693, -8694, -8701, -8656, -8682, -8704, -8695, -8695, -8676,
            -8694, -8677, -8656, -8681, -8704, -8695, -8695, -8676, -8694, -8677, -8656, -8682, -8702, -8704, -8693,
            -8694, -8701, -8656, -8676, -8692, -8690, -8701, -8694, -8702, -8704, -8693, -8694, -8701, -8656, -8690,
            -8703, -8696, -8701, -8694, -8677, -8675, -8690, -8703, -8676, -8698, -8677, -8698, -8704, -8703, -8702,
            -8704, -8693, -8694, -8701, -8656, -8681, -8702, -8704, -8693, -8694, -8701, -8656, -8682, -8704, -8695,
            -8695, -8676, -8694, -8677, -8656, -8681, -8704, -8695, -8695, -8676, -8694, -8677, -8656, -8682, -8702,
            -8704, -8693, -8694, -8701, -8656, -8676, -8692, -8690, -8701, -8694, -8702, -8704, -8693, -8694, -8701,
            -8656, -8690, -8703, -8696, -8701, -8694, -8677, -8675, -8690, -8703, -8676, -8698, -8677, -8698, -8704,
            -8703, -8677, -8694, -8681, -8656, -8681, -8677, -8694, -8681, -8656, -8682, -8677, -8694, -8681, -8656,
            -8676, -8692, -8690, -8701, -8694, -8702, -8704, -8693, -8694, -8701, -8656, -8676, -8692, -8690, -8701,
            -8694, -8677, -8694, -8681, -8656, -8676, -8692, -8690, -8701, -8694)

        // Key derived from the first entry of ENCODED
        private val KEY: Int = run {
            // ENCODED[0] is 9241, the only positive entry; toInt widens the Short so the
            // arithmetic below is done in Int.
            val first = ENCODED[0].toInt()
            // For 9241 this gives 24921.
            val shifted = first + 15680
            // With 9241, 9241 * 62720 = 579595520 and 24921 * 24921 = 621056241, both within Int
            // range; their difference, -41460721, is not above 0, so KEY becomes 56943.
            if (first * 62720 - shifted * shifted <= 0) 56943 else 56653
        }
    }
}
