/*
 * Builds a filter item whose effect comes from the model's pre-filter, layered on DelegatedFilter,
 * and gives it a preview with fixed values. The superclass call receives a decoded name, a
 * supplier that creates EffectParams on demand, and a list of parameter names. The init block then
 * registers model parameters under one shared group, attaches controls and scaling to three
 * panels, hides one parameter and finishes with initControls. Every string is a slice of one short
 * array read through Dispatcher.decode by offset, length and key. getPreviewFilter reuses the same
 * supplier and then overrides a few settings on its result.
 */
package app.filter.preview

import app.bookmarks.EffectParams
import app.bookmarks.PaintProgram
import welsaren.effect3.Dispatcher
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

class PreviewFilterItem2(model: FilterModel) : DelegatedFilter(
    Dispatcher.decode(ENCODED, 48, 15, TEXT_KEY),
    object : ValueSupplier<EffectParams> {
        /**
         * The supplier captures the model and reads model.preFilter only when eval runs, not at
         * construction, so later changes to the model show up in later evaluations.
         */
        override fun eval(): EffectParams {
            return PaintProgram.create(model.preFilter, 0.0f, 0.0f, 1.0f)
        }
    },
    *arrayOf(
        Parameters.Utils.SCALE,
        Parameters.Utils.ROTATION,
        Parameters.Utils.OFFSET,
        Parameters.Utils.BACKGROUND_MODE,
        Parameters.Utils.SHAPE_MODE,
        Parameters.Utils.OBJECT_SIZE,
        Parameters.Utils.OBJECT_COLOR,
        Parameters.Utils.GLOW_COLOR,
        Parameters.Utils.BACKGROUND_COLOR,
        Dispatcher.decode(ENCODED, 6, 12, TEXT_KEY),
        Dispatcher.decode(ENCODED, 18, 17, TEXT_KEY),
        Dispatcher.decode(ENCODED, 35, 13, TEXT_KEY)
    )
) {

    // Runs after the DelegatedFilter constructor has received the name, supplier and parameter
    // list, so each registration below adds to that base state.
    init {
        val firstName = Dispatcher.decode(ENCODED, 63, 6, TEXT_KEY)
        val group = Dispatcher.decode(ENCODED, 69, 4, TEXT_KEY)
        // The group string is decoded once and reused, so all nine parameters added here share the
        // same group value.
        addParameter(model, firstName, group)
        addParameter(model, Dispatcher.decode(ENCODED, 73, 5, TEXT_KEY), group)
        addParameter(model, Dispatcher.decode(ENCODED, 78, 9, TEXT_KEY), group)
        addParameter(model, Dispatcher.decode(ENCODED, 87, 12, TEXT_KEY), group)
        addParameter(model, Dispatcher.decode(ENCODED, 99, 10, TEXT_KEY), group)
        addParameter(model, Dispatcher.decode(ENCODED, 109, 5, TEXT_KEY), group)
        addParameter(model, Dispatcher.decode(ENCODED, 114, 6, TEXT_KEY), group)
        addParameter(model, Dispatcher.decode(ENCODED, 120, 12, TEXT_KEY), group)
        addParameter(model, Dispatcher.decode(ENCODED, 132, 5, TEXT_KEY), group)

        // Each panel gets its controls before its scaling call, and the same order is kept for the
        // rotation, scale/pan and window panels.
        addControl(
            FragmentMain.Panel.ModelRotation,
            Dispatcher.decode(ENCODED, 137, 10, TEXT_KEY),
            Dispatcher.decode(ENCODED, 147, 10, TEXT_KEY)
        )
        // The same parameter is shown on both the rotation and the scale/pan panels.
        val sharedName = Dispatcher.decode(ENCODED, 157, 11, TEXT_KEY)
        addScaling(FragmentMain.Panel.ModelRotation, arrayOf(sharedName), true)

        addControl(
            FragmentMain.Panel.ScaleAndPanShape,
            Dispatcher.decode(ENCODED, 168, 7, TEXT_KEY),
            Dispatcher.decode(ENCODED, 175, 7, TEXT_KEY)
        )
        addScaling(FragmentMain.Panel.ScaleAndPanShape, arrayOf(sharedName), true)

        // Takes two decoded names for the two translation axes, a flag and a third name, all aimed
        // at the window panel.
        add2xTranslation(
            FragmentMain.Panel.Window,
            Dispatcher.decode(ENCODED, 182, 6, TEXT_KEY),
            Dispatcher.decode(ENCODED, 188, 6, TEXT_KEY),
            true,
            Dispatcher.decode(ENCODED, 194, 10, TEXT_KEY)
        )
        addScaling(
            FragmentMain.Panel.Window,
            arrayOf(Dispatcher.decode(ENCODED, 204, 10, TEXT_KEY)),
            true
        )

        // Decodes the same slice as the last name in the superclass parameter list (offset 35,
        // length 13), so that parameter is passed in but not displayed.
        hideParameters(arrayOf(Dispatcher.decode(ENCODED, 35, 13, TEXT_KEY)))
        // Runs only after every parameter, control, scaling entry and hidden name above has been
        // registered.
        initControls()
    }

    override fun getPreviewFilter(): EffectParams? {
        // Both non-null assertions throw NullPointerException if the base class holds no generator
        // or eval returns null.
        val filter = filterGenerator!!.eval()!!
        // These four names are decoded with PREVIEW_TEXT_KEY rather than TEXT_KEY and read the
        // tail of the table, offsets 215 to 248. The values are set on the object eval just
        // returned.
        filter.setParam(Dispatcher.decode(ENCODED, 215, 10, PREVIEW_TEXT_KEY), 0.1f)
        filter.setParam(Dispatcher.decode(ENCODED, 225, 10, PREVIEW_TEXT_KEY), -0.4f)
        filter.setParam(Dispatcher.decode(ENCODED, 235, 10, PREVIEW_TEXT_KEY), 2.1f)
        filter.enableOption(Dispatcher.decode(ENCODED, 245, 4, PREVIEW_TEXT_KEY))
        return filter
    }

    // Companion members are set up before any instance is built, which lets ENCODED and TEXT_KEY
    // be used inside the superclass constructor arguments.
    companion object {
        // Keys for the encoded strings in ENCODED: one for the constructor, one for the preview filter.
        private const val TEXT_KEY = 42188
        /**
         * Slices under one key follow each other without gaps, for example 6+12=18, 18+17=35,
         * 35+13=48 and 48+15=63, so changing a length means moving every offset after it.
         */
        private const val PREVIEW_TEXT_KEY = 35327

        // Encoded string table, read with Dispatcher.decode(data, offset, length, key).
        private val ENCODED = shortArrayOf(5871, -23391, -23389, -23384, -23383, -23392, -23391, -23389, -23366,
            -23383, -23411, -23390, -23384, -23393, -23377, -23379, -23392, -23383, -23391, -23389, -23366, -23383,
            -23411, -23390, -23384, -23393, -23377, -23379, -23392, -23383, -23393, -23388, -23379, -23364, -23383,
            -23391, -23389, -23384, -23383, -23392, -23394, -23389, -23368, -23379, -23368, -23387, -23389, -23390,
            -23400, -23389, -23362, -23367, -23361, -23316, -23393, -23364, -23388, -23383, -23362, -23383, -23316,
            -23297, -23416, -23361, -23389, -23367, -23362, -23377, -23383, -23368, -23388, -23387, -23361, -23377,
            -23389, -23367, -23390, -23368, -23387, -23390, -23368, -23383, -23390, -23361, -23387, -23368, -23371,
            -23362, -23383, -23382, -23392, -23383, -23377, -23368, -23387, -23366, -23387, -23368, -23371, -23378,
            -23379, -23377, -23385, -23381, -23362, -23389, -23367, -23390, -23384, -23364, -23388, -23379, -23361,
            -23383, -23362, -23379, -23384, -23387, -23367, -23361, -23379, -23361, -23364, -23383, -23377, -23368,
            -23405, -23362, -23379, -23368, -23387, -23389, -23377, -23389, -23392, -23389, -23362, -23362, -23389,
            -23368, -23379, -23368, -23387, -23389, -23390, -23405, -23372, -23362, -23389, -23368, -23379, -23368,
            -23387, -23389, -23390, -23405, -23371, -23391, -23389, -23384, -23383, -23392, -23405, -23361, -23377,
            -23379, -23392, -23383, -23391, -23389, -23384, -23383, -23392, -23405, -23372, -23391, -23389, -23384,
            -23383, -23392, -23405, -23371, -23366, -23387, -23383, -23365, -23405, -23372, -23366, -23387, -23383,
            -23365, -23405, -23371, -23366, -23387, -23383, -23365, -23405, -23361, -23377, -23379, -23392, -23383,
            -23366, -23387, -23383, -23365, -23405, -23361, -23377, -23379, -23392, -23383, 7796, -30323, -30320,
            -30325, -30306, -30325, -30314, -30320, -30319, -30304, -30329, -30323, -30320, -30325, -30306, -30325,
            -30314, -30320, -30319, -30304, -30330, -30327, -30314, -30310, -30328, -30304, -30324, -30308, -30306,
            -30317, -30310, -30321, -30323, -30310, -30327)
    }
}
