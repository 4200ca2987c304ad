/*
 * Builds a filter panel that hands FilterPanel the model, the host fragment, a title, an evaluator
 * producing a composed filter, and an array of ten parameter keys. The init block then adds
 * options under one shared group, attaches a scale-and-pan shape control and registers one more
 * key. Every text argument is read from the companion short array through calls shaped like (s, a,
 * b, 54584). The a and b pairs line up end to end: 14+17=31, 31+17=48, 48+17=65, 65+5=70, and so
 * on up to 131+11=142, which is the array's size.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import app.usage.FilterModel
import app.core.base.render.Decoder
import app.core.base.render.Filter
import app.core.base.render.count.CountKeys
import app.core.base.render.panel.ProKeys
import app.core.base.render.panel.ShapeControls
import app.core.base.render.params.ParamKeys
import app.core.base.render.shader.ComposedFilter
import app.core.base.render.shader.ShaderKeys
import app.core.base.render.shader.ShaderOptions
import app.core.base.render.text.Labels
import app.core.base.ui.FilterPanel
import app.core.util.Evaluator
import app.core.util.PanelKeys
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.UIntKt

class ModeSelectFragment(model: FilterModel, fragment: FragmentMain) : FilterPanel(
    model,
    fragment,
    androidx.drawerlayout.R.string.`_۟ۥ۟`(s, 48, 17, 54584),
    object : Evaluator<Filter> {
        /**
         * Each call to eval calls ComposedFilter.create again, using model.preFilter and fixed
         * numeric arguments. It does not hold on to a filter between calls.
         */
        override fun eval(): Filter =
            ComposedFilter.create(model.preFilter, 40.0f, 0.06666667f, 0.0f, 0.0f)
    },
    arrayOf(
        Parameters.Utils.MODE_0_10,
        if (androidx.fragment.R.style.`_ۤ۬ۢ`(model.settings)) {
            CountKeys.CountLookup.countKey(Parameters.Utils)
        } else {
            Parameters.Utils.COUNT_1_10_PRO
        },
        if (androidx.drawerlayout.R.string.`_ۚۤ۟`(model.settings)) {
            CountKeys.CountLookup.thirdKey(Parameters.Utils)
        } else {
            ProKeys.ProLookup.thirdProKey(Parameters.Utils)
        },
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        ShaderKeys.KeyLookup.fifthKey(Parameters.Utils),
        ShaderOptions.OptionLookup.sixthKey(Parameters.Utils),
        Parameters.Utils.COLOR1A_PRO,
        ParamKeys.ParamLookup.eighthKey(Parameters.Utils),
        NotificationCompat.`_ۛۚۘ`(s, 14, 17, 54584),
        ProKeys.ProLookup.decode(s, 31, 17, 54584)
    )
) {
    companion object {
        /**
         * The array lives in the companion object because the superclass constructor arguments are
         * evaluated before any instance exists. A companion member can be reached at that point,
         * but an instance property cannot.
         */
        private val s = shortArrayOf(
            5111,
            -10923,
            -10921,
            -10916,
            -10915,
            -10924,
            -10914,
            -10934,
            -10919,
            -10913,
            -10923,
            -10915,
            -10922,
            -10932,
            -10923,
            -10921,
            -10930,
            -10915,
            -10887,
            -10922,
            -10916,
            -10901,
            -10917,
            -10919,
            -10924,
            -10915,
            -10892,
            -10921,
            -10917,
            -10931,
            -10933,
            -10923,
            -10921,
            -10930,
            -10915,
            -10887,
            -10922,
            -10916,
            -10901,
            -10917,
            -10919,
            -10924,
            -10915,
            -10901,
            -10928,
            -10919,
            -10936,
            -10915,
            -10904,
            -10919,
            -10932,
            -10917,
            -10928,
            -10929,
            -10921,
            -10934,
            -10925,
            -10984,
            -10884,
            -10927,
            -10933,
            -10932,
            -10921,
            -10934,
            -10932,
            -10917,
            -10921,
            -10924,
            -10921,
            -10934,
            -10932,
            -10928,
            -10927,
            -10933,
            -10923,
            -10921,
            -10916,
            -10915,
            -10917,
            -10921,
            -10931,
            -10922,
            -10932,
            -10927,
            -10922,
            -10932,
            -10915,
            -10922,
            -10933,
            -10927,
            -10932,
            -10943,
            -10932,
            -10928,
            -10927,
            -10917,
            -10925,
            -10922,
            -10915,
            -10933,
            -10933,
            -10934,
            -10919,
            -10922,
            -10916,
            -10921,
            -10923,
            -10934,
            -10915,
            -10913,
            -10931,
            -10924,
            -10919,
            -10934,
            -10927,
            -10932,
            -10943,
            -10923,
            -10921,
            -10916,
            -10915,
            -10924,
            -10905,
            -10944,
            -10923,
            -10921,
            -10916,
            -10915,
            -10924,
            -10905,
            -10943,
            -10923,
            -10921,
            -10916,
            -10915,
            -10924,
            -10905,
            -10933,
            -10917,
            -10919,
            -10924,
            -10915
        )
    }

    // The init block runs only after FilterPanel's constructor has finished, so every helper below
    // receives a fully built panel as this.
    init {
        // The group label is read once and then passed to every addOption and drawable call below.
        // This places them all in the same group.
        val firstOption = CountKeys.CountLookup.decode(s, 65, 5, 54584)
        val group = Labels.LabelLookup.decode(s, 70, 4, 54584)
        ShaderOptions.OptionLookup.addOption(this, model, firstOption, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ShapeControls.ShapeLookup.decode(s, 74, 4, 54584), group)

        // this option is added once more below
        val option = Decoder.TextLookup.decode(s, 78, 5, 54584)
        ShaderOptions.OptionLookup.addOption(this, model, option, group)
        // The second use of option is paired with this drawable call, whose slice starts at 83.
        // The third use is paired with the one starting at 92.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, SimpleArrayMap.`ۥۥۗ`(s, 83, 9, 54584), group)

        ShaderOptions.OptionLookup.addOption(this, model, option, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ParamKeys.ParamLookup.decode(s, 92, 9, 54584), group)

        // The last two options are added without a following drawable call.
        ShaderOptions.OptionLookup.addOption(this, model, Labels.LabelLookup.decode(s, 101, 6, 54584), group)
        ShaderOptions.OptionLookup.addOption(this, model, WheelOptions.`ۥۜ۠`(s, 107, 10, 54584), group)

        // Both text arguments are tied to FragmentMain.ControlMode.ScaleAndPanShape. This is the
        // same mode the shape control below uses.
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.ControlMode.ScaleAndPanShape,
            androidx.legacy.v4.R.color.`_ۙۗۦ`(s, 117, 7, 54584),
            UIntKt.`_ۨ۟۬`(s, 124, 7, 54584)
        )
        // The control receives a one-element array read from the final slice (131, 11) and the
        // flag false.
        ShapeControls.ShapeLookup.addShapeControl(
            this,
            FragmentMain.ControlMode.ScaleAndPanShape,
            arrayOf(ShaderKeys.KeyLookup.decode(s, 131, 11, 54584)),
            false
        )
        PanelKeys.registerKeys(this, arrayOf(ProKeys.ProLookup.decode(s, 31, 17, 54584)))
    }
}
