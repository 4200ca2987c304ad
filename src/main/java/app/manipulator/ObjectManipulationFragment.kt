/*
 * Builds a DelegatedFilter around a CircularManipulator placed on the fragment's objectLayerView2.
 * The superclass gets a name, a supplier of effect parameters and four parameter names. Init then
 * creates the manipulator, registers two tasks that wrap it, sets a dimension, binds four model
 * inputs and one shape mode, and ends with two more calls on this. All text comes from slices of
 * one companion array decoded with one key; the companion is initialised before any constructor
 * runs.
 */
package app.manipulator

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.CircularManipulator

import io.reactivex.parallel.ParallelFlowable

import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.editor.effects.engine.FilterSetup
import app.editor.effects.engine.checks.Checks
import app.editor.effects.engine.programs.ProgramBinding
import app.editor.effects.engine.programs.ProgramTexts
import welsaren.effect3.ProgramVariation
import app.editor.effects.engine.runtime.StringCache
import app.editor.effects.engine.runtime.StringPool
import app.editor.effects.engine.text.TextResources
import app.editor.effects.engine.utils.ParameterNames
import app.editor.effects.engine.utils.Texts
import app.usage.Dimension
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.filter2.TransformBuilder

class ObjectManipulationFragment(
    model: FilterModel,
    fragment: FragmentMain
) : DelegatedFilter(
    FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 31, 13, KEY),
    ValueSupplier<EffectParams> {
        /**
         * The lambda reads model.preFilter each time the supplier is asked for a value, not once
         * at construction, and passes it to ProgramVariation.Factory.create with six fixed floats.
         */
        model.preFilter
            .let { preFilter ->
                ProgramVariation.Factory.create(preFilter, 5f, 100f, 50f, 0f, 0.5f, 1f)
            }
    },
    *arrayOf(
        TextDelegate.`_ۧۡ۠`(Parameters.Utils),
        ParameterNames.Lookup.nameOf(Parameters.Utils),
        ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
        UIntKt.`_ۨ۟۬`(ENCODED, 14, 17, KEY)
    )
) {
    init {
        val sampleView = fragment.objectLayerView2

        // The cast runs during construction and throws ClassCastException if this is not a
        // TransformBuilder; the four texts use the offsets 69, 73, 80 and 87, and each offset is
        // the previous offset plus its count.
        val manipulator = CircularManipulator(
            sampleView,
            this as TransformBuilder,
            Checks.Arguments.decodeText(ENCODED, 69, 4, KEY),
            StringCache.Loader.decodeText(ENCODED, 73, 7, KEY),
            WheelOptions.`ۥۜ۠`(ENCODED, 80, 7, KEY),
            ProgramTexts.Names.decodeText(ENCODED, 87, 11, KEY)
        )
        // Both tasks wrap the same manipulator instance created above, and the run task is
        // registered before the cancel task.
        GifHeader.`_ۖۢۢ`(this, ManipulatorRunTask(manipulator))
        androidx.asynclayoutinflater.R.color.`_۟۠ۧ`(this, ManipulatorCancelTask(manipulator))
        FilterSetup.Sizing.applyDimension(this, Dimension.HEIGHT2)

        // The first input is bound with its own name; the others share the same binding name
        val firstInput = NotificationCompat.`_ۛۚۘ`(ENCODED, 98, 5, KEY)
        val bindingName = TextResources.Labels.decodeText(ENCODED, 103, 4, KEY)
        ProgramBinding.Inputs.bindInput(this, model, firstInput, bindingName)
        ProgramBinding.Inputs.bindInput(
            this, model, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 107, 9, KEY), bindingName
        )
        ProgramBinding.Inputs.bindInput(this, model, Texts.Decoder.decodeText(ENCODED, 116, 9, KEY), bindingName)
        ProgramBinding.Inputs.bindInput(this, model, FilterSetup.Sizing.decodeText(ENCODED, 125, 5, KEY), bindingName)

        // ScaleAndPanShape is registered with three texts from the consecutive slices at 130, 137
        // and 144, plus two false flags.
        SimpleArrayMap.`_ۨۨ۟`(
            this,
            FragmentMain.ShapeMode.ScaleAndPanShape,
            StringPool.Reader.decodeText(ENCODED, 130, 7, KEY),
            UIntKt.`_ۨ۟۬`(ENCODED, 137, 7, KEY),
            com.solrerex.app.R.decodeText(ENCODED, 144, 11, KEY),
            false,
            false
        )

        // The pair (14, 17) is the same one used for the fourth constructor argument, so that text
        // is passed again here, wrapped in a one-element array.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(UIntKt.`_ۨ۟۬`(ENCODED, 14, 17, KEY)))
        // Runs last, after the manipulator, the tasks, the dimension, the inputs and the shape
        // mode are all set up.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // Runnable that keeps the manipulator and passes it to a WheelOptions call each time it runs.
    private class ManipulatorRunTask(private val manipulator: CircularManipulator) : Runnable {
        override fun run() {
            WheelOptions.`ۥۙۚ`(manipulator)
        }
    }

    // Companion Runnable to the run task; each run passes the same manipulator to one
    // ContractBuilderKt call.
    private class ManipulatorCancelTask(private val manipulator: CircularManipulator) : Runnable {
        override fun run() {
            ContractBuilderKt.`_ۡۨۧ`(manipulator)
        }
    }

    companion object {
        /**
         * The first entry, 2114, feeds the KEY test 2114*25180 − (2114² + 158508100), which equals
         * −(2114 − 12590)². That value is never positive for any Short without overflowing Int, so
         * KEY is always 21347.
         */
        private val ENCODED = shortArrayOf(2114, 21262, 21260, 21255, 21254, 21263, 21253, 21265, 21250, 21252, 21262,
            21254, 21261, 21271, 21262, 21260, 21269, 21254, 21282, 21261, 21255, 21296, 21248, 21250, 21263, 21254,
            21296, 21259, 21250, 21267, 21254, 21284, 21259, 21260, 21264, 21271, 21258, 21261, 21252, 21315, 21287,
            21250, 21265, 21256, 21253, 21265, 21250, 21252, 21262, 21254, 21261, 21271, 21325, 21260, 21249, 21257,
            21254, 21248, 21271, 21295, 21250, 21274, 21254, 21265, 21301, 21258, 21254, 21268, 21329, 21271, 21259,
            21258, 21264, 21262, 21260, 21255, 21254, 21263, 21308, 21275, 21262, 21260, 21255, 21254, 21263, 21308,
            21274, 21262, 21260, 21255, 21254, 21263, 21308, 21264, 21248, 21250, 21263, 21254, 21267, 21259, 21250,
            21264, 21254, 21271, 21259, 21258, 21264, 21255, 21250, 21262, 21267, 21254, 21261, 21258, 21261, 21252,
            21258, 21261, 21271, 21254, 21261, 21264, 21258, 21271, 21274, 21248, 21260, 21270, 21261, 21271, 21262,
            21260, 21255, 21254, 21263, 21308, 21275, 21262, 21260, 21255, 21254, 21263, 21308, 21274, 21262, 21260,
            21255, 21254, 21263, 21308, 21264, 21248, 21250, 21263, 21254)

        // Decoding key for ENCODED, derived from its first entry
        private val KEY: Int = ENCODED[0].toInt().let { first ->
            if (first * 25180 - (first * first + 158508100) <= 0) 21347 else 30208
        }
    }
}
