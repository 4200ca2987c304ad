/*
 * BlendFilterTask builds a DelegatedFilter for a FilterModel, then configures the new instance in
 * its init block. The superclass receives a decoded value, a supplier that makes an AdjustFilter
 * from the model's preFilter, and five further arguments. Every string comes from the shared
 * ENCODED table through a decode call that takes an offset, a length and KEY. The init block
 * passes this instance to helpers for the Window and Offset sections, in a fixed order.
 */
package app.permission2

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.core.Controls
import app.core.Filter
import app.core.data.Records
import app.core.graphics.AdjustFilter
import app.core.io.Buffers
import app.core.io.Streams
import app.core.text.Glyphs
import app.core.text.Symbols
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.util.Texts
import app.util.ValueSupplier
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable

class BlendFilterTask(model: FilterModel) : DelegatedFilter(
    ParallelFlowable.`ۥۥۧ`(ENCODED, 24, 6, KEY),
    ValueSupplier<Filter> { AdjustFilter.create(model.preFilter, 0.0f, 0.0f, 1.2f, 0.0f, 17.0f, false) },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        Parameters.Utils.BLEND,
        Glyphs.Decoder.decode(ENCODED, 6, 12, KEY),
        Records.Decoder.decode(ENCODED, 18, 6, KEY)
    )
) {
    // Initializers run after the DelegatedFilter constructor, so the helpers below receive a fully
    // constructed instance.
    init {
        val name = androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 30, 5, KEY)
        val group = DisplayImageOptions.`_ۨۡۨ`(ENCODED, 35, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, name, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, com.solrerex.app.R.decode(ENCODED, 39, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Symbols.Decoder.decode(ENCODED, 44, 9, KEY), group)
        DisplayImageOptions.`_ۚۨۡ`(
            this,
            FragmentMain.Section.Window,
            Texts.Decoder.decode(ENCODED, 53, 7, KEY),
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 60, 7, KEY),
            false
        )
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.Section.Window, arrayOf(GifHeader.`_۠ۜۡ`(ENCODED, 67, 9, KEY)))
        Controls.Binder.addOption(
            this,
            FragmentMain.Section.Offset,
            Streams.Decoder.decode(ENCODED, 76, 5, KEY),
            Buffers.Decoder.decode(ENCODED, 81, 5, KEY),
            true,
            SimpleArrayMap.`ۥۥۗ`(ENCODED, 86, 9, KEY)
        )
        MemorySizeCalculator.`_۠ۗ۫`(this, FragmentMain.Section.Offset, arrayOf(GifHeader.`_۠ۜۡ`(ENCODED, 95, 11, KEY)))
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(Records.Decoder.decode(ENCODED, 18, 6, KEY)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // Each decode call passes this same KEY and table. The slices follow one another from offset 6
    // onward, and the last slice (offset 95, length 11) ends exactly at the table's 106th entry.
    // Editing the table therefore shifts every later offset.
    companion object {
        // Key for the encoded string table below
        private const val KEY = 26801

        // Encoded string table, read by offset and length
        private val ENCODED = shortArrayOf(
            3069, 26844, 26846, 26837, 26836, 26845, 26844, 26846, 26823, 26836, 26864,
            26847, 26837, 26850, 26834, 26832, 26845, 26836, 26846, 26839, 26839, 26818, 26836, 26821, 26849, 26845,
            26832, 26847, 26836, 26821, 26835, 26845, 26836, 26847, 26837, 26821, 26841, 26840, 26818, 26817, 26841,
            26832, 26818, 26836, 26840, 26847, 26821, 26836, 26847, 26818, 26840, 26821, 26824, 26844, 26846, 26837,
            26836, 26845, 26862, 26825, 26844, 26846, 26837, 26836, 26845, 26862, 26824, 26821, 26836, 26825, 26862,
            26818, 26834, 26832, 26845, 26836, 26821, 26836, 26825, 26862, 26825, 26821, 26836, 26825, 26862, 26824,
            26821, 26836, 26825, 26862, 26818, 26834, 26832, 26845, 26836, 26844, 26846, 26837, 26836, 26845, 26862,
            26818, 26834, 26832, 26845, 26836
        )
    }
}
