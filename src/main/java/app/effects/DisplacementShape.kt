/*
 * Defines a displacement effect as a delegated filter whose image filter is rebuilt on demand from
 * the model's pre-filter and the constructor's numbers. The supplier passed to the superclass
 * creates the displacement filter and then sets two extra filter parameters on it. The init block
 * registers the parameters and controls that drive this filter, binding several model values under
 * one shared group. The names for these entries are produced at runtime from the two short arrays
 * and keys in the companion object.
 */
package app.effects

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentManager
import app.filter2.DelegatedFilter
import app.core.engine.graphics.ImageFilter
import app.core.engine.graphics.common.CommonStrings
import app.core.engine.graphics.displacement.DisplacementFilters
import app.core.engine.graphics.displacement.DisplacementMode
import app.core.engine.graphics.support.SupportStrings
import app.core.engine.graphics.text.StringPool
import app.core.engine.graphics.text.StringStore
import app.core.engine.model.Model
import app.core.util.UtilStrings
import app.util.ValueSupplier
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.contracts.ContractBuilderKt

class DisplacementShape(
    model: Model,
    name: String,
    mode: DisplacementMode,
    showRegularityParam: Boolean = false,
    modelScale: Float = 0.05f,
    tx: Float = 0.05f,
    ty: Float = 0.0f,
    viewScale: Float = 1.0f,
    regularity: Float =100.0f
) : DelegatedFilter(name, object: ValueSupplier<ImageFilter> {
    /**
     * Each evaluation creates a fresh filter and reads model.preFilter at call time, so any change
     * to the model's pre-filter shows up on the next evaluation. The constructor arguments are
     * captured once and reused every time.
     */
    override fun eval(): ImageFilter {
        val filter = DisplacementFilters.createDisplacement(model.preFilter, mode.name, modelScale, tx, ty)
        // The regularity value is set on every filter, even when showRegularityParam is false. In
        // that case the default of 100 applies unless the caller passes another value.
        filter.setParameter(
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_FILTER_KEYS, 1, 10, FILTER_KEY),
            regularity
        )
        // The two filter-key slices sit side by side in ENCODED_FILTER_KEYS: offset 1 length 10
        // and offset 11 length 10. Together they cover indices 1 to 20 of its 21 entries.
        filter.setParameter(IntentCompat.`_۟ۖۙ`(ENCODED_FILTER_KEYS, 11, 10, FILTER_KEY), viewScale)
        return filter
    }
}, *arrayOf(
    Parameters.Utils.DAMPENING_RELATIVE,
    Parameters.Utils.SCALE,
    Parameters.Utils.OFFSET,
    NotificationCompat.`_ۛۚۘ`(ENCODED_NAMES, 14, 12, NAME_KEY),
    SupportStrings.Table.decode(ENCODED_NAMES, 26, 17, NAME_KEY)
)) {
    init {
        // The regularity parameter and its range control are attached only when the caller asks
        // for them. Otherwise the value set at eval stays fixed for this shape.
        if (showRegularityParam) {
            addParameter(Parameters.Utils.REGULARITY)
            showParameter(Parameters.Utils.REGULARITY_RANGE)
        }
        // Every name slice is taken back to back from ENCODED_NAMES, for example 43+5=48 and
        // 48+4=52. Editing one offset or length means shifting all the ones after it.
        val modelKey = MemorySizeCalculator.`_ۧۗۨ`(ENCODED_NAMES, 43, 5, NAME_KEY)
        // This one group is shared by all four parameter bindings and both toggles below.
        val group = StringPool.Table.decode(ENCODED_NAMES, 48, 4, NAME_KEY)
        bindModelParameter(model, modelKey, group)
        bindModelParameter(model, ContractBuilderKt.`_ۚۙۗ`(ENCODED_NAMES, 52, 6, NAME_KEY), group)
        bindModelParameter(model, CommonStrings.Table.decode(ENCODED_NAMES, 58, 9, NAME_KEY), group)
        bindModelParameter(
            model,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_NAMES, 67, 9, NAME_KEY),
            group
        )
        bindModelToggle(model, StringStore.Table.decode(ENCODED_NAMES, 76, 10, NAME_KEY), group)
        bindModelToggle(model, StringStore.Table.decode(ENCODED_NAMES, 86, 6, NAME_KEY), group)
        addControl(
            FragmentMain.Section.Window,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_NAMES, 92, 7, NAME_KEY),
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_NAMES, 99, 7, NAME_KEY),
            false
        )
        addControls(
            FragmentMain.Section.Window,
            arrayOf(StringPool.Table.decode(ENCODED_NAMES, 106, 11, NAME_KEY)),
            false
        )
        // This is the only control here registered through the linked-control call. It takes two
        // names before the flag and two after.
        addLinkedControl(
            FragmentMain.Section.ScaleAndPanShape,
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_NAMES, 117, 6, NAME_KEY),
            SimpleArrayMap.`ۥۥۗ`(ENCODED_NAMES, 123, 6, NAME_KEY),
            true,
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_NAMES, 129, 10, NAME_KEY),
            UtilStrings.decode(ENCODED_NAMES, 139, 10, NAME_KEY)
        )
        addControlGroup(
            FragmentMain.Section.ScaleAndPanShape,
            arrayOf(CommonStrings.Table.decode(ENCODED_NAMES, 149, 10, NAME_KEY)),
            true
        )
        // It decodes the same slice (offset 14, length 12) as the fourth entry in the superclass
        // parameter array. That parameter is registered there and then hidden here.
        hideParameters(arrayOf(NotificationCompat.`_ۛۚۘ`(ENCODED_NAMES, 14, 12, NAME_KEY)))
    }

    // ENCODED_NAMES is always decoded with NAME_KEY and ENCODED_FILTER_KEYS with FILTER_KEY.
    // Pairing an array with the other key would yield different names.
    companion object {
        // Key for the encoded names below.
        private const val NAME_KEY = 49223

        // Key for the encoded filter parameter names.
        private const val FILTER_KEY = 11222

        private val ENCODED_NAMES = shortArrayOf(5395, -16342, -16344, -16349, -16350, -16341, -16343, -16346, -16342,
            -16350, -16342, -16344, -16349, -16350, -16342, -16344, -16335, -16350, -16378, -16343, -16349, -16364,
            -16348, -16346, -16341, -16350, -16342, -16344, -16335, -16350, -16378, -16343, -16349, -16364, -16348,
            -16346, -16341, -16350, -16364, -16337, -16346, -16329, -16350, -16329, -16337, -16346, -16332, -16350,
            -16333, -16337, -16338, -16332, -16332, -16344, -16334, -16331, -16348, -16350, -16338, -16343, -16333,
            -16350, -16343, -16332, -16338, -16333, -16322, -16349, -16346, -16342, -16329, -16350, -16343, -16338,
            -16343, -16352, -16331, -16350, -16352, -16334, -16341, -16346, -16331, -16338, -16333, -16322, -16331,
            -16346, -16343, -16349, -16344, -16342, -16342, -16344, -16349, -16350, -16341, -16360, -16321, -16342,
            -16344, -16349, -16350, -16341, -16360, -16322, -16342, -16344, -16349, -16350, -16341, -16360, -16332,
            -16348, -16346, -16341, -16350, -16335, -16338, -16350, -16336, -16360, -16321, -16335, -16338, -16350,
            -16336, -16360, -16322, -16335, -16338, -16350, -16336, -16360, -16332, -16348, -16346, -16341, -16350,
            -16335, -16338, -16350, -16336, -16360, -16346, -16343, -16352, -16341, -16350, -16335, -16338, -16350,
            -16336, -16360, -16332, -16348, -16346, -16341, -16350)

        private val ENCODED_FILTER_KEYS = shortArrayOf(2592, 11172, 11187, 11185, 11171, 11194, 11191, 11172, 11199,
            11170, 11183, 11168, 11199, 11187, 11169, 11145, 11173, 11189, 11191, 11194, 11187)
    }
}
