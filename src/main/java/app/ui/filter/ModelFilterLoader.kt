/*
 * Builds a filter that delegates to a filter group made from a model's pre-filter, and wires the
 * model's parameters to one shared target while it is being built. The superclass gets a name and
 * parameter names, some sliced from ENCODED with KEY. The init block then links several sources to
 * that target, registers two display calls in Window mode, and applies the extra parameter last.
 */
package app.ui.filter

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.render.ImageFilter
import app.render.group.FilterGroup
import app.render.group.GroupSource
import app.render.input.InputSource
import app.render.mask.MaskSource
import app.render.shader.ShaderSource
import app.render.texture.TextureCache
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.FilterBindings
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

/**
 * The primary constructor is private, so outside callers must use the one-argument constructor,
 * which supplies extraParameter from the string table.
 */
class ModelFilterLoader private constructor(model: FilterModel, extraParameter: String) : DelegatedFilter(
    com.solrerex.app.R.Codec.decode(ENCODED, 18, 4, KEY),
    object : ValueSupplier<ImageFilter> {
        /**
         * Each eval call builds a new group from model.preFilter; what 0 and -1 select is decided
         * inside FilterGroup.create.
         */
        override fun eval(): ImageFilter = FilterGroup.create(model.preFilter, 0, -1)
    },
    *arrayOf(
        Parameters.MODE_0_10,
        FilterBindings.secondParameterName(Parameters.Utils),
        FilterBindings.thirdParameterName(Parameters.Utils),
        extraParameter
    )
) {

    constructor(model: FilterModel) : this(model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 6, 12, KEY))

    init {
        // Slices run back to back. This one starts at offset 22 and has length 9, so it ends at
        // 31, where the target slice begins.
        val firstSource = ShaderSource.Decoder.decode(ENCODED, 22, 9, KEY)
        val target = MaskSource.Decoder.decode(ENCODED, 31, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstSource, target)
        val secondSource = TextureCache.Decoder.decode(ENCODED, 35, 4, KEY)
        FilterGroup.linkParameter(this, model, secondSource, target)
        // Every link in this block passes the same target, so all sources are bound to one
        // destination.
        FilterGroup.linkParameter(this, model, FilterBindings.decode(ENCODED, 39, 5, KEY), target)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, InputSource.Decoder.decode(ENCODED, 44, 5, KEY), target)
        val fourthSource = GroupSource.Decoder.decode(ENCODED, 49, 4, KEY)
        FilterGroup.linkParameter(this, model, fourthSource, target)
        DisplayImageOptions.`_ۚۨۡ`(
            this,
            FragmentMain.DisplayMode.Window,
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 53, 7, KEY),
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 60, 7, KEY),
            false
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(InputSource.Decoder.decode(ENCODED, 67, 11, KEY)),
            false
        )
        // Only extraParameter is applied here, after every link and display call above.
        FilterBindings.applyParameters(this, arrayOf(extraParameter))
    }

    companion object {
        // Encoded string table, read as (offset, length) slices with KEY
        private val ENCODED = shortArrayOf(5926, 20973, 20975, 20964, 20965, 20972, 20973, 20975, 20982, 20965, 20929,
            20974, 20964, 20947, 20963, 20961, 20972, 20965, 20931, 20975, 20964, 20965, 20969, 20974, 20980, 20965,
            20974, 20979, 20969, 20980, 20985, 20980, 20968, 20969, 20979, 20973, 20975, 20964, 20965, 20976, 20968,
            20961, 20979, 20965, 20963, 20975, 20972, 20975, 20978, 20962, 20972, 20981, 20978, 20973, 20975, 20964,
            20965, 20972, 20959, 20984, 20973, 20975, 20964, 20965, 20972, 20959, 20985, 20973, 20975, 20964, 20965,
            20972, 20959, 20979, 20963, 20961, 20972, 20965)

        /**
         * One KEY serves every slice. The last slice, at offset 67 with length 11, ends at 78,
         * which is exactly ENCODED's length.
         */
        private const val KEY = 20864
    }
}
