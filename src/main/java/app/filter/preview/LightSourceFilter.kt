/*
 * Defines a filter item for a model whose name, parameter labels and panel texts all come from
 * calls that take encodedTable, a start, a count and a key. Its image comes from a provider that
 * composes the model's preFilter. When the item is built, the constructor passes the name, the
 * provider and fifteen parameter entries to FilterItem. The init block then binds the model's
 * parameters to one shared group and adds controls and groups to three panels. getPreviewFilter
 * later starts from a filter derived from this item and sets three numbers and one further entry
 * on it before returning it.
 */
package app.filter.preview

import app.core.engine.filter.FilterItem
import app.core.engine.model.Model
import app.core.engine.effects.ImageFilter
import app.core.engine.effects.Effects
import app.core.engine.effects.compose.ComposedFilter
import app.core.engine.effects.compose.Composer
import app.core.common.Provider
import app.core.common.Controls
import app.core.common.Texts
import app.core.engine.effects.util.Keys
import app.core.engine.effects.support.Support
import app.core.engine.effects.params.FilterParams
import app.core.engine.effects.params.ParameterBindings
import app.core.engine.effects.shader.Shaders
import app.core.engine.effects.render.Renderer
import app.core.engine.effects.binding.Panels
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * Every text in this file is read from this table. Constructor and init spans run back to back
 * from index 6 to 255 (6+12=18, 18+17=35, and so on up to 245+10=255) and use CONSTRUCTOR_KEY. The
 * preview spans cover 256 to 289 and use PREVIEW_KEY. Entries 0 to 5 are read by no call here, and
 * inserting or removing an entry moves every later span, so all offsets must change together.
 */
private val encodedTable = shortArrayOf(4811, -10682, -10684, -10673, -10674, -10681, -10682, -10684,
        -10659, -10674, -10646, -10683, -10673, -10632, -10680, -10678, -10681, -10674, -10682, -10684, -10659,
        -10674, -10646, -10683, -10673, -10632, -10680, -10678, -10681, -10674, -10632, -10685, -10678, -10661,
        -10674, -10682, -10684, -10673, -10674, -10681, -10631, -10684, -10657, -10678, -10657, -10686, -10684,
        -10683, -10632, -10661, -10684, -10683, -10676, -10674, -10741, -10728, -10641, -10664, -10684, -10658,
        -10663, -10680, -10674, -10657, -10685, -10686, -10664, -10680, -10684, -10658, -10683, -10657, -10686,
        -10683, -10657, -10674, -10683, -10664, -10686, -10657, -10670, -10663, -10674, -10675, -10681, -10674,
        -10680, -10657, -10686, -10659, -10686, -10657, -10670, -10679, -10678, -10680, -10688, -10676, -10663,
        -10684, -10658, -10683, -10673, -10661, -10685, -10678, -10664, -10674, -10678, -10664, -10661, -10674,
        -10680, -10657, -10636, -10663, -10678, -10657, -10686, -10684, -10681, -10686, -10676, -10685, -10657,
        -10680, -10684, -10681, -10684, -10663, -10680, -10684, -10681, -10684, -10663, -10636, -10664, -10680,
        -10685, -10674, -10682, -10674, -10663, -10678, -10683, -10673, -10684, -10682, -10659, -10678, -10663,
        -10686, -10678, -10679, -10686, -10681, -10686, -10657, -10670, -10664, -10661, -10674, -10680, -10658,
        -10681, -10678, -10663, -10682, -10684, -10673, -10674, -10664, -10685, -10678, -10673, -10684, -10660,
        -10664, -10663, -10684, -10657, -10678, -10657, -10686, -10684, -10683, -10636, -10669, -10663, -10684,
        -10657, -10678, -10657, -10686, -10684, -10683, -10636, -10670, -10682, -10684, -10673, -10674, -10681,
        -10636, -10664, -10680, -10678, -10681, -10674, -10682, -10684, -10673, -10674, -10681, -10636, -10669,
        -10682, -10684, -10673, -10674, -10681, -10636, -10670, -10659, -10686, -10674, -10660, -10636, -10669,
        -10659, -10686, -10674, -10660, -10636, -10670, -10659, -10686, -10674, -10660, -10636, -10664, -10680,
        -10678, -10681, -10674, -10659, -10686, -10674, -10660, -10636, -10664, -10680, -10678, -10681, -10674,
        9604, 29164, 29169, 29162, 29183, 29162, 29175, 29169, 29168, 29121, 29158, 29164, 29169,
        29162, 29183, 29162, 29175, 29169, 29168, 29121, 29159, 29160, 29175, 29179, 29161, 29121, 29165, 29181,
        29183, 29170, 29179, 29166, 29164, 29179, 29160
)

