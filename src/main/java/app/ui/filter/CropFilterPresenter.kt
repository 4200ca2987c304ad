/*
 * Builds a crop filter presenter on LocusHandler from a FilterModel and a FragmentMain, handing it
 * a DualColorFilter over the model's pre-filter and a ten-entry name array. Names taken from
 * ENCODED_NAMES come from calls that receive the array, a start offset, a length and the key from
 * nameKey. The public constructor computes that key, the private one decodes the last array name,
 * and the init block then binds the controls and the ScaleAndPanShape touch setup in a fixed
 * order.
 */
package app.ui.filter

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import io.reactivex.parallel.ParallelFlowable

import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing

import app.util.FileUtils
import app.util.ValueSupplier
import app.core.ImageFilter
import app.core.effects.DualColorFilter
import app.core.effects.EffectBindings
import app.core.effects.EffectNames
import app.core.names.NameTable
import app.core.settings.SettingNames
import app.core.support.SupportNames
import app.core.support.SupportTable
import app.core.text.TextTable
import app.filter2.LocusHandler
import app.usage.FilterModel

/**
 * The supplier object reads model.preFilter only when eval runs, so the filter follows the model's
 * current pre-filter rather than the one present at construction. The name array holds seven names
 * derived from Parameters.Utils plus the DAMPENING_RELATIVE entry, then extraName, then the slice
 * at offset 31 of length 17, ten entries in all.
 */
class CropFilterPresenter private constructor(
    model: FilterModel,
    fragment: FragmentMain,
    key: Int,
    extraName: String
) : LocusHandler(
    model,
    fragment,
    NameTable.Calls.decode(ENCODED_NAMES, 48, 10, key),
    object : ValueSupplier<ImageFilter?> {
        // Magenta and cyan, drawn at an angle of -pi/2
        override fun eval(): ImageFilter? =
            DualColorFilter.create(
                model.preFilter, 80.0f, 10.0f, 98.0f, 30.0f,
                (-1.5707963267948966).toFloat(), -65281, -16711681
            )
    },
    arrayOf(
        SupportNames.Calls.parameterName(Parameters.Utils),
        Parameters.Utils.DAMPENING_RELATIVE,
        FileUtils.parameterName(Parameters.Utils),
        EffectNames.Calls.parameterName(Parameters.Utils),
        MemorySizeCalculator.`_۬ۡۦ`(Parameters.Utils),
        FileUtils.otherParameterName(Parameters.Utils),
        SettingNames.Calls.parameterName(Parameters.Utils),
        WheelOptions.`_۫ۜۡ`(Parameters.Utils),
        extraName,
        SupportTable.Calls.decode(ENCODED_NAMES, 31, 17, key)
    )
) {

    // Decodes extraName from the slice at offset 14, length 17; that value appears both in the
    // name array and in the last init call.
    private constructor(model: FilterModel, fragment: FragmentMain, key: Int) :
        this(model, fragment, key, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_NAMES, 14, 17, key))

    // Sole public entry point: nameKey runs here before any slice is read, since every decode call
    // below needs the key.
    constructor(model: FilterModel, fragment: FragmentMain) : this(model, fragment, nameKey())

    init {
        // The init block runs after LocusHandler's constructor has already taken the name array,
        // and every control call below shares the four-entry suffix read at offset 67.
        val firstControlName = UIntKt.`_ۨ۟۬`(ENCODED_NAMES, 58, 9, key)
        val controlSuffix = SettingNames.Calls.decode(ENCODED_NAMES, 67, 4, key)
        EffectBindings.Calls.bindControl(this, model, firstControlName, controlSuffix)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_NAMES, 71, 5, key), controlSuffix
        )
        EffectBindings.Calls.bindControl(this, model, UIntKt.`_ۨ۟۬`(ENCODED_NAMES, 76, 9, key), controlSuffix)
        EffectBindings.Calls.bindControl(
            this, model,
            EffectBindings.Calls.decode(ENCODED_NAMES, 85, 10, key), controlSuffix
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, UIntKt.`_ۨ۟۬`(ENCODED_NAMES, 95, 6, key), controlSuffix)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            TextTable.Calls.decode(ENCODED_NAMES, 101, 5, key), controlSuffix
        )
        // Sets up the ScaleAndPanShape touch mode with two seven-entry names, the flag true, and
        // two eleven-entry names.
        Boxing.`_ۗۘۙ`(
            this,
            FragmentMain.TouchMode.ScaleAndPanShape,
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_NAMES, 106, 7, key),
            com.solrerex.app.R.decode(ENCODED_NAMES, 113, 7, key),
            true,
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_NAMES, 120, 11, key),
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_NAMES, 131, 11, key)
        )
        // Passes a one-name array for the same ScaleAndPanShape mode, again with the flag true.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.TouchMode.ScaleAndPanShape,
            arrayOf(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_NAMES, 142, 11, key)),
            true
        )
        // extraName, decoded once in the private constructor, is passed again here in a one-entry
        // array.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(extraName))
    }

    companion object {
        /**
         * Element 0 is read only by nameKey; the decode calls read slices from offset 14 up to
         * offset 142 plus 11, which ends at the array's last entry, index 152.
         */
        private val ENCODED_NAMES = shortArrayOf(
            1848, 15710, 15708, 15703, 15702, 15711, 15701, 15681, 15698, 15700, 15710,
            15702, 15709, 15687, 15710, 15708, 15685, 15702, 15730, 15709, 15703, 15712, 15696, 15698, 15711, 15702,
            15712, 15707, 15698, 15683, 15702, 15710, 15708, 15685, 15702, 15730, 15709, 15703, 15712, 15696, 15698,
            15711, 15702, 15743, 15708, 15696, 15686, 15680, 15729, 15711, 15708, 15696, 15704, 15635, 15733, 15698,
            15703, 15702, 15706, 15709, 15687, 15702, 15709, 15680, 15706, 15687, 15690, 15687, 15707, 15706, 15680,
            15683, 15707, 15698, 15680, 15702, 15703, 15698, 15710, 15683, 15702, 15709, 15706, 15709, 15700, 15681,
            15702, 15700, 15686, 15711, 15698, 15681, 15706, 15687, 15690, 15681, 15698, 15709, 15703, 15708, 15710,
            15696, 15708, 15711, 15708, 15681, 15710, 15708, 15703, 15702, 15711, 15724, 15691, 15710, 15708, 15703,
            15702, 15711, 15724, 15690, 15710, 15708, 15703, 15702, 15711, 15724, 15680, 15696, 15698, 15711, 15702,
            15710, 15708, 15703, 15702, 15711, 15724, 15698, 15709, 15700, 15711, 15702, 15710, 15708, 15703, 15702,
            15711, 15724, 15680, 15696, 15698, 15711, 15702
        )

        // Key that the entries of ENCODED_NAMES are read with
        private fun nameKey(): Int {
            // With first equal to 1848, the expression equals (1848 - 8400) squared, 42,928,704,
            // which is not below zero, so the key is 15667; no intermediate product exceeds the
            // Int range.
            val first = ENCODED_NAMES[0].toInt()
            return if (first * first + 70560000 - first * 16800 < 0) 45212 else 15667
        }
    }
}
