/*
 * Configures a LocusHandler for a FilterModel shown in a FragmentMain. The constructor passes the
 * base class a label read from STRINGS, a supplier that builds EffectParams from the model's
 * preFilter, and an array of six entries. It then binds named model parameters under one shared
 * group key, adds entries for the Window display mode, and finally hands one key to FileUtils.
 * Every text value is read from STRINGS by offset and length with KEY, so the order of reads does
 * not matter.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.legacy.coreui.R as CoreUiR
import androidx.lifecycle.R as LifecycleR
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import app.util.FileUtils
import app.util.ValueSupplier
import app.util.Settings
import app.bookmarks.EffectParams
import app.core.editor.effect.program.FilterProgram2
import welsaren.effect3.Dispatcher
import app.core.editor.effect.program.support.StringTable
import app.core.editor.effect.paint.FilterProgram2 as PaintFilterProgram2
import welsaren.effect5.IntensityFilter
import app.effects.glow.PapProgram
import welsaren.program3.ColorBlendFilter
import app.usage.FilterModel
import app.filter2.LocusHandler

class ModelFragmentTask : LocusHandler {

    constructor(model: FilterModel, framgent: FragmentMain) : super(
        model,
        framgent,
        SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 43, 13, KEY),
        object : ValueSupplier<EffectParams?> {
            // The supplier holds no state, so each eval call goes back to model.preFilter and
            // passes it to FilterProgram2.create with the fixed arguments 0.3f and 0.0f.
            override fun eval(): EffectParams? {
                return FilterProgram2.create(model.preFilter, 0.3f, 0.0f)
            }
        },
        arrayOf(
            ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
            Parameters.Utils.LENGTH,
            MediaMetadataCompatApi21.Builder.`_ۜۢۧ`(Parameters.Utils),
            WheelOptions.`_۫ۜۡ`(Parameters.Utils),
            StringTable.decode(STRINGS, 14, 12, KEY),
            Settings.Labels.decode(STRINGS, 26, 17, KEY)
        )
    ) {
        val paramName = LifecycleR.`_۬ۦ۬`(STRINGS, 56, 5, KEY)
        // All four parameter bindings below reuse this one groupKey, so they land in the same
        // group.
        val groupKey = PapProgram.Bindings.decode(STRINGS, 61, 4, KEY)
        Dispatcher.ParamBinder.bindParam(this, model, paramName, groupKey)
        Dispatcher.ParamBinder.bindParam(this, model, ColorBlendFilter.Tags.decode(STRINGS, 65, 6, KEY), groupKey)
        val extraName = CoreUiR.drawable.`_ۜ۬ۤ`(STRINGS, 71, 7, KEY)
        // This third binding goes through CoreUiR.drawable instead of Dispatcher.ParamBinder, but
        // it takes the same handler, model, name and groupKey.
        CoreUiR.drawable.`_ۘۚۛ`(this, model, extraName, groupKey)
        Dispatcher.ParamBinder.bindParam(this, model, PaintFilterProgram2.Names.decode(STRINGS, 78, 12, KEY), groupKey)

        val windowKey = IntensityFilter.Keys.decode(STRINGS, 90, 7, KEY)
        val windowValue = WheelOptions.`ۥۜ۠`(STRINGS, 97, 7, KEY)
        // This pairs windowKey with windowValue for the Window display mode, passing false as the
        // final flag, as the addEntries call below also does.
        TextDelegate.`_۬ۥۙ`(this, FragmentMain.DisplayMode.Window, windowKey, windowValue, false)
        PapProgram.Bindings.addEntries(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 104, 11, KEY)),
            false
        )

        // The slice at offset 14, length 12 is the same one passed as the fifth array element to
        // the base constructor, so both calls get the same text.
        FileUtils.bindKeys(this, arrayOf(StringTable.decode(STRINGS, 14, 12, KEY)))
    }

    /**
     * The slices read in this class follow one another without gaps. For example, 43 + 13 = 56,
     * then 56 + 5 = 61 and 61 + 4 = 65, up to 104 + 11 = 115. The only repeat is the slice at 14,
     * which is read twice.
     */
    companion object {
        // Key for the encoded string table below
        private const val KEY = 27293

        // Encoded strings, read by offset and length
        private val STRINGS = shortArrayOf(315, 27376, 27378, 27385, 27384, 27377, 27387, 27375, 27388, 27376, 27386,
            27384, 27379, 27369, 27376, 27378, 27371, 27384, 27356, 27379, 27385, 27342, 27390, 27388, 27377, 27384,
            27376, 27378, 27371, 27384, 27356, 27379, 27385, 27342, 27390, 27388, 27377, 27384, 27345, 27378, 27390,
            27368, 27374, 27342, 27369, 27375, 27384, 27388, 27382, 27314, 27352, 27365, 27369, 27384, 27379, 27385,
            27373, 27381, 27388, 27374, 27384, 27369, 27381, 27380, 27374, 27377, 27384, 27379, 27386, 27369, 27381,
            27374, 27381, 27388, 27385, 27378, 27370, 27374, 27388, 27374, 27373, 27384, 27390, 27369, 27330, 27375,
            27388, 27369, 27380, 27378, 27376, 27378, 27385, 27384, 27377, 27330, 27365, 27376, 27378, 27385, 27384,
            27377, 27330, 27364, 27376, 27378, 27385, 27384, 27377, 27330, 27374, 27390, 27388, 27377, 27384)
    }

}