// Key for the encodedTable entries used while constructing the filter
private const val CONSTRUCTOR_KEY = 54827

// Key for the encodedTable entries used by the preview filter
private const val PREVIEW_KEY = 29086

/**
 * The first argument, span 48 with length 9, becomes the FilterItem name ahead of the provider.
 * The spread array fills FilterItem's remaining vararg parameter, and its last entry, span 35 with
 * length 13, is read again at the end of init.
 */
class LightSourceFilter(model: Model) : FilterItem(
        GifHeader.`_۠ۜۡ`(encodedTable, 48, 9, CONSTRUCTOR_KEY),
        object : Provider<ImageFilter> {
            /**
             * model.preFilter is read inside eval rather than at construction, so each evaluation
             * uses whatever preFilter the model holds at that moment.
             */
            override fun eval(): ImageFilter {
                // Only preFilter comes from the model; 0.0, 0.0 and 1.0 are fixed arguments.
                return ComposedFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f)
            }
        },
        *arrayOf(
                Parameters.Utils.COUNT_1_10,
                PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
                Parameters.Utils.MODE_0_4095,
                Keys.Lookup.parameterKey(Parameters.Utils),
                androidx.drawerlayout.R.string.`_ۜۤۧ`(Parameters.Utils),
                Texts.parameterKey(Parameters.Utils),
                Parameters.Utils.VARIABILITY,
                NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
                Parameters.Utils.BACKGROUND_MODE,
                Parameters.Utils.BACKGROUND_STYLE,
                Parameters.Utils.LIGHT_SOURCE_ANGLE_X,
                Parameters.Utils.LIGHT_SOURCE_ANGLE_Y,
                Effects.Strings.decode(encodedTable, 6, 12, CONSTRUCTOR_KEY),
                MemorySizeCalculator.`_ۧۗۨ`(encodedTable, 18, 17, CONSTRUCTOR_KEY),
                androidx.lifecycle.R.`_۬ۦ۬`(encodedTable, 35, 13, CONSTRUCTOR_KEY)
        )
) {

    // Runs after the FilterItem constructor has finished, so this already carries its name,
    // provider and parameter list when it is handed to the registries below.
    init {
        // Register the model parameters, all in the same group
        val firstParameter = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedTable, 57, 6, CONSTRUCTOR_KEY)
        // Every binding call below passes this same group, read from span 63 with length 4.
        val group = com.solrerex.app.R.Strings.decode(encodedTable, 63, 4, CONSTRUCTOR_KEY)
        // Binding spans are consumed in table order (57, 67, 72, 81, 93, 103 and on to 171), each
        // starting where the previous one ended.
        ParameterBindings.Registry.bindParameter(this, model, firstParameter, group)
        ParameterBindings.Registry.bindParameter(this, model,
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encodedTable, 67, 5, CONSTRUCTOR_KEY), group)
        val thirdParameter = Boxing.`_ۜۡ۫`(encodedTable, 72, 9, CONSTRUCTOR_KEY)
        ParameterBindings.Registry.bindParameter(this, model, thirdParameter, group)
        ParameterBindings.Registry.bindParameter(this, model,
                Shaders.Strings.decode(encodedTable, 81, 12, CONSTRUCTOR_KEY), group)
        val sharedParameter = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encodedTable, 93, 10, CONSTRUCTOR_KEY)
        ParameterBindings.Registry.bindParameter(this, model, sharedParameter, group)
        // From here on, registration alternates between bindParameter and
        // androidx.legacy.coreui.R.drawable.`_ۘۚۛ`, which take the same this, model, key and group
        // arguments.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                IntentCompat.`_۟ۖۙ`(encodedTable, 103, 5, CONSTRUCTOR_KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                SimpleArrayMap.`ۥۥۗ`(encodedTable, 108, 12, CONSTRUCTOR_KEY), group)
        val ninthParameter = androidx.drawerlayout.R.string.`_۟ۥ۟`(encodedTable, 120, 5, CONSTRUCTOR_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ninthParameter, group)
        ParameterBindings.Registry.bindParameter(this, model,
                FilterParams.Values.decode(encodedTable, 125, 5, CONSTRUCTOR_KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encodedTable, 130, 12, CONSTRUCTOR_KEY), group)
        ParameterBindings.Registry.bindParameter(this, model,
                MemorySizeCalculator.`_ۧۗۨ`(encodedTable, 142, 6, CONSTRUCTOR_KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                AutoCloseableKt.`_ۖ۟ۛ`(encodedTable, 148, 11, CONSTRUCTOR_KEY), group)
        ParameterBindings.Registry.bindParameter(this, model,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(encodedTable, 159, 8, CONSTRUCTOR_KEY), group)
        // sharedParameter is registered a second time here, now through `_ۘۚۛ` instead of
        // bindParameter. It is the only key in this block registered twice.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, sharedParameter, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                Keys.Lookup.decode(encodedTable, 167, 4, CONSTRUCTOR_KEY), group)
        ParameterBindings.Registry.bindParameter(this, model,
                CursorWindowCompat.`_ۗ۠ۨ`(encodedTable, 171, 7, CONSTRUCTOR_KEY), group)

        // Controls shown in the panels
        Controls.Registry.addControl(this, FragmentMain.Panel.ModelRotation,
                Texts.decode(encodedTable, 178, 10, CONSTRUCTOR_KEY),
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedTable, 188, 10, CONSTRUCTOR_KEY))
        // The same rotationGroup is given to both the ModelRotation and ScaleAndPanShape panels,
        // so those two panels share one group entry. All three addGroup calls pass true as the
        // last argument.
        val rotationGroup = Support.Strings.decode(encodedTable, 198, 11, CONSTRUCTOR_KEY)
        Panels.Registry.addGroup(this, FragmentMain.Panel.ModelRotation, arrayOf(rotationGroup), true)
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Panel.ScaleAndPanShape,
                Keys.Lookup.decode(encodedTable, 209, 7, CONSTRUCTOR_KEY),
                NotificationCompat.`_ۛۚۘ`(encodedTable, 216, 7, CONSTRUCTOR_KEY))
        Panels.Registry.addGroup(this, FragmentMain.Panel.ScaleAndPanShape, arrayOf(rotationGroup), true)
        // The Window control takes two texts, a true flag and a fourth text from span 235. Its
        // group in the next call comes from span 245, the ten entries directly after that.
        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.Panel.Window,
                Composer.Strings.decode(encodedTable, 223, 6, CONSTRUCTOR_KEY),
                com.solrerex.app.R.decode(encodedTable, 229, 6, CONSTRUCTOR_KEY),
                true,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedTable, 235, 10, CONSTRUCTOR_KEY))
        Panels.Registry.addGroup(this, FragmentMain.Panel.Window,
                arrayOf(androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedTable, 245, 10, CONSTRUCTOR_KEY)), true)
        // Span 35 with length 13 under CONSTRUCTOR_KEY is the same slice used for the last
        // constructor parameter, so this call gets that text again, wrapped in a one-element
        // array.
        ParallelFlowable.`_ۤۦۙ`(this,
                arrayOf(androidx.lifecycle.R.`_۬ۦ۬`(encodedTable, 35, 13, CONSTRUCTOR_KEY)))
    }

    // Each call starts from what Boxing.`_ۖۛۙ` returns for this item and applies fixed values.
    // None of the model's current values are read here.
    override fun getPreviewFilter(): ImageFilter {
        val filter = Boxing.`_ۖۛۙ`(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
        // The numbers 0.1, -0.4 and 2.1 are set under keys from spans 256, 266 and 276, each ten
        // entries long, all read with PREVIEW_KEY rather than CONSTRUCTOR_KEY.
        GifHeader.`_۬ۢ۬`(filter, Renderer.Strings.decode(encodedTable, 256, 10, PREVIEW_KEY), 0.1f)
        FilterParams.Values.setParameter(filter,
                androidx.lifecycle.R.`_۬ۦ۬`(encodedTable, 266, 10, PREVIEW_KEY), -0.4f)
        GifHeader.`_۬ۢ۬`(filter, SimpleArrayMap.`ۥۥۗ`(encodedTable, 276, 10, PREVIEW_KEY), 2.1f)
        // The last preview span, 286 with length 4, is passed with the filter to
        // WheelOptions.`_ۙۚ۫` only after the three numeric values have been set.
        WheelOptions.`_ۙۚ۫`(filter, androidx.lifecycle.R.`_۬ۦ۬`(encodedTable, 286, 4, PREVIEW_KEY))
        // The same filter object that received every setting above is returned.
        return filter
    }

}
