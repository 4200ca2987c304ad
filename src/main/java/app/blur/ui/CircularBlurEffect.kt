/*
 * Builds a filter graph on demand and attaches one circular manipulator and several parameter
 * bindings to the filter. The evaluator given to DelegatedFilter runs BlurFilter on the model's
 * pre-filter input and feeds both that input and the blurred node into RadialBlend. The init block
 * then creates a single CircularManipulator over the fragment's object layer and hands it to two
 * runnables. Most string arguments are read from the shared DATA table by offset and length with
 * KEY.
 */
package app.blur.ui

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import com.airbnb.lottie.TextDelegate
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.CircularManipulator
import kotlin.contracts.ContractBuilderKt
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.core.filter.model.PanelHeight
import app.core.filter.ops.FilterNode
import app.core.filter.ops.Keys
import welsaren.effect5.BlurFilter
import app.core.filter.ops.convolve.ConvolveKeys
import app.core.filter.ops.hooks.Bindings
import app.core.filter.ops.hooks.Hooks
import app.core.filter.ops.labels.Labels
import app.core.filter.ops.names.Names
import app.core.filter.ops.shape.RadialBlend
import app.core.filter.ops.tables.Tables
import app.core.filter.ops.text.TextTable
import app.core.util.Evaluator
import app.core.util.FilterSetup

/**
 * The first super argument is the DATA slice at offset 31, length 10. The spread array passes five
 * varargs: four keys from Parameters.Utils, then the slice at offset 14, length 17.
 */
class CircularBlurEffect(model: FilterModel, fragment: FragmentMain)
    : DelegatedFilter(
        androidx.legacy.v4.R.color.`_ۙۗۦ`(DATA, 31, 10, KEY),
        object : Evaluator<FilterNode> {
            // Encoded string table
            private val data = shortArrayOf(423, 9168, 9182, 9159, 9152)

            /**
             * Reads model.preFilter on every call, not once at construction, so each returned
             * graph is built from the model's current input; both nodes share that input.
             */
            override fun eval(): FilterNode {
                val blurred = BlurFilter.create(model.preFilter, 10.0f)
                val blended = RadialBlend.create(model.preFilter, blurred, 50.0f, 100.0f, 30.0f, 0.8f)
                // Attaches the blurred node to the blend under a name taken from the evaluator's
                // own table (offset 1, length 4), which uses 9138 rather than KEY.
                R.Inputs.attach(blended, TextTable.Codec.decode(data, 1, 4, 9138), blurred)
                return blended
            }
        },
        *arrayOf(
            ConvolveKeys.Lookup.firstKey(Parameters.Utils),
            Parameters.Utils.BLUR_RADIUS,
            Parameters.Utils.VIGNETTING,
            Parameters.Utils.HARDNESS,
            Tables.Codec.decode(DATA, 14, 17, KEY))) {

    init {
        val objectLayerView = fragment.objectLayerView2
        // Its four text arguments come from back-to-back DATA slices: 66–70, 70–77, 77–84 and
        // 84–95.
        val manipulator = CircularManipulator(
            objectLayerView,
            this,
            R.decode(DATA, 66, 4, KEY),
            Keys.Codec.decode(DATA, 70, 7, KEY),
            TextTable.Codec.decode(DATA, 77, 7, KEY),
            TextDelegate.`ۥ۠ۘ`(DATA, 84, 11, KEY))
        // The same manipulator instance goes into both runnables, so whatever each hook triggers
        // acts on one shared object.
        Hooks.Runner.register(this, ApplyManipulatorRunnable(manipulator))
        androidx.asynclayoutinflater.R.layout.`_ۚۙۜ`(this, CancelManipulatorRunnable(manipulator))
        SimpleArrayMap.`_ۤۙۚ`(this, PanelHeight.HEIGHT2)
        // Uses the slices 95–101 and 101–105, continuing the run of offsets.
        Bindings.Params.bind(
            this, model,
            CursorWindowCompat.`_ۗ۠ۨ`(DATA, 95, 6, KEY),
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(DATA, 101, 4, KEY))
        val paramKey = IntentCompat.`_۟ۖۙ`(DATA, 105, 9, KEY)
        // This group value is passed unchanged to all three bindings below, so they share one
        // label.
        val group = Labels.Codec.decode(DATA, 114, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, paramKey, group)
        Bindings.Params.bind(this, model, FilterSetup.decode(DATA, 118, 8, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextDelegate.`ۥ۠ۘ`(DATA, 126, 10, KEY), group)
        // Its three slices end the run (136+7=143, 143+7=150, 150+11=161). The offsets from 66 to
        // 161 tile DATA with no gaps, so changing one length shifts every later offset.
        SimpleArrayMap.`_ۨۨ۟`(
            this,
            FragmentMain.ManipulatorMode.ScaleAndPanShape,
            ContractBuilderKt.`_ۚۙۗ`(DATA, 136, 7, KEY),
            Names.Codec.decode(DATA, 143, 7, KEY),
            ConvolveKeys.Lookup.decode(DATA, 150, 11, KEY),
            false,
            false)
        // Repeats the exact call used for the last constructor vararg (offset 14, length 17), so
        // both places get the same text. Edit them together.
        FilterSetup.registerKeys(this, arrayOf(Tables.Codec.decode(DATA, 14, 17, KEY)))
    }

    companion object {
        /**
         * Used for every DATA read in this class. The evaluator's local table uses its own value
         * instead.
         */
        private const val KEY = 3270

        // Encoded string table
        private val DATA = shortArrayOf(5968, 3243, 3241, 3234, 3235, 3242, 3232, 3252, 3239, 3233, 3243, 3235,
            3240, 3250, 3243, 3241, 3248, 3235, 3207, 3240, 3234, 3221, 3237, 3239, 3242, 3235, 3221, 3246, 3239, 3254,
            3235, 3221, 3241, 3232, 3250, 3302, 3232, 3241, 3237, 3251, 3253, 3232, 3252, 3239, 3233, 3243, 3235, 3240,
            3250, 3304, 3241, 3236, 3244, 3235, 3237, 3250, 3210, 3239, 3263, 3235, 3252, 3216, 3247, 3235, 3249, 3316,
            3250, 3246, 3247, 3253, 3243, 3241, 3234, 3235, 3242, 3225, 3262, 3243, 3241, 3234, 3235, 3242, 3225, 3263,
            3243, 3241, 3234, 3235, 3242, 3225, 3253, 3237, 3239, 3242, 3235, 3252, 3239, 3234, 3247, 3251, 3253, 3236,
            3242, 3251, 3252, 3247, 3240, 3250, 3235, 3240, 3253, 3247, 3250, 3263, 3250, 3246, 3247, 3253, 3246, 3239,
            3252, 3234, 3240, 3235, 3253, 3253, 3248, 3247, 3233, 3240, 3235, 3250, 3250, 3247, 3240, 3233, 3243, 3241,
            3234, 3235, 3242, 3225, 3262, 3243, 3241, 3234, 3235, 3242, 3225, 3263, 3243, 3241, 3234, 3235, 3242, 3225,
            3253, 3237, 3239, 3242, 3235)
    }

}
