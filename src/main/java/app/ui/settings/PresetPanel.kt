/*
 * Builds a settings panel for a parametric filter on top of DelegatedFilter. The constructor
 * passes in a decoded name, an evaluator that wraps the model's preFilter in a ParametricFilter,
 * and a list of parameter descriptors. The init block then registers model-backed parameters under
 * one group, two angle controls, a paired translation and three scaling entries, hides one
 * parameter and ends with initialize(). Every label is read from the companion's DATA table by
 * offset and length under KEY, so the table and these offsets must change together.
 */
package app.ui.settings

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.core.render.engine.Filter
import app.core.render.engine.shading.ParametricFilter
import app.core.render.engine.text.StringTable
import app.filter2.DelegatedFilter
import app.core.render.filters.shapes.AngleControl
import app.usage.FilterModel
import app.core.util.Evaluator
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

/**
 * The model is captured by the evaluator below and is also passed to each addParameter call in
 * init.
 */
class PresetPanel(model: FilterModel) :
    DelegatedFilter(
        StringTable.Decoder.decode(DATA, 41, 12, KEY),
        object : Evaluator<Filter> {
            /**
             * Nothing is built at construction time; ParametricFilter.create runs on
             * model.preFilter each time eval is called, so it uses the preFilter value held at
             * that moment.
             */
            override fun eval(): Filter {
                return ParametricFilter.create(model.preFilter, 20, 20, 2.0f, -0.25f, 0.0f, 2.0f, 0.0f, 0.0f)
            }
        },
        *arrayOf(
            Parameters.Utils.COUNT_1_10000,
            Parameters.Utils.POWER,
            Parameters.Utils.JULIANESS,
            Parameters.Utils.OFFSET1D,
            FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
            WheelOptions.`ۦۖۡ`(Parameters.Utils),
            FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
            StringTable.Decoder.decode(DATA, 6, 12, KEY),
            StringTable.Decoder.decode(DATA, 18, 17, KEY),
            StringTable.Decoder.decode(DATA, 35, 6, KEY)
        )
    ) {

    init {
        // One decoded group name is shared by all seven addParameter calls below.
        val group = StringTable.Decoder.decode(DATA, 65, 4, KEY)
        addParameter(model, StringTable.Decoder.decode(DATA, 53, 12, KEY), group)
        addParameter(model, StringTable.Decoder.decode(DATA, 69, 9, KEY), group)
        addParameter(model, StringTable.Decoder.decode(DATA, 78, 10, KEY), group)
        addParameter(model, StringTable.Decoder.decode(DATA, 35, 6, KEY), group)
        addParameter(model, StringTable.Decoder.decode(DATA, 88, 5, KEY), group)
        addParameter(model, StringTable.Decoder.decode(DATA, 93, 5, KEY), group)
        addParameter(model, StringTable.Decoder.decode(DATA, 98, 5, KEY), group)

        // This equals π/200, about 0.0157 radians, and both angle controls use it as their step.
        val fineStep = 0.015707963267948967.toFloat()
        // Both AngleControls read strings with the same lengths in the same order (7, 7, 8, 8, 11,
        // 11, 10) from different offsets; only the control group, the offsets and the initial
        // angle differ.
        addEntry(
            FragmentMain.ControlGroup.Window,
            AngleControl(
                StringTable.Decoder.decode(DATA, 103, 7, KEY),
                StringTable.Decoder.decode(DATA, 110, 7, KEY),
                StringTable.Decoder.decode(DATA, 117, 8, KEY),
                StringTable.Decoder.decode(DATA, 125, 8, KEY),
                true,
                StringTable.Decoder.decode(DATA, 133, 11, KEY),
                StringTable.Decoder.decode(DATA, 144, 11, KEY),
                StringTable.Decoder.decode(DATA, 155, 10, KEY),
                fineStep,
                0.0f
            )
        )
        // This control starts at π/2, about 1.5708 radians, whereas the Window control starts at
        // 0.
        addEntry(
            FragmentMain.ControlGroup.ScaleAndPanShape,
            AngleControl(
                StringTable.Decoder.decode(DATA, 165, 7, KEY),
                StringTable.Decoder.decode(DATA, 172, 7, KEY),
                StringTable.Decoder.decode(DATA, 179, 8, KEY),
                StringTable.Decoder.decode(DATA, 187, 8, KEY),
                true,
                StringTable.Decoder.decode(DATA, 195, 11, KEY),
                StringTable.Decoder.decode(DATA, 206, 11, KEY),
                StringTable.Decoder.decode(DATA, 217, 10, KEY),
                fineStep,
                1.5707963267948966.toFloat()
            )
        )

        add2xTranslation(
            FragmentMain.ControlGroup.Offset,
            StringTable.Decoder.decode(DATA, 227, 5, KEY),
            StringTable.Decoder.decode(DATA, 232, 5, KEY),
            true,
            StringTable.Decoder.decode(DATA, 237, 9, KEY)
        )

        val windowParameter = StringTable.Decoder.decode(DATA, 246, 11, KEY)
        // Window and ScaleAndPanShape share one scaling parameter name, while Offset uses its own.
        addScaling(FragmentMain.ControlGroup.Window, arrayOf(windowParameter), true)
        addScaling(FragmentMain.ControlGroup.Offset, arrayOf(StringTable.Decoder.decode(DATA, 257, 9, KEY)), true)
        addScaling(FragmentMain.ControlGroup.ScaleAndPanShape, arrayOf(windowParameter), true)
        // Hides the same entry (offset 6, length 12) that was passed to the superclass
        // constructor.
        hideParameters(arrayOf(StringTable.Decoder.decode(DATA, 6, 12, KEY)))
        // Called last, after every parameter, entry, translation, scaling and hide call in this
        // block.
        initialize()
    }

    companion object {
        // Key under which DATA is read by StringTable.Decoder.
        private const val KEY = 28426

        // Encoded string table; entries are read by offset and length.
        private val DATA = shortArrayOf(
            5830, 28519, 28517, 28526, 28527, 28518, 28519, 28517, 28540, 28527, 28491,
            28516, 28526, 28505, 28521, 28523, 28518, 28527, 28519, 28517, 28540, 28527, 28491, 28516, 28526, 28505,
            28521, 28523, 28518, 28527, 28505, 28514, 28523, 28538, 28527, 28517, 28524, 28524, 28537, 28527, 28542,
            28487, 28523, 28516, 28526, 28527, 28518, 28520, 28536, 28517, 28542, 28458, 28491, 28523, 28537, 28538,
            28527, 28521, 28542, 28501, 28536, 28523, 28542, 28515, 28517, 28542, 28514, 28515, 28537, 28515, 28516,
            28542, 28527, 28516, 28537, 28515, 28542, 28531, 28542, 28536, 28523, 28516, 28537, 28515, 28542, 28515,
            28517, 28516, 28538, 28517, 28541, 28527, 28536, 28538, 28514, 28523, 28537, 28527, 28521, 28517, 28543,
            28516, 28542, 28519, 28517, 28526, 28527, 28518, 28501, 28530, 28519, 28517, 28526, 28527, 28518, 28501,
            28531, 28517, 28524, 28524, 28537, 28527, 28542, 28501, 28530, 28517, 28524, 28524, 28537, 28527, 28542,
            28501, 28531, 28519, 28517, 28526, 28527, 28518, 28501, 28537, 28521, 28523, 28518, 28527, 28519, 28517,
            28526, 28527, 28518, 28501, 28523, 28516, 28525, 28518, 28527, 28542, 28536, 28523, 28516, 28537, 28515,
            28542, 28515, 28517, 28516, 28519, 28517, 28526, 28527, 28518, 28501, 28530, 28519, 28517, 28526, 28527,
            28518, 28501, 28531, 28517, 28524, 28524, 28537, 28527, 28542, 28501, 28530, 28517, 28524, 28524, 28537,
            28527, 28542, 28501, 28531, 28519, 28517, 28526, 28527, 28518, 28501, 28537, 28521, 28523, 28518, 28527,
            28519, 28517, 28526, 28527, 28518, 28501, 28523, 28516, 28525, 28518, 28527, 28542, 28536, 28523, 28516,
            28537, 28515, 28542, 28515, 28517, 28516, 28542, 28527, 28530, 28501, 28530, 28542, 28527, 28530, 28501,
            28531, 28542, 28527, 28530, 28501, 28537, 28521, 28523, 28518, 28527, 28519, 28517, 28526, 28527, 28518,
            28501, 28537, 28521, 28523, 28518, 28527, 28542, 28527, 28530, 28501, 28537, 28521, 28523, 28518, 28527
        )
    }
}
