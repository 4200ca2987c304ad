/*
 * Sets up a blur filter screen as a DelegatedFilter whose effect parameters are built on demand
 * from the model's preFilter, and then attaches an elliptical on-screen manipulator to it. The
 * public constructor decodes one parameter key and hands it to the private constructor, which
 * passes it to the superclass and to init. Every text value is decoded from a slice of the
 * companion's encoded array with KEY, given as an offset and a length. The init block builds the
 * manipulator, registers start and stop tasks for it, and binds a series of decoded parameter
 * names to the model under one shared group.
 */
package app.blur.ui

import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.EllipticalManipulator
import app.util.FileUtils
import app.util.ValueSupplier
import app.util.Tuning
import welsaren.effect.PaletteFilter
import welsaren.effect3.PatternGenerator
import welsaren.effect3.Dispatcher
import welsaren.effect5.ProgramFilter2
import app.effects.glow.PapProgram
import app.bookmarks.EffectParams
import app.usage.Dimension
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The array is spread into the superclass's vararg, giving five parameter names in a fixed order
 * with extraParameter last.
 */
class ManipulatorScreen private constructor(
    model: FilterModel,
    fragment: FragmentMain,
    extraParameter: String
) : DelegatedFilter(
    PapProgram.Bridge.decode(encoded, 31, 9, KEY),
    object : ValueSupplier<EffectParams?> {
        /**
         * The supplier captures model, so model.preFilter is read each time eval runs rather than
         * once at construction.
         */
        override fun eval(): EffectParams? {
            // Only the pre-filter varies here; the 50.0f and 0.8f arguments are fixed for every
            // call.
            return ProgramFilter2.create(model.preFilter, 50.0f, 0.8f)
        }
    },
    *arrayOf(
        Parameters.BLUR_RADIUS,
        Parameters.HARDNESS,
        Parameters.SUB_ASPECT_RATIO,
        FileUtils.parameterName(Parameters.Utils),
        extraParameter
    )
) {

    // The last parameter key is decoded once and used both in the parameter list and afterwards
    constructor(model: FilterModel, fragment: FragmentMain) : this(
        model,
        fragment,
        FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encoded, 14, 17, KEY)
    )

    init {
        // The fragment is used only to reach this view and is not kept as a field.
        val objectLayerView2 = fragment.objectLayerView2
        // The manipulator gets the view, this filter and six decoded strings whose order follows
        // the slice offsets from 65 up to 121.
        val manipulator = EllipticalManipulator(
            objectLayerView2,
            this,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encoded, 65, 4, KEY),
            PatternGenerator.Bridge.decode(encoded, 69, 7, KEY),
            com.bumptech.glide.R.style.`_ۢۧۧ`(encoded, 76, 7, KEY),
            Dispatcher.Bridge.decode(encoded, 83, 11, KEY),
            PathInterpolatorCompat.`_ۤۜۜ`(encoded, 94, 11, KEY),
            PaletteFilter.Bridge.decode(encoded, 105, 16, KEY)
        )
        // The start and stop tasks wrap the same manipulator instance, so the stop task acts on
        // what the start task started.
        PatternGenerator.Bridge.setStartAction(this, ManipulatorStartTask(manipulator))
        androidx.asynclayoutinflater.R.layout.`_ۚۙۜ`(this, ManipulatorStopTask(manipulator))
        SimpleArrayMap.`_ۤۙۚ`(this, Dimension.HEIGHT2)

        // The group is decoded once and reused by each of the six binding calls below, so all of
        // those names share one group.
        val firstName = SimpleArrayMap.`ۥۥۗ`(encoded, 121, 6, KEY)
        val group = com.solrerex.app.R.decode(encoded, 127, 4, KEY)
        Dispatcher.Bridge.bindParameter(this, model, firstName, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            androidx.viewpager.R.integer.`_ۡ۬۟`(encoded, 131, 5, KEY), group
        )
        // Each binding passes this filter and the model along with a freshly decoded name; the
        // slices run on contiguously from 136 to 179.
        Dispatcher.Bridge.bindParameter(this, model, com.solrerex.app.R.decode(encoded, 136, 16, KEY), group)
        Dispatcher.Bridge.bindParameter(this, model, CursorWindowCompat.`_ۗ۠ۨ`(encoded, 152, 9, KEY), group)
        Dispatcher.Bridge.bindParameter(this, model, Tuning.Bridge.decode(encoded, 161, 8, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            Engine.LoadStatus.`_ۛ۠ۗ`(encoded, 169, 10, KEY), group
        )

        // The last slice used here starts at 193 and has length 11, which ends at 204, the size of
        // encoded; changing the array means every offset and length must change with it.
        SimpleArrayMap.`_ۨۨ۟`(
            this,
            FragmentMain.ShapeMode.ScaleAndPanShape,
            androidx.viewpager.R.integer.`_ۡ۬۟`(encoded, 179, 7, KEY),
            com.bumptech.glide.R.style.`_ۢۧۧ`(encoded, 186, 7, KEY),
            PathInterpolatorCompat.`_ۤۜۜ`(encoded, 193, 11, KEY),
            false,
            false
        )
        // Only the extra parameter key is set here, after all the bindings above.
        FileUtils.setParameterKeys(this, arrayOf(extraParameter))
    }

    companion object {
        // Key used with the decoders for [encoded]
        private const val KEY = 20854

        /**
         * Each entry is read back only through the decoder calls with KEY; the values are not
         * meaningful on their own.
         */
        private val encoded = shortArrayOf(
            1196, 20763, 20761, 20754, 20755, 20762, 20752, 20740,
            20759, 20753, 20763, 20755, 20760, 20738, 20763, 20761,
            20736, 20755, 20791, 20760, 20754, 20773, 20757, 20759,
            20762, 20755, 20773, 20766, 20759, 20742, 20755, 20794,
            20755, 20760, 20741, 20822, 20788, 20762, 20739, 20740,
            20752, 20740, 20759, 20753, 20763, 20755, 20760, 20738,
            20824, 20761, 20756, 20764, 20755, 20757, 20738, 20794,
            20759, 20751, 20755, 20740, 20768, 20767, 20755, 20737,
            20804, 20738, 20766, 20767, 20741, 20763, 20761, 20754,
            20755, 20762, 20777, 20750, 20763, 20761, 20754, 20755,
            20762, 20777, 20751, 20763, 20761, 20754, 20755, 20762,
            20777, 20741, 20757, 20759, 20762, 20755, 20763, 20761,
            20754, 20755, 20762, 20777, 20759, 20760, 20753, 20762,
            20755, 20741, 20739, 20756, 20777, 20759, 20741, 20742,
            20755, 20757, 20738, 20777, 20740, 20759, 20738, 20767,
            20761, 20740, 20759, 20754, 20767, 20739, 20741, 20738,
            20766, 20767, 20741, 20742, 20766, 20759, 20741, 20755,
            20741, 20739, 20756, 20777, 20759, 20741, 20742, 20755,
            20757, 20738, 20777, 20740, 20759, 20738, 20767, 20761,
            20767, 20760, 20738, 20755, 20760, 20741, 20767, 20738,
            20751, 20766, 20759, 20740, 20754, 20760, 20755, 20741,
            20741, 20736, 20767, 20753, 20760, 20755, 20738, 20738,
            20767, 20760, 20753, 20763, 20761, 20754, 20755, 20762,
            20777, 20750, 20763, 20761, 20754, 20755, 20762, 20777,
            20751, 20763, 20761, 20754, 20755, 20762, 20777, 20741,
            20757, 20759, 20762, 20755
        )
    }

    // Kept as a named Runnable so the registered start action holds its own reference to the
    // manipulator.
    private class ManipulatorStartTask(private val manipulator: EllipticalManipulator) : Runnable {
        override fun run() {
            manipulator.start()
        }

    }

    // The matching stop action; its run only calls stop on the same manipulator.
    private class ManipulatorStopTask(private val manipulator: EllipticalManipulator) : Runnable {
        override fun run() {
            manipulator.stop()
        }


    }
}
