/*
 * Builds a preview filter on top of DelegatedFilter from a FilterModel. The base class gets a
 * supplier that turns the model's preFilter into effect parameters, along with keys and names
 * produced from slices of the companion's short table. After the base constructor finishes, the
 * init block binds five model parameters under one shared key, then registers options for the
 * ModelRotation, ScaleAndPanShape and Window groups and the last key. getPreviewFilter separately
 * takes this instance's preview source, sets four float values and a name on it, and returns it.
 * Slices are read with KEY during construction and with PREVIEW_KEY in the preview.
 */
package app.filter.preview

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.R
import app.bookmarks.EffectParams
import app.main.gl.effects.Options
import app.main.gl.effects.groups.GroupKeys
import app.main.gl.effects.params.FloatParams
import app.main.gl.effects.params.ModelParams
import app.main.gl.effects.params.ParamText
import app.main.gl.effects.support.FilterNames
import app.main.gl.effects.support.KeyLookup
import app.main.gl.effects.transform.TransformFilter
import app.main.gl.effects.transform.TransformText
import app.main.gl.effects.values.UtilsKeys
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.main.util.FilterCalls
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The primary constructor is private, so callers go through the single-argument constructor below.
 * The super-call arguments can read data and KEY because companion members are set up with the
 * class, before any instance exists and without needing this. The three slices used here are
 * (48,19), (6,12) and (18,17), all under KEY.
 */
