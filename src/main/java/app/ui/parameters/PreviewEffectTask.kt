/*
 * Defines a filter that passes a decoded display name, a parameter supplier and a fixed list of
 * parameter keys to DelegatedFilter, then registers further settings against the same FilterModel
 * in its init block. Every name comes from decoding a slice of ENCODED with KEY, given as an
 * offset and a length. The supplier decodes its own label from SUPPLIER_ENCODED. Its
 * filter-building work happens only inside eval, while init runs once per instance after the
 * superclass constructor, so every registration receives this already built as a DelegatedFilter.
 */
package app.ui.parameters

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import app.ui.common.ParameterKeys
import app.util.Settings
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import app.ui.render.filters.composite.CompositeFilter
import app.ui.render.filters.composite.FilterLabels
import app.filter.PatternEffect
import welsaren.effect5.BlurFilter
import welsaren.effect5.IntensityFilter
import app.effects.glow.PapProgram
import welsaren.effect4.MosaicFilter
import welsaren.effect3.Dispatcher
import welsaren.effect3.PatternGenerator
import welsaren.program2.FilterProgram2
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The model is not stored as a property: the supplier object and the init block both capture the
 * constructor parameter directly.
 */
class PreviewEffectTask(
    model: FilterModel
) : DelegatedFilter(
    ParameterKeys.decodeString(ENCODED, 18, 8, KEY),
    object : ValueSupplier<EffectParams> {
        override fun eval(): EffectParams {
            val intensity = IntensityFilter.create(model.preFilter, 4.0f)
            val noise = model.getDefaultNoiseFilter()
            MosaicFilter.create(noise, 6)
            // The composite takes preFilter both directly and through the intensity stage built
            // from it above.
            val result = CompositeFilter.create(model.preFilter, intensity, 50.0f, 50.0f, 30.0f, 2.2f, 0.0f)
            // Receives the composite, a label decoded from SUPPLIER_ENCODED at offset 16 with
            // length 4, and the intensity filter, before the composite is returned.
            AutoCloseableKt.`_ۘ۟۟`(result, NotificationCompat.`_ۛۚۘ`(SUPPLIER_ENCODED, 16, 4, SUPPLIER_KEY), intensity)
            return result
        }
    },
    Parameters.Utils.BLUR_BACKGROUND,
    Parameters.Utils.DISTORTION,
    PatternGenerator.Keys.randomPhase(Parameters.Utils),
    NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
    Boxing.`_۬ۜ۠`(Parameters.Utils),
    Parameters.Utils.RADIUS_VARIABILITY,
    Parameters.Utils.PERTURBATION,
    ParameterKeys.lookup(Parameters.Utils),
    Boxing.`_ۜۡ۫`(ENCODED, 6, 12, KEY)
) {
    // The slices read here sit back to back in the table (26+4=30, 30+5=35, and so on up to
    // 119+11=130). Inserting a string in the middle of ENCODED means shifting every later offset.
    init {
        // The same decoded value fills both of the last two argument positions.
        val sharedKey = FilterLabels.Decoder.decodeString(ENCODED, 26, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, sharedKey, sharedKey)
        val firstKey = FilterProgram2.Decoder.decodeString(ENCODED, 30, 5, KEY)
        // This one group value is shared by the next seven registrations.
        val group = Settings.FileUtils.decodeString(ENCODED, 35, 4, KEY)
        // The three Dispatcher calls differ only in the key, which is read from consecutive slices
        // at offsets 30, 39 and 50.
        Dispatcher.Registry.register(this, model, firstKey, group)
        val secondKey = SimpleArrayMap.`ۥۥۗ`(ENCODED, 39, 11, KEY)
        Dispatcher.Registry.register(this, model, secondKey, group)
        val thirdKey = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 50, 10, KEY)
        Dispatcher.Registry.register(this, model, thirdKey, group)
        Dispatcher.Registry.register(this, model, ParallelFlowable.`ۥۥۧ`(ENCODED, 60, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 66, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            PatternEffect.Decoder.decodeString(ENCODED, 76, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            BlurFilter.Decoder.decodeString(ENCODED, 82, 12, KEY), group)

        // Settings shown only in window mode
        val windowName = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 94, 7, KEY)
        val windowValue = PerPixelTimeEstimator.Sample.decodeString(ENCODED, 101, 7, KEY)
        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.DisplayMode.Window, windowName, windowValue, true,
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 108, 11, KEY))
        // Uses the same Window mode as the call above and wraps its single decoded key in a
        // one-element array.
        PapProgram.Registry.registerForMode(this, FragmentMain.DisplayMode.Window,
            arrayOf(IntentCompat.`_۟ۖۙ`(ENCODED, 119, 11, KEY)), true)
        // Reuses the slice at offset 6 with length 12, which also supplies the last superclass
        // argument.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(Boxing.`_ۜۡ۫`(ENCODED, 6, 12, KEY)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    private companion object {
        // Key and table of the encoded strings, read by offset and length
        const val KEY = 20105
        /**
         * Offsets read by this class start at 6. The constructor's slices cover 6 to 26, and init
         * reads from 26 onward.
         */
        val ENCODED = shortArrayOf(5414, 20196, 20198, 20205, 20204, 20197, 20196, 20198, 20223, 20204, 20168,
            20199, 20205, 20186, 20202, 20200, 20197, 20204, 20173, 20219, 20198, 20217, 20197, 20204, 20221, 20218,
            20203, 20197, 20220, 20219, 20217, 20193, 20200, 20218, 20204, 20221, 20193, 20192, 20218, 20223, 20200,
            20219, 20192, 20200, 20203, 20192, 20197, 20192, 20221, 20208, 20219, 20204, 20206, 20220, 20197, 20200,
            20219, 20192, 20221, 20208, 20219, 20200, 20199, 20205, 20198, 20196, 20205, 20192, 20218, 20221, 20198,
            20219, 20221, 20192, 20198, 20199, 20219, 20200, 20205, 20192, 20220, 20218, 20217, 20204, 20219, 20221,
            20220, 20219, 20203, 20200, 20221, 20192, 20198, 20199, 20196, 20198, 20205, 20204, 20197, 20182, 20209,
            20196, 20198, 20205, 20204, 20197, 20182, 20208, 20196, 20198, 20205, 20204, 20197, 20182, 20218, 20202,
            20200, 20197, 20204, 20196, 20198, 20205, 20204, 20197, 20182, 20218, 20202, 20200, 20197, 20204)

        // Key and table of the supplier's encoded strings
        const val SUPPLIER_KEY = 48594
        /**
         * Only the slice at offset 16 with length 4 is read, inside the supplier's eval.
         */
        val SUPPLIER_ENCODED = shortArrayOf(606, -16961, -16963, -16970, -16969, -16962, -16900, -16990, -16992,
            -16969, -17004, -16965, -16962, -16986, -16969, -16992, -16976, -16962, -16985, -16992)
    }
}
