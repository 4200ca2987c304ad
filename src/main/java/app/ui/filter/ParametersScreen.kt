/*
 * Builds a filter screen whose title, parameter names and option labels are slices of encodedData
 * decoded with KEY. The public constructor builds the names and passes them to the private one,
 * which hands them to FilterScreen along with an effect-parameter supplier. The init block then
 * registers parameters under one shared group, adds two Window-mode option entries, and registers
 * names[6].
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import app.core.util.Shades
import app.util.ValueSupplier
import app.core.util.Tuning
import welsaren.effect.ColorMatrixProgram
import app.bookmarks.PerPixelTimeEstimator
import welsaren.effect3.RotateCopyFilter
import welsaren.effect3.PatternGenerator
import welsaren.effect3.Dispatcher
import app.bookmarks.EffectParams
import welsaren.program2.FilterProgram2
import app.effect.transform.TransformEffect3
import app.effects.glow.PapProgram
import app.usage.FilterModel
import app.core.main.ui.FilterScreen

// Encoded strings, read by offset and length together with KEY.
private val encodedData = shortArrayOf(8092, 26791, 26789, 26798, 26799, 26790, 26796, 26808, 26795, 26797, 26791,
    26799, 26788, 26814, 26791, 26789, 26812, 26799, 26763, 26788, 26798, 26777, 26793, 26795, 26790, 26799,
    26758, 26789, 26793, 26815, 26809, 26791, 26789, 26812, 26799, 26763, 26788, 26798, 26777, 26793, 26795,
    26790, 26799, 26754, 26787, 26797, 26786, 26858, 26764, 26808, 26799, 26811, 26858, 26760, 26795, 26788,
    26798, 26787, 26788, 26797, 26787, 26788, 26814, 26799, 26788, 26809, 26787, 26814, 26803, 26814, 26786,
    26787, 26809, 26809, 26789, 26815, 26808, 26793, 26799, 26791, 26789, 26798, 26799, 26793, 26789, 26815,
    26788, 26814, 26809, 26793, 26795, 26790, 26799, 26791, 26789, 26798, 26799, 26790, 26773, 26802, 26791,
    26789, 26798, 26799, 26790, 26773, 26803, 26791, 26789, 26798, 26799, 26790, 26773, 26809, 26793, 26795,
    26790, 26799, 26791, 26789, 26798, 26799, 26790, 26773, 26809, 26793, 26795, 26790, 26799)

// Key used to decode every string taken from encodedData.
private const val KEY = 26826

/**
 * Order matters: init reads index 6, the last of these seven entries, so shortening this array
 * makes that read throw.
 */
private fun parameterNames(): Array<String> = arrayOf(
    androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
    Parameters.Utils.SCALE_X,
    Parameters.Utils.SCALE_Y,
    ColorMatrixProgram.Calls.nameOf(Parameters.Utils),
    Parameters.Utils.COLOR_FIELD,
    ParallelFlowable.`ۥۥۧ`(encodedData, 14, 17, KEY),
    SimpleArrayMap.`ۥۥۗ`(encodedData, 31, 12, KEY)
)

class ParametersScreen private constructor(
    model: FilterModel,
    fragment: FragmentMain,
    names: Array<String>
) : FilterScreen(model, fragment, TransformEffect3.Strings.decode(encodedData, 43, 17, KEY), object : ValueSupplier<EffectParams> {
    // Builds the value on each call rather than once at construction, so it reads model.preFilter
    // as it is at evaluation time.
    override fun eval(): EffectParams {
        return RotateCopyFilter.Companion.create(model.preFilter, 4, 0.0f, 1.0f)
    }
}, names) {

    // The names are computed here because the private constructor needs them both for the
    // superclass call and in init.
    constructor(model: FilterModel, fragment: FragmentMain) : this(model, fragment, parameterNames())

    init {
        // Decoded slices sit back to back in encodedData, each starting where the previous ended:
        // 43+17=60, 60+9=69, 69+4=73 and so on up to 118+11=129, so resizing one slice shifts
        // every later offset.
        val label = PatternGenerator.Strings.decode(encodedData, 60, 9, KEY)
        // This one decoded group string is passed to all five registrations below, tying them to
        // the same group.
        val group = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encodedData, 69, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, label, group)
        Dispatcher.Calls.addParameter(this, model, com.solrerex.app.R.decode(encodedData, 73, 6, KEY), group)
        val name = PathInterpolatorCompat.`_ۤۜۜ`(encodedData, 79, 4, KEY)
        Dispatcher.Calls.addParameter(this, model, name, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, PapProgram.Calls.decode(encodedData, 83, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, FilterProgram2.Strings.decode(encodedData, 88, 5, KEY), group)
        // Registers one Window-mode entry with two labels at offsets 93 and 100 and an
        // eleven-value slice at offset 107.
        PerPixelTimeEstimator.Calls.addOption(
            this,
            FragmentMain.DisplayMode.Window,
            Tuning.Strings.decode(encodedData, 93, 7, KEY),
            PapProgram.Calls.decode(encodedData, 100, 7, KEY),
            true,
            Shades.decode(encodedData, 107, 11, KEY)
        )
        PapProgram.Calls.addOptions(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encodedData, 118, 11, KEY)),
            true
        )
        // names[6] is the string decoded from offset 31, length 12, in parameterNames.
        Shades.registerNames(this, arrayOf(names[6]))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }
}
