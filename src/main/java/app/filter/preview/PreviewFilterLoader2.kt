/*
 * Configures a DelegatedFilter from a FilterModel, using strings read out of one shared
 * ShortArray. The constructor gives the superclass a decoded string, a factory lambda over
 * model.preFilter and seven more values. The init block then passes this, the model and more
 * decoded strings to helpers, grouped under three FragmentMain sections. Construction decodes with
 * KEY, while getPreviewFilter decodes with PREVIEW_KEY.
 */
package app.filter.preview

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.Settings
import lab.imaging.engine.effects.color.ColorMatrixProgram
import welsaren.effect.PaletteFilter
import welsaren.effect3.PatternGenerator
import welsaren.effect3.Dispatcher
import app.bookmarks.EffectParams
import welsaren.program2.ShaderFilter
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import welsaren.program3.ColorBlendFilter
import lab.imaging.engine.effects.blend.ColorMatrixProgram as ColorMatrixProgram2
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The lambda captures model, so model.preFilter is read each time the lambda is invoked, not when
 * it is created. The spread array supplies seven vararg values: four derived from Parameters.Utils
 * and three decoded slices at offsets 6, 18 and 35. The slices lie back to back; offset 6 with
 * length 12 ends where offset 18 begins.
 */
class PreviewFilterLoader2(model: FilterModel) : DelegatedFilter(
    ColorMatrixProgram.Strings.decode(ENCODED, 48, 13, KEY),
    { ShaderFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f) },
    *arrayOf(
        ColorMatrixProgram2.Values.parameterKey(Parameters.Utils),
        ColorBlendFilter.Keys.parameterKey(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        R.Strings.decode(ENCODED, 6, 12, KEY),
        IntentCompat.`_۟ۖۙ`(ENCODED, 18, 17, KEY),
        Boxing.`_ۜۡ۫`(ENCODED, 35, 13, KEY)
    )
) {

    // Runs after the DelegatedFilter constructor returns, and its calls run in source order.
    init {
        val parameterKey = ContractBuilderKt.`_ۚۙۗ`(ENCODED, 61, 6, KEY)
        // The slice at offset 67, length 4, is decoded once and shared by the five calls that
        // follow. Each of those calls also takes this, model and its own decoded name.
        val parameterGroup = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 67, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, parameterKey, parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 71, 9, KEY), parameterGroup
        )
        Dispatcher.Params.addModelParameter(
            this, model, TextDelegate.`ۥ۠ۘ`(ENCODED, 80, 12, KEY), parameterGroup
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.decode(ENCODED, 92, 5, KEY), parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, PaletteFilter.Strings.decode(ENCODED, 97, 12, KEY), parameterGroup
        )

        // Each section is handled in two steps: first a call with the section and its decoded
        // strings, then a call with the section, an array of strings and true.
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.Section.ModelRotation,
            GlowEffect.Strings.decode(ENCODED, 109, 10, KEY),
            ColorMatrixProgram2.Values.decode(ENCODED, 119, 10, KEY)
        )
        // The same decoded string is passed, in separate one-element arrays, to both ModelRotation
        // and ScaleAndPanShape.
        val sectionControl = PapProgram.Sections.decode(ENCODED, 129, 11, KEY)
        PapProgram.Sections.addSection(this, FragmentMain.Section.ModelRotation, arrayOf(sectionControl), true)

        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.Section.ScaleAndPanShape,
            AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 140, 7, KEY),
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 147, 7, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Section.ScaleAndPanShape, arrayOf(sectionControl), true
        )

        // This call takes two more arguments than the other section calls: the flag true and a
        // third string decoded at offset 166.
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.Section.Window,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 154, 6, KEY),
            PaletteFilter.Strings.decode(ENCODED, 160, 6, KEY),
            true,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 166, 10, KEY)
        )
        // Unlike the two sections above, Window gets its own string (offset 176, length 10) rather
        // than sectionControl.
        PapProgram.Sections.addSection(
            this,
            FragmentMain.Section.Window,
            arrayOf(androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 176, 10, KEY)),
            true
        )
        // Reads the same slice, offset 35 with length 13, as the last value of the constructor's
        // vararg array.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(Boxing.`_ۜۡ۫`(ENCODED, 35, 13, KEY)))
    }

    override fun getPreviewFilter(): EffectParams? {
        // The object comes from Settings.Models.modelOf(this) through one more call. Four float
        // parameters are then set on it, using keys from offsets 187, 197, 207 and 217.
        val filter = ContractBuilderKt.`_ۗۨۜ`(Settings.Models.modelOf(this))
        // The values 0.1f and 20.0f pass through ColorMatrixProgram2.Values.boxFloat, while -0.4f
        // and 2.1f pass through the other helper.
        PatternGenerator.Params.setFloatParam(
            filter,
            ParallelFlowable.`ۥۥۧ`(ENCODED, 187, 10, PREVIEW_KEY),
            ColorMatrixProgram2.Values.boxFloat(0.1f)
        )
        PatternGenerator.Params.setFloatParam(
            filter,
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 197, 10, PREVIEW_KEY),
            androidx.viewpager.R.integer.`_ۢۖۘ`(-0.4f)
        )
        PatternGenerator.Params.setFloatParam(
            filter,
            ParallelFlowable.`ۥۥۧ`(ENCODED, 207, 10, PREVIEW_KEY),
            androidx.viewpager.R.integer.`_ۢۖۘ`(2.1f)
        )
        PatternGenerator.Params.setFloatParam(
            filter,
            androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 217, 9, PREVIEW_KEY),
            ColorMatrixProgram2.Values.boxFloat(20.0f)
        )
        // The result of this call is ignored, and filter itself is returned.
        WheelOptions.`_ۙۚ۫`(filter, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 226, 4, PREVIEW_KEY))
        return filter
    }

    // The companion is private, so ENCODED and both keys are reachable only from this class.
    private companion object {
        // Encoded string table; each string is read by offset and length and decoded with one of the keys below.
        val ENCODED = shortArrayOf(
            7815, 22673, 22675, 22680, 22681, 22672, 22673, 22675, 22666, 22681, 22717,
            22674, 22680, 22703, 22687, 22685, 22672, 22681, 22673, 22675, 22666, 22681, 22717, 22674, 22680, 22703,
            22687, 22685, 22672, 22681, 22703, 22676, 22685, 22668, 22681, 22673, 22675, 22680, 22681, 22672, 22702,
            22675, 22664, 22685, 22664, 22677, 22675, 22674, 22708, 22681, 22677, 22683, 22676, 22664, 22748, 22705,
            22685, 22668, 22748, 22735, 22712, 22671, 22675, 22665, 22670, 22687, 22681, 22664, 22676, 22677, 22671,
            22677, 22674, 22664, 22681, 22674, 22671, 22677, 22664, 22661, 22687, 22675, 22672, 22675, 22670, 22691,
            22671, 22687, 22676, 22681, 22673, 22681, 22668, 22676, 22685, 22671, 22681, 22685, 22671, 22668, 22681,
            22687, 22664, 22691, 22670, 22685, 22664, 22677, 22675, 22670, 22675, 22664, 22685, 22664, 22677, 22675,
            22674, 22691, 22660, 22670, 22675, 22664, 22685, 22664, 22677, 22675, 22674, 22691, 22661, 22673, 22675,
            22680, 22681, 22672, 22691, 22671, 22687, 22685, 22672, 22681, 22673, 22675, 22680, 22681, 22672, 22691,
            22660, 22673, 22675, 22680, 22681, 22672, 22691, 22661, 22666, 22677, 22681, 22667, 22691, 22660, 22666,
            22677, 22681, 22667, 22691, 22661, 22666, 22677, 22681, 22667, 22691, 22671, 22687, 22685, 22672, 22681,
            22666, 22677, 22681, 22667, 22691, 22671, 22687, 22685, 22672, 22681, 1090, 1103, 1106, 1097, 1116,
            1097, 1108, 1106, 1107, 1122, 1093, 1103, 1106, 1097, 1116, 1097, 1108, 1106, 1107, 1122, 1092,
            1099, 1108, 1112, 1098, 1122, 1102, 1118, 1116, 1105, 1112, 1108, 1107, 1097, 1112, 1107, 1102, 1108, 1097,
            1092, 1101, 1103, 1112, 1099
        )
        /**
         * Decodes every slice read during construction; all of those slices lie before offset 187.
         */
        const val KEY = 22780
        /**
         * Used only in getPreviewFilter, for slices from offset 187 to the end of ENCODED at 230.
         */
        const val PREVIEW_KEY = 1085
    }
}