class FilterPreview2 private constructor(model: FilterModel, lastKey: String) : DelegatedFilter(
    Engine.LoadStatus.`_ۛ۠ۗ`(data, 48, 19, KEY),
    object : ValueSupplier<EffectParams> {
        /**
         * Called by the base class whenever it wants the parameters; nothing here caches the
         * result, so every call goes through TransformFilter.create again.
         */
        override fun eval(): EffectParams {
            // Reads model.preFilter at call time, not at construction time, so later changes to
            // the model's preFilter are seen by the next eval.
            return TransformFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f)
        }
    },
    UtilsKeys.Access.baseKey(Parameters.Utils),
    Parameters.Utils.DAMPENING_RELATIVE,
    KeyLookup.Access.extraKey(Parameters.Utils),
    PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
    androidx.fragment.R.style.`_ۛۤۧ`(data, 6, 12, KEY),
    TextDelegate.`ۥ۠ۘ`(data, 18, 17, KEY),
    lastKey
) {
    // Offsets into data are absolute, and the slices used in this class run back to back: 6+12=18,
    // 18+17=35, 35+13=48, 48+19=67, and so on up to 179+10=189, then 190 to 229+4=233. Editing the
    // table means updating every offset and length pair that follows the edit.
    companion object {
        // Key for the strings decoded while constructing the filter
        private const val KEY = 40239

        // Key for the strings decoded in getPreviewFilter
        private const val PREVIEW_KEY = 12422

        // Encoded string table
        private val data: ShortArray = shortArrayOf(
            2938.toShort(),
            (-25278).toShort(),
            (-25280).toShort(),
            (-25269).toShort(),
            (-25270).toShort(),
            (-25277).toShort(),
            (-25278).toShort(),
            (-25280).toShort(),
            (-25255).toShort(),
            (-25270).toShort(),
            (-25234).toShort(),
            (-25279).toShort(),
            (-25269).toShort(),
            (-25220).toShort(),
            (-25268).toShort(),
            (-25266).toShort(),
            (-25277).toShort(),
            (-25270).toShort(),
            (-25278).toShort(),
            (-25280).toShort(),
            (-25255).toShort(),
            (-25270).toShort(),
            (-25234).toShort(),
            (-25279).toShort(),
            (-25269).toShort(),
            (-25220).toShort(),
            (-25268).toShort(),
            (-25266).toShort(),
            (-25277).toShort(),
            (-25270).toShort(),
            (-25220).toShort(),
            (-25273).toShort(),
            (-25266).toShort(),
            (-25249).toShort(),
            (-25270).toShort(),
            (-25278).toShort(),
            (-25280).toShort(),
            (-25269).toShort(),
            (-25270).toShort(),
            (-25277).toShort(),
            (-25219).toShort(),
            (-25280).toShort(),
            (-25253).toShort(),
            (-25266).toShort(),
            (-25253).toShort(),
            (-25274).toShort(),
            (-25280).toShort(),
            (-25279).toShort(),
            (-25221).toShort(),
            (-25251).toShort(),
            (-25266).toShort(),
            (-25279).toShort(),
            (-25252).toShort(),
            (-25249).toShort(),
            (-25266).toShort(),
            (-25251).toShort(),
            (-25270).toShort(),
            (-25279).toShort(),
            (-25253).toShort(),
            (-25329).toShort(),
            (-25236).toShort(),
            (-25254).toShort(),
            (-25267).toShort(),
            (-25270).toShort(),
            (-25329).toShort(),
            (-25316).toShort(),
            (-25237).toShort(),
            (-25252).toShort(),
            (-25280).toShort(),
            (-25254).toShort(),
            (-25251).toShort(),
            (-25268).toShort(),
            (-25270).toShort(),
            (-25253).toShort(),
            (-25273).toShort(),
            (-25274).toShort(),
            (-25252).toShort(),
            (-25274).toShort(),
            (-25279).toShort(),
            (-25253).toShort(),
            (-25270).toShort(),
            (-25279).toShort(),
            (-25252).toShort(),
            (-25274).toShort(),
            (-25253).toShort(),
            (-25258).toShort(),
            (-25269).toShort(),
            (-25266).toShort(),
            (-25278).toShort(),
            (-25249).toShort(),
            (-25270).toShort(),
            (-25279).toShort(),
            (-25274).toShort(),
            (-25279).toShort(),
            (-25272).toShort(),
            (-25249).toShort(),
            (-25273).toShort(),
            (-25266).toShort(),
            (-25252).toShort(),
            (-25270).toShort(),
            (-25266).toShort(),
            (-25252).toShort(),
            (-25249).toShort(),
            (-25270).toShort(),
            (-25268).toShort(),
            (-25253).toShort(),
            (-25232).toShort(),
            (-25251).toShort(),
            (-25266).toShort(),
            (-25253).toShort(),
            (-25274).toShort(),
            (-25280).toShort(),
            (-25251).toShort(),
            (-25280).toShort(),
            (-25253).toShort(),
            (-25266).toShort(),
            (-25253).toShort(),
            (-25274).toShort(),
            (-25280).toShort(),
            (-25279).toShort(),
            (-25232).toShort(),
            (-25257).toShort(),
            (-25251).toShort(),
            (-25280).toShort(),
            (-25253).toShort(),
            (-25266).toShort(),
            (-25253).toShort(),
            (-25274).toShort(),
            (-25280).toShort(),
            (-25279).toShort(),
            (-25232).toShort(),
            (-25258).toShort(),
            (-25278).toShort(),
            (-25280).toShort(),
            (-25269).toShort(),
            (-25270).toShort(),
            (-25277).toShort(),
            (-25232).toShort(),
            (-25252).toShort(),
            (-25268).toShort(),
            (-25266).toShort(),
            (-25277).toShort(),
            (-25270).toShort(),
            (-25278).toShort(),
            (-25280).toShort(),
            (-25269).toShort(),
            (-25270).toShort(),
            (-25277).toShort(),
            (-25232).toShort(),
            (-25257).toShort(),
            (-25278).toShort(),
            (-25280).toShort(),
            (-25269).toShort(),
            (-25270).toShort(),
            (-25277).toShort(),
            (-25232).toShort(),
            (-25258).toShort(),
            (-25255).toShort(),
            (-25274).toShort(),
            (-25270).toShort(),
            (-25256).toShort(),
            (-25232).toShort(),
            (-25257).toShort(),
            (-25255).toShort(),
            (-25274).toShort(),
            (-25270).toShort(),
            (-25256).toShort(),
            (-25232).toShort(),
            (-25258).toShort(),
            (-25255).toShort(),
            (-25274).toShort(),
            (-25270).toShort(),
            (-25256).toShort(),
            (-25232).toShort(),
            (-25252).toShort(),
            (-25268).toShort(),
            (-25266).toShort(),
            (-25277).toShort(),
            (-25270).toShort(),
            (-25255).toShort(),
            (-25274).toShort(),
            (-25270).toShort(),
            (-25256).toShort(),
            (-25232).toShort(),
            (-25252).toShort(),
            (-25268).toShort(),
            (-25266).toShort(),
            (-25277).toShort(),
            (-25270).toShort(),
            9143.toShort(),
            12532.toShort(),
            12521.toShort(),
            12530.toShort(),
            12519.toShort(),
            12530.toShort(),
            12527.toShort(),
            12521.toShort(),
            12520.toShort(),
            12505.toShort(),
            12542.toShort(),
            12532.toShort(),
            12521.toShort(),
            12530.toShort(),
            12519.toShort(),
            12530.toShort(),
            12527.toShort(),
            12521.toShort(),
            12520.toShort(),
            12505.toShort(),
            12543.toShort(),
            12528.toShort(),
            12527.toShort(),
            12515.toShort(),
            12529.toShort(),
            12505.toShort(),
            12533.toShort(),
            12517.toShort(),
            12519.toShort(),
            12522.toShort(),
            12515.toShort(),
            12527.toShort(),
            12520.toShort(),
            12530.toShort(),
            12515.toShort(),
            12520.toShort(),
            12533.toShort(),
            12527.toShort(),
            12530.toShort(),
            12543.toShort(),
            12534.toShort(),
            12532.toShort(),
            12515.toShort(),
            12528.toShort()
        )
    }

    // The only public way to build this filter. It supplies lastKey from slice (35,13) under KEY,
    // and that one value reaches both the base constructor and the registration call at the end of
    // init.
    constructor(model: FilterModel) : this(
        model,
        FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(data, 35, 13, KEY)
    )

    // Runs after the DelegatedFilter constructor has returned, so the binder and option calls
    // below receive a base object that is already initialised. The calls run in order: model
    // parameters, then the rotation group, the shape group, the window group and finally the last
    // key.
    init {
        // All five parameter slices sit back to back: (67,6), (77,9), (86,9), (95,5) and (100,12),
        // with the shared key's slice (73,4) between the first two.
        val firstParam = FilterNames.Codec.decode(data, 67, 6, KEY)
        // Computed once and passed unchanged to all five bindModelParam calls, so every bound
        // parameter shares this second argument.
        val sharedKey = androidx.legacy.v4.R.color.`_ۙۗۦ`(data, 73, 4, KEY)
        ModelParams.Binder.bindModelParam(this, model, firstParam, sharedKey)
        // The parameter is built inline here rather than stored in a local first; the effect is
        // the same as the other four bindings.
        ModelParams.Binder.bindModelParam(this, model, Options.Registry.decode(data, 77, 9, KEY), sharedKey)
        val thirdParam = IntentCompat.`_۟ۖۙ`(data, 86, 9, KEY)
        ModelParams.Binder.bindModelParam(this, model, thirdParam, sharedKey)
        ModelParams.Binder.bindModelParam(this, model, androidx.lifecycle.R.`_۬ۦ۬`(data, 95, 5, KEY), sharedKey)
        val fifthParam = PathInterpolatorCompat.`_ۤۜۜ`(data, 100, 12, KEY)
        ModelParams.Binder.bindModelParam(this, model, fifthParam, sharedKey)

        // The name and key slices (112,10) and (122,10) go to addGroupOption together with the
        // ModelRotation group.
        val rotationName = androidx.drawerlayout.R.string.`_۟ۥ۟`(data, 112, 10, KEY)
        val rotationKey = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(data, 122, 10, KEY)
        FilterCalls.Ops.addGroupOption(this, FragmentMain.ParamGroup.ModelRotation, rotationName, rotationKey)
        // groupKey is computed once and used for both the ModelRotation and ScaleAndPanShape
        // groups below, so those two groups receive the same key.
        val groupKey = Options.Registry.decode(data, 132, 11, KEY)
        // Passes ModelRotation, a one-element array holding groupKey, and true; the
        // ScaleAndPanShape call below has the same shape.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.ParamGroup.ModelRotation, arrayOf(groupKey), true
        )

        // The ScaleAndPanShape group gets a name from slice (143,7) and a second value from slice
        // (150,7).
        val shapeName = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(data, 143, 7, KEY)
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this, FragmentMain.ParamGroup.ScaleAndPanShape, shapeName, ParamText.Codec.decode(data, 150, 7, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.ParamGroup.ScaleAndPanShape, arrayOf(groupKey), true
        )

        // The Window group is set up differently from the other two: it goes through
        // addToggleOption with true, and then addGroupKeys, using its own key rather than
        // groupKey.
        val windowName = GroupKeys.Registry.decode(data, 157, 6, KEY)
        val windowKey = Boxing.`_ۜۡ۫`(data, 163, 6, KEY)
        // The last argument comes from slice (169,10) under KEY. The same function is called again
        // in getPreviewFilter with slice (200,10) and PREVIEW_KEY.
        Options.Registry.addToggleOption(
            this, FragmentMain.ParamGroup.Window, windowName, windowKey, true,
            NotificationCompat.`_ۛۚۘ`(data, 169, 10, KEY)
        )
        val windowGroupKey = TransformText.Codec.decode(data, 179, 10, KEY)
        // Unlike the two earlier groups, this one is registered through
        // GroupKeys.Registry.addGroupKeys with a one-element array from slice (179,10).
        GroupKeys.Registry.addGroupKeys(this, FragmentMain.ParamGroup.Window, arrayOf(windowGroupKey), true)
        // lastKey is the same value that was passed as the base constructor's last argument. Here
        // it is wrapped in a one-element array.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(lastKey))
        // Placed after every bind and option call above, so any state those calls set on this is
        // already in place when it runs.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // Uses PREVIEW_KEY for every slice, from offset 190 to 233, instead of the KEY used during
    // construction.
    override fun getPreviewFilter(): EffectParams? {
        // The preview starts from this instance's preview source passed through one more call.
        // Every setter below changes that same object, which is then returned.
        val filter = ContractBuilderKt.`_ۗۨۜ`(FilterCalls.Ops.previewSource(this))
        // The slices for the four values are (190,10), (200,10), (210,10) and (220,9), set to 0.1,
        // -0.4, 2.1 and 20.0 in that order.
        FloatParams.Setter.setFloat(filter, WheelOptions.`ۥۜ۠`(data, 190, 10, PREVIEW_KEY), 0.1f)
        FloatParams.Setter.setFloat(filter, NotificationCompat.`_ۛۚۘ`(data, 200, 10, PREVIEW_KEY), -0.4f)
        // This value goes through a different call than the other three, with the same filter,
        // slice and float arguments.
        GifHeader.`_۬ۢ۬`(filter, SimpleArrayMap.`ۥۥۗ`(data, 210, 10, PREVIEW_KEY), 2.1f)
        FloatParams.Setter.setFloat(filter, GifHeader.`_۠ۜۡ`(data, 220, 9, PREVIEW_KEY), 20.0f)
        // The name is applied after all four values, from the final slice (229,4), which ends at
        // 233.
        FilterNames.Codec.applyName(filter, R.layout.`_ۤۚۛ`(data, 229, 4, PREVIEW_KEY))
        // Returns the object from the first line of this method after all five changes have been
        // made.
        return filter
    }
}
