/*
 * Builds a filter whose effect parameters come from the model's preFilter, then wires its names,
 * inputs, label and outputs in init. The public constructor derives key from ENCODED. The middle
 * constructor takes extraMode from ENCODED with that key. The primary constructor passes more
 * values from ENCODED to DelegatedFilter. Every name used in init also comes from ENCODED and key,
 * so the array and the key must stay in step.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import app.util.FilterHelpers
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import welsaren.effect3.EffectWrapper
import welsaren.effect3.InputBinder
import app.effects.glow.OutputBinder
import app.effects.glow.TextCodec
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The EffectWrapper is built only when the supplier is invoked, so model.preFilter is read at that
 * moment, not during construction.
 */
class PreFilterLoader2 private constructor(
    model: FilterModel,
    key: Int,
    extraMode: String
) : DelegatedFilter(
    TextDelegate.`ۥ۠ۘ`(ENCODED, 18, 3, key),
    ValueSupplier<EffectParams> { EffectWrapper.create(model.preFilter, -1) },
    Parameters.Utils.MODE_0_4095,
    FilterHelpers.modeOf(Parameters.Utils),
    ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
    extraMode
) {

    private constructor(model: FilterModel, key: Int) :
        this(model, key, SimpleArrayMap.`ۥۥۗ`(ENCODED, 6, 12, key))

    // Arguments to this(...) are evaluated before the instance exists, so the key has to come from
    // the companion and not from instance members.
    constructor(model: FilterModel) : this(model, decodeKey())

    init {
        // The integer pairs step through ENCODED without overlap. Each start is the previous start
        // plus its length, from 6 in the middle constructor through 18 here up to 66 + 11 = 77,
        // the array's size. Index 0 serves as the seed.
        val primaryName = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 21, 9, key)
        val sourceName = WheelOptions.`ۥۜ۠`(ENCODED, 30, 4, key)
        // primaryName and secondaryName go through the same call with the same model and
        // sourceName.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, primaryName, sourceName)
        val secondaryName = ParallelFlowable.`ۥۥۧ`(ENCODED, 34, 5, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondaryName, sourceName)
        // The three inputs bound here share sourceName and differ only in their names.
        InputBinder.Bridge.bindInput(this, model, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 39, 5, key), sourceName)
        InputBinder.Bridge.bindInput(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 44, 4, key), sourceName)
        val inputName = com.solrerex.app.R.codec.decode(ENCODED, 48, 4, key)
        InputBinder.Bridge.bindInput(this, model, inputName, sourceName)
        val labelName = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 52, 7, key)
        TextDelegate.`_۬ۥۙ`(
            this,
            FragmentMain.PanelLocation.Window,
            labelName,
            TextCodec.Decoder.decode(ENCODED, 59, 7, key),
            false
        )
        // Outputs use the same Window location and false flag as the label call above.
        OutputBinder.Bridge.bindOutputs(
            this,
            FragmentMain.PanelLocation.Window,
            arrayOf(NotificationCompat.`_ۛۚۘ`(ENCODED, 66, 11, key)),
            false
        )
        FilterHelpers.registerNames(this, arrayOf(extraMode))
    }

    companion object {
        private val ENCODED = shortArrayOf(
            8938, -17043, -17041, -17052, -17051, -17044, -17043, -17041, -17034, -17051,
            -17087, -17042, -17052, -17069, -17053, -17055, -17044, -17051, -17084, -17074, -17087, -17047, -17042,
            -17036, -17051, -17042, -17037, -17047, -17036, -17031, -17036, -17048, -17047, -17037, -17040, -17048,
            -17055, -17037, -17051, -17053, -17041, -17044, -17041, -17038, -17054, -17044, -17035, -17038, -17043,
            -17041, -17052, -17051, -17043, -17041, -17052, -17051, -17044, -17057, -17032, -17043, -17041, -17052,
            -17051, -17044, -17057, -17031, -17043, -17041, -17052, -17051, -17044, -17057, -17037, -17053, -17055,
            -17044, -17051
        )

        // Key for decoding the strings held in ENCODED, derived from its first entry
        private fun decodeKey(): Int {
            // The condition equals (seed - 9791) squared, since 9791² = 95863681 and 2 × 9791 =
            // 19582. With seed 8938 it is 853² = 727609, which is non-negative, so the key is
            // 48384.
            val seed = ENCODED[0]
            return if (seed * seed + 95863681 - seed * 19582 >= 0) 48384 else 59661
        }
    }
}
