/*
 * Builds a filter presenter by passing its base class a model, a fragment, a title, a supplier for
 * the pre-filter chain and an array of effect values. The init block then registers inputs and
 * window entries and finishes with a call taking only the presenter. Every string comes from one
 * shared ENCODED array, read as an (offset, length) slice and decoded with KEY. Base-class
 * construction runs before init, so the constructor arguments are in place before any
 * registration.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.common.Bridge
import app.util.ValueSupplier
import app.filter2.LocusHandler
import app.render.PreFilter
import app.render.chain.ChainFilter
import app.render.chain.InputSupport.Inputs
import app.render.effects.ColorMatrix.ColorMatrixProgram
import app.render.effects.EffectSupport.Names
import app.render.glitch.GlitchEffect.Glitch
import app.render.glitch.GlitchSupport.Texts
import app.render.intensity.Intensity.IntensityFilter
import app.render.tools.ToolSupport.Titles
import app.usage.FilterModel
import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

class FilterPresenter(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model, fragment, Titles.decode(ENCODED, 43, 14, KEY),
    object : ValueSupplier<PreFilter> {
        /**
         * The chain is built from model.preFilter when eval runs, not when the presenter is
         * constructed, so it reflects the model's pre-filter at that moment.
         */
        override fun eval(): PreFilter = ChainFilter.create(model.preFilter, 2, 4, 0.0f, 1.0f)
    }, arrayOf(
        ColorMatrixProgram.value(Parameters.Utils),
        IntensityFilter.value(Parameters.Utils),
        Glitch.value(Parameters.Utils), Parameters.Utils.DISPLACEMENT_FIELD,
        TextDelegate.`ۥ۠ۘ`(ENCODED, 14, 17, KEY),
        Names.decode(ENCODED, 31, 12, KEY)
    )
) {
    init {
        val firstInput = IntentCompat.`_۟ۖۙ`(ENCODED, 57, 9, KEY)
        // inputType is decoded once and reused for all five input registrations below.
        val inputType = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 66, 4, KEY)
        Inputs.addInput(this, model, firstInput, inputType)
        Inputs.addInput(this, model, com.solrerex.app.R.decode(ENCODED, 70, 6, KEY), inputType)
        Inputs.addInput(this, model, Texts.decode(ENCODED, 76, 4, KEY), inputType)
        // Takes the same presenter, model, decoded name and inputType as the addInput calls above.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 80, 5, KEY), inputType
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 85, 5, KEY), inputType
        )
        // Both this call and the next one target FragmentMain.Location.Window and pass true.
        SimpleArrayMap.`_ۗ۬۠`(
            this, FragmentMain.Location.Window,
            TextDelegate.`ۥ۠ۘ`(ENCODED, 90, 7, KEY),
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 97, 7, KEY),
            true,
            ColorMatrixProgram.decode(ENCODED, 104, 11, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Location.Window,
            arrayOf(Bridge.decode(ENCODED, 115, 11, KEY)),
            true
        )
        // Uses the same (31, 12) slice as the last element of the constructor's value array.
        Bridge.applyNames(this, arrayOf(Names.decode(ENCODED, 31, 12, KEY)))
        // Runs last, after every input and window registration above.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        // Encoded string table; KEY is derived from its first entry.
        private val ENCODED = shortArrayOf(
            2501, 17546, 17544, 17539, 17538, 17547, 17537, 17557, 17542, 17536, 17546,
            17538, 17545, 17555, 17546, 17544, 17553, 17538, 17574, 17545, 17539, 17588, 17540, 17542, 17547, 17538,
            17579, 17544, 17540, 17554, 17556, 17546, 17544, 17553, 17538, 17574, 17545, 17539, 17588, 17540, 17542,
            17547, 17538, 17572, 17544, 17547, 17544, 17557, 17607, 17589, 17538, 17539, 17554, 17540, 17538, 17607,
            17572, 17550, 17545, 17555, 17538, 17545, 17556, 17550, 17555, 17566, 17555, 17551, 17550, 17556, 17556,
            17544, 17554, 17557, 17540, 17538, 17546, 17544, 17539, 17538, 17540, 17544, 17554, 17545, 17555, 17559,
            17551, 17542, 17556, 17538, 17546, 17544, 17539, 17538, 17547, 17592, 17567, 17546, 17544, 17539, 17538,
            17547, 17592, 17566, 17546, 17544, 17539, 17538, 17547, 17592, 17556, 17540, 17542, 17547, 17538, 17546,
            17544, 17539, 17538, 17547, 17592, 17556, 17540, 17542, 17547, 17538
        )

        /**
         * The test reduces to first*2+1-(first+1)² = -first², which is never positive, so KEY is
         * always 17639. For 2501, that is 5003 - 6260004 < 0.
         */
        private val KEY: Int = ENCODED[0].toInt().let { first ->
            val next = first + 1
            if (first * 2 + 1 - next * next > 0) 36203 else 17639
        }
    }
}
