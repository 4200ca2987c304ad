/*
 * Builds a scale-and-pan ShapeEffect from an EffectModel and the main fragment. The superclass
 * gets a table read, a Provider that creates a ShapeFilter over the model's preFilter, and entries
 * from Parameters.Utils. init then attaches a CircularManipulator on objectLayerView2 with start
 * and reset tasks, sets the size, binds model parameters into one group and adds a
 * ScaleAndPanShape entry. Every text argument is read from the shared encoded table by offset and
 * length, using the key from decodeKey.
 */
package app.ui.manipulator

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.common.Accessors
import app.common.Provider
import app.model.EffectModel
import app.model.SizeOption
import app.render.Filter
import app.render.RenderSupport
import app.render.filter.ShapeFilter
import app.render.params.ParameterBinding
import app.render.params.ParameterSupport
import app.render.support.SettingsAccess
import app.ui.ShapeEffect
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.CircularManipulator
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * Superclass arguments are evaluated before init, so they call decodeKey themselves; the last
 * vararg entry reads the same slice (offset 14, length 17) that init keeps as spikeLabel.
 */
class ScaleAndPanController(model: EffectModel, fragment: FragmentMain) : ShapeEffect(
    WheelOptions.`ۥۜ۠`(encoded, 31, 10, decodeKey()),
    object : Provider<Filter> {
        /**
         * model.preFilter is read on each eval, not captured at construction, so a later preFilter
         * change reaches the next create call.
         */
        override fun eval(): Filter =
            ShapeFilter.create(model.preFilter, 6.0f, IntentCompat.`_ۢۖۦ`(121, 173, 236), 50.0f, 0.8f)
    },
    *arrayOf(
        SettingsAccess.Getters.parameterKey(Parameters.Utils),
        Accessors.parameterLabel(Parameters.Utils),
        Parameters.Utils.SPIKE_COUNT,
        ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
        AutoCloseableKt.`_ۖ۟ۛ`(encoded, 14, 17, decodeKey())
    )
) {

    init {
        // Computed once and passed to every table read below; with the current first entry it is
        // 39895.
        val key = decodeKey()
        val spikeLabel = AutoCloseableKt.`_ۖ۟ۛ`(encoded, 14, 17, key)

        val objectLayerView2 = fragment.objectLayerView2
        // This one instance is shared by the start and reset tasks registered next.
        val manipulator = CircularManipulator(
            objectLayerView2,
            this,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encoded, 66, 4, key),
            androidx.lifecycle.R.`_۬ۦ۬`(encoded, 70, 7, key),
            Boxing.`_ۜۡ۫`(encoded, 77, 7, key),
            ParallelFlowable.`ۥۥۧ`(encoded, 84, 11, key)
        )
        ParameterSupport.Hooks.attachStartTask(this, StartManipulatorTask(manipulator))
        androidx.asynclayoutinflater.R.layout.`_ۚۙۜ`(this, ResetManipulatorTask(manipulator))

        RenderSupport.Bridge.applySize(this, SizeOption.HEIGHT2)

        // parameterGroup is reused by the five calls below, so all of them get the same group
        // value as this binding.
        val groupLabel = WheelOptions.`ۥۜ۠`(encoded, 95, 5, key)
        val parameterGroup = RenderSupport.Bridge.decode(encoded, 100, 4, key)
        ParameterBinding.Binder.bind(this, model, groupLabel, parameterGroup)

        // The five reads are contiguous: 104+9=113, 113+5=118, 118+11=129, 129+10=139, 139+5=144,
        // where the shape entry's reads begin.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            ParameterSupport.Hooks.decode(encoded, 104, 9, key), parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            PathInterpolatorCompat.`_ۤۜۜ`(encoded, 113, 5, key), parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            UIntKt.`_ۨ۟۬`(encoded, 118, 11, key), parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            TextDelegate.`ۥ۠ۘ`(encoded, 129, 10, key), parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            SimpleArrayMap.`ۥۥۗ`(encoded, 139, 5, key), parameterGroup)

        val kind = FragmentMain.ShapeKind.ScaleAndPanShape
        // The run continues: 144+7=151, 151+7=158, and 158+11 ends at 169.
        val first = androidx.lifecycle.R.`_۬ۦ۬`(encoded, 144, 7, key)
        val second = ContractBuilderKt.`_ۚۙۗ`(encoded, 151, 7, key)
        val third = androidx.legacy.v4.R.color.`_ۙۗۦ`(encoded, 158, 11, key)
        SimpleArrayMap.`_ۨۨ۟`(this, kind, first, second, third, false, false)

        Accessors.registerParameters(this, arrayOf(spikeLabel))
        // Called only after every binding and registration above.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        /**
         * Index 0 only feeds decodeKey, so changing it changes the key and therefore every read.
         */
        private val encoded = shortArrayOf(
            1513, -25670, -25672, -25677, -25678, -25669, -25679, -25691, -25674,
            -25680, -25670, -25678, -25671, -25693, -25670, -25672, -25695, -25678, -25706, -25671, -25677, -25724,
            -25676, -25674, -25669, -25678, -25724, -25665, -25674, -25689, -25678, -25724, -25689, -25672, -25693,
            -25609, -25701, -25666, -25680, -25665, -25693, -25679, -25691, -25674, -25680, -25670, -25678, -25671,
            -25693, -25607, -25672, -25675, -25667, -25678, -25676, -25693, -25701, -25674, -25682, -25678, -25691,
            -25727, -25666, -25678, -25696, -25627, -25693, -25665, -25666, -25692, -25670, -25672, -25677, -25678,
            -25669, -25720, -25681, -25670, -25672, -25677, -25678, -25669, -25720, -25682, -25670, -25672, -25677,
            -25678, -25669, -25720, -25692, -25676, -25674, -25669, -25678, -25676, -25672, -25694, -25671, -25693,
            -25693, -25665, -25666, -25692, -25666, -25671, -25693, -25678, -25671, -25692, -25666, -25693, -25682,
            -25676, -25672, -25669, -25672, -25691, -25695, -25674, -25691, -25666, -25674, -25675, -25666, -25669,
            -25666, -25693, -25682, -25691, -25678, -25680, -25694, -25669, -25674, -25691, -25666, -25693, -25682,
            -25689, -25665, -25674, -25692, -25678, -25670, -25672, -25677, -25678, -25669, -25720, -25681, -25670,
            -25672, -25677, -25678, -25669, -25720, -25682, -25670, -25672, -25677, -25678, -25669, -25720, -25692,
            -25676, -25674, -25669, -25678
        )

        // Key used with the encoded string table, derived from its first entry.
        private fun decodeKey(): Int {
            // With encoded[0]=1513, shifted is 4874; 1513*13444=20340772 is less than
            // 4874*4874=23755876, so the result is 39895.
            val first = encoded[0]
            val shifted = first + 3361
            return if (first * 13444 - shifted * shifted > 0) {
                36672
            } else {
                39895
            }
        }
    }
}
