/*
 * Sets up a controller on LocusHandler for a FilterModel and FragmentMain. The superclass gets a
 * label, a supplier that wraps the model's pre-filter in a range filter, and five setup values.
 * The init block then adds four entries that all share one suffix and registers the
 * ScaleAndPanShape and its descriptor. Every string comes from slices of the shared ENCODED table.
 */
package app.filter.blur

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.R

import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import io.reactivex.parallel.ParallelFlowable

import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

import app.core.util.Texts
import app.util.ValueSupplier
import app.core.editor.filter.ImageFilter
import app.core.editor.filter.range.RangeFilter
import app.core.editor.filter.range.RangeSupport
import app.core.editor.filter.param.ParamSupport
import app.core.editor.filter.param.TextSupport
import app.usage.FilterModel
import app.filter2.LocusHandler
import app.core.editor.control.Shapes
import app.core.editor.control.shape.ShapeDescriptor

class ScaleAndPanController constructor(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    Texts.decode(ENCODED, 48, 10, 14364),
    // Wraps the model's pre-filter in a range filter bounded by 1 and 30.
    object : ValueSupplier<ImageFilter> {
        /**
         * Reads model.preFilter each time eval runs, not once at construction, so each result uses
         * whatever pre-filter the model holds at that call.
         */
        override fun eval(): ImageFilter = RangeFilter.create(model.preFilter, 1.0f, 30.0f)
    },
    arrayOf(
        FragmentManager.FragmentLifecycleCallbacks.`_ۢۨ۬`(Parameters.Utils),
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        WheelOptions.`_۫ۜۡ`(Parameters.Utils),
        TextSupport.TextStatics.decode(ENCODED, 14, 17, 14364),
        RangeSupport.RangeStatics.decode(ENCODED, 31, 17, 14364)
    )
) {
    // The order of calls is fixed: the entries are added, then the shape is set, then the shape
    // gets its extra string slice, and the two calls that take this come last.
    init {
        // Each slice is an offset and count into ENCODED, always passed with 14364. For example,
        // offset 58 with count 12 starts right where the label slice ends, at 48 plus 10.
        val first = androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 58, 12, 14364)
        val suffix = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 70, 4, 14364)
        // The same suffix is given to all four entries made with model here and below, but each
        // gets its own first string.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, suffix)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, UIntKt.`_ۨ۟۬`(ENCODED, 74, 5, 14364), suffix)
        ParamSupport.ParamStatics.addParam(this, model, SimpleArrayMap.`ۥۥۗ`(ENCODED, 79, 5, 14364), suffix)
        ParamSupport.ParamStatics.addParam(this, model, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 84, 5, 14364), suffix)

        // Register the scale-and-pan shape with its descriptor scaled by 2 on both axes.
        RangeSupport.RangeStatics.setShape(
            this,
            FragmentMain.ShapeType.ScaleAndPanShape,
            ContractBuilderKt.`_ۙۖۘ`(
                ShapeDescriptor(
                    MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 89, 7, 14364),
                    TextSupport.TextStatics.decode(ENCODED, 96, 7, 14364),
                    true,
                    com.solrerex.app.R.`_ۖۛۨ`(ENCODED, 103, 11, 14364),
                    SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 114, 11, 14364)
                ),
                2.0f,
                2.0f
            ) as Shapes.Entry
        )

        // This targets the same ScaleAndPanShape that setShape just registered and passes it one
        // more string slice, from offset 125.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.ShapeType.ScaleAndPanShape,
            arrayOf(R.layout.`_ۤۚۛ`(ENCODED, 125, 11, 14364)),
            true
        )
        // Offset 14 with count 17 is the same slice that the constructor's setup array passes to
        // TextSupport.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(TextSupport.TextStatics.decode(ENCODED, 14, 17, 14364)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        /**
         * The slices read from offset 14 upward sit end to end, each ending where the next begins.
         * For example, 14 plus 17 gives 31, and 125 plus 11 gives 136, which is this array's size.
         */
        private val ENCODED = shortArrayOf(2802, 14449, 14451, 14456, 14457, 14448, 14458, 14446, 14461, 14459, 14449,
            14457, 14450, 14440, 14449, 14451, 14442, 14457, 14429, 14450, 14456, 14415, 14463, 14461, 14448, 14457,
            14415, 14452, 14461, 14444, 14457, 14449, 14451, 14442, 14457, 14429, 14450, 14456, 14415, 14463, 14461,
            14448, 14457, 14416, 14451, 14463, 14441, 14447, 14414, 14461, 14456, 14453, 14461, 14448, 14396, 14420,
            14457, 14436, 14461, 14447, 14444, 14457, 14463, 14440, 14403, 14446, 14461, 14440, 14453, 14451, 14440,
            14452, 14453, 14447, 14463, 14451, 14441, 14450, 14440, 14461, 14450, 14459, 14448, 14457, 14444, 14452,
            14461, 14447, 14457, 14449, 14451, 14456, 14457, 14448, 14403, 14436, 14449, 14451, 14456, 14457, 14448,
            14403, 14437, 14449, 14451, 14456, 14457, 14448, 14403, 14447, 14463, 14461, 14448, 14457, 14449, 14451,
            14456, 14457, 14448, 14403, 14461, 14450, 14459, 14448, 14457, 14449, 14451, 14456, 14457, 14448, 14403,
            14447, 14463, 14461, 14448, 14457)
    }
}
