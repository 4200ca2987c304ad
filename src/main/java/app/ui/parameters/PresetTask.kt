/*
 * Builds a preset filter on DelegatedFilter from a FilterModel. The super call gets a name read
 * from ENCODED, a supplier that builds effect parameters from the model's preFilter, and three
 * labels ending in the tag. The init block then binds model parameters to this filter, attaches
 * entries under FragmentMain.Placement.Window, and registers the filter with FilterRegistry under
 * that same tag.
 */
package app.ui.parameters

import androidx.collection.SimpleArrayMap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.jdk7.AutoCloseableKt
import app.util.FilterRegistry
import app.util.ValueSupplier
import app.filter.PatternEffect
import welsaren.effect3.Dispatcher
import app.bookmarks.EffectParams
import app.effect.transform.TransformProgram2
import welsaren.effect5.IntensityFilter
import app.usage.FilterModel
import app.filter2.DelegatedFilter

// The tag is passed through the private constructor so the super call and init share one value.
class PresetTask private constructor(model: FilterModel, tag: String) :
    DelegatedFilter(
        GifHeader.`_۠ۜۡ`(ENCODED, 18, 12, KEY),
        createEffectSupplier(model),
        *arrayOf(
            IntensityFilter.Labels.nameOf(Parameters.Utils),
            PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
            tag
        )
    ) {

    /**
     * The tag comes from the ENCODED span at offset 6 with length 12. That span ends where the
     * super call's span (18, 12) begins.
     */
    constructor(model: FilterModel) : this(model, SimpleArrayMap.`ۥۥۗ`(ENCODED, 6, 12, KEY))

    /**
     * This runs after DelegatedFilter's constructor has taken the supplier and labels. The number
     * pairs given with ENCODED tile it back to back: 30+5=35, 35+4=39, 39+9=48, 48+9=57, 57+7=64,
     * 64+7=71 and 71+11=82, its full length.
     */
    init {
        val first = AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 30, 5, KEY)
        // label is read once and reused by all three binding calls below.
        val label = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 35, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, label)
        // Both bindParameter calls pass the same model and label and differ only in the name read
        // from ENCODED.
        Dispatcher.Bindings.bindParameter(this, model, PatternEffect.Strings.decode(ENCODED, 39, 9, KEY), label)
        Dispatcher.Bindings.bindParameter(
            this,
            model,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 48, 9, KEY),
            label
        )
        // windowName goes with Placement.Window, the same placement the next call uses.
        val windowName = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 57, 7, KEY)
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.Placement.Window,
            windowName,
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 64, 7, KEY)
        )
        MemorySizeCalculator.`_۠ۗ۫`(
            this,
            FragmentMain.Placement.Window,
            arrayOf(Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 71, 11, KEY))
        )
        // An instance built with the one-argument constructor registers under the tag read from
        // span 6..18.
        FilterRegistry.register(this, arrayOf(tag))
        // This call comes last, after the bindings and registration.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        // Encoded string table, read through the decoder calls above.
        private val ENCODED = shortArrayOf(
            195, 7299, 7297, 7306, 7307, 7298, 7299, 7297, 7320, 7307, 7343, 7296, 7306,
            7357, 7309, 7311, 7298, 7307, 7340, 7323, 7299, 7326, 7307, 7306, 7374, 7337, 7298, 7311, 7325, 7325, 7326,
            7302, 7311, 7325, 7307, 7322, 7302, 7303, 7325, 7303, 7296, 7322, 7307, 7296, 7325, 7303, 7322, 7319, 7306,
            7311, 7299, 7326, 7307, 7296, 7303, 7296, 7305, 7299, 7297, 7306, 7307, 7298, 7345, 7318, 7299, 7297, 7306,
            7307, 7298, 7345, 7319, 7299, 7297, 7306, 7307, 7298, 7345, 7325, 7309, 7311, 7298, 7307
        )

        // Key for the decoder calls on ENCODED.
        private const val KEY = 7406

        /**
         * The returned object keeps the model and reads model.preFilter on each eval, not once at
         * construction.
         */
        private fun createEffectSupplier(model: FilterModel) = object : ValueSupplier<EffectParams?> {
            override fun eval(): EffectParams? {
                // The five float arguments are fixed, so only preFilter changes the result between
                // calls.
                return TransformProgram2.create(model.preFilter, 0.0f, 0.0f, 0.01f, 10.0f, 0.0f)
            }
        }
    }
}
