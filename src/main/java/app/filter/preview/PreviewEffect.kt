/*
 * Defines a preview effect that hands its base class a set of decoded keys, Parameters.Utils
 * values and a supplier that builds a transform filter from the model's pre-filter. Its init block
 * then registers the model's parameters under one group and adds sections, a pair and an option
 * keyed by further decoded strings. Every key comes from decoding the companion's short tables
 * with KEY, PREVIEW_KEY or SUPPLIER_KEY, so the tables, argument pairs and keys must stay in step.
 * getPreviewFilter later applies fixed values to the bridged filter before returning it.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.filter2.DelegatedFilter
import app.core.gfx.gl.Filter
import app.core.gfx.gl.OptionBinder
import app.core.gfx.gl.bind.BindKeys
import app.core.gfx.gl.bind.BindTable
import app.core.gfx.gl.effects.TransformFilter
import app.core.gfx.gl.ops.FilterOps
import app.core.gfx.gl.ops.ModelOps
import app.core.gfx.gl.ops.StringOps
import app.core.gfx.gl.params.FilterFlags
import app.core.gfx.gl.params.SettingsAccess
import app.core.gfx.gl.params.TextTable
import app.core.gfx.gl.shapes.ShapeKeys
import app.core.gfx.gl.text.SectionLinks
import app.core.gfx.gl.text.TextCodec
import app.core.gfx.model.EffectModel
import app.core.util.FilterBridge
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The companion's tables and constants are static, initialised when the class loads, so they are
 * ready while these superclass arguments are decoded, before init runs. Argument pairs chain from
 * one call to the next: 6+12=18, then 18+17=35, then 35+13=48, and the 48,13 call continues at 61
 * in init.
 */
class PreviewEffect(model: EffectModel) : DelegatedFilter(Boxing.`_ۜۡ۫`(table, 48, 13, KEY),
    object : ValueSupplier<Filter> {
        /**
         * Runs only when the base class calls eval; model is captured, so each call builds a
         * filter from that model's preFilter.
         */
        override fun eval(): Filter = createPreviewFilter(model)
    },
    androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
    ShapeKeys.Keys.readKey(Parameters.Utils),
    BindKeys.Keys.readKey(Parameters.Utils),
    Boxing.`_۬ۜ۠`(Parameters.Utils),
    Parameters.Utils.BACKGROUND_MODE,
    SettingsAccess.Keys.readKey(Parameters.Utils),
    PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
    Parameters.Utils.OBJECT_COLOR,
    Parameters.Utils.GLOW_COLOR,
    Parameters.Utils.BACKGROUND_COLOR,
    R.decode(table, 6, 12, KEY),
    TextTable.Entries.decode(table, 18, 17, KEY),
    MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(table, 35, 13, KEY)) {

    init {
        // firstName and group are decoded once, and group is passed to every parameter
        // registration below, so all of them share one group.
        val firstName = CursorWindowCompat.`_ۗ۠ۨ`(table, 61, 6, KEY)
        val group = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(table, 67, 4, KEY)
        // Registrations alternate between ModelOps.Params.addParameter and a second helper, always
        // with the same model and group, and read decoded entries in sequence from 71 through
        // 130+5=135.
        ModelOps.Params.addParameter(this, model, firstName, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextDelegate.`ۥ۠ۘ`(table, 71, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, FilterOps.Values.decode(table, 76, 9, KEY), group)
        ModelOps.Params.addParameter(this, model, R.decode(table, 85, 12, KEY), group)
        ModelOps.Params.addParameter(this, model, BindKeys.Keys.decode(table, 97, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.decode(table, 107, 5, KEY), group)
        ModelOps.Params.addParameter(this, model, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(table, 112, 6, KEY), group)
        ModelOps.Params.addParameter(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(table, 118, 12, KEY), group)
        ModelOps.Params.addParameter(this, model, TextCodec.Table.decode(table, 130, 5, KEY), group)
        // ModelRotation receives two decoded values, from the pairs starting at 135 and 145,
        // before it is linked below.
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Section.ModelRotation,
            BindTable.Table.decode(table, 135, 10, KEY),
            TextTable.Entries.decode(table, 145, 10, KEY))
        // linkedKey is decoded once and passed to both the ModelRotation and ScaleAndPanShape
        // links, so those two sections are linked with the same key.
        val linkedKey = ContractBuilderKt.`_ۚۙۗ`(table, 155, 11, KEY)
        SectionLinks.Calls.link(this, FragmentMain.Section.ModelRotation, arrayOf(linkedKey), true)
        FilterBridge.Calls.addPair(this, FragmentMain.Section.ScaleAndPanShape,
            PathInterpolatorCompat.`_ۤۜۜ`(table, 166, 7, KEY),
            SimpleArrayMap.`ۥۥۗ`(table, 173, 7, KEY))
        SectionLinks.Calls.link(this, FragmentMain.Section.ScaleAndPanShape, arrayOf(linkedKey), true)
        // The Window option takes three decoded strings plus a true flag, and its link on the next
        // line uses its own key rather than linkedKey.
        OptionBinder.Calls.addOption(this, FragmentMain.Section.Window,
            DisplayImageOptions.`_ۨۡۨ`(table, 180, 6, KEY),
            BindTable.Table.decode(table, 186, 6, KEY),
            true,
            TextDelegate.`ۥ۠ۘ`(table, 192, 10, KEY))
        SectionLinks.Calls.link(this, FragmentMain.Section.Window, arrayOf(R.Text.decode(table, 202, 10, KEY)), true)
        // Uses the same arguments (35, 13, KEY) as the last superclass argument, so it decodes the
        // same string.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(table, 35, 13, KEY)))
        // Runs last, after every parameter, link, pair and option above has been added to this
        // instance.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    override fun getPreviewFilter(): Filter? {
            // From here on decoding uses PREVIEW_KEY, continuing from 213 through 243+4=247.
            val filter = Boxing.`_ۖۛۙ`(FilterBridge.Calls.filterOf(this))
            // Three numeric values (0.1, -0.4 through a separate helper, and 2.1) are set and one
            // flag enabled on the same filter object, which is then returned with those changes
            // applied.
            FilterOps.Values.set(filter, MemorySizeCalculator.`_ۧۗۨ`(table, 213, 10, PREVIEW_KEY), 0.1f)
            GifHeader.`_۬ۢ۬`(filter, TextDelegate.`ۥ۠ۘ`(table, 223, 10, PREVIEW_KEY), -0.4f)
            FilterOps.Values.set(filter, FilterBridge.Calls.decode(table, 233, 10, PREVIEW_KEY), 2.1f)
            FilterFlags.Ops.enable(filter, StringOps.Table.decode(table, 243, 4, PREVIEW_KEY))
            return filter
        }

    companion object {
        // Keys for the encoded string tables below.
        private const val KEY = 60154
        /**
         * PREVIEW_KEY is used only in getPreviewFilter, and SUPPLIER_KEY only with supplierTable
         * in createPreviewFilter.
         */
        private const val PREVIEW_KEY = 55644
        private const val SUPPLIER_KEY = 35107

        /**
         * Construct preview filter
         *
         * @param model Model.
         * @return Preview filter.
         */
        private fun createPreviewFilter(model: EffectModel): Filter {
            // The three float arguments are fixed, so only model.preFilter differs between filters
            // built here.
            val filter = TransformFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f)
            // Decodes from the separate six-entry supplierTable with SUPPLIER_KEY and stores the
            // integer 6 under the result.
            FilterOps.Values.set(filter, ModelOps.Params.decode(supplierTable, 1, 5, SUPPLIER_KEY), 6)
            return filter
        }

        /**
         * Declared after createPreviewFilter, but that function reads it only when the supplier
         * runs, after companion initialisation has finished.
         */
        private val supplierTable = shortArrayOf(5612, -30400, -30388, -30378, -30387, -30377)

        /**
         * Shared by the superclass arguments, init and getPreviewFilter; the argument pairs used
         * across them run contiguously from 6 up to 247.
         */
        private val table = shortArrayOf(9431, -5481, -5483, -5474, -5473, -5482, -5481, -5483, -5492, -5473, -5445, -5484, -5474, -5463, -5479, -5477, -5482, -5473, -5481, -5483, -5492, -5473, -5445, -5484, -5474, -5463, -5479, -5477, -5482, -5473, -5463, -5486, -5477, -5494, -5473, -5481, -5483, -5474, -5473, -5482, -5464, -5483, -5490, -5477, -5490, -5485, -5483, -5484, -5458, -5483, -5496, -5489, -5495, -5414, -5455, -5484, -5483, -5490, -5414, -5431, -5442, -5495, -5483, -5489, -5496, -5479, -5473, -5490, -5486, -5485, -5495, -5479, -5483, -5489, -5484, -5490, -5485, -5484, -5490, -5473, -5484, -5495, -5485, -5490, -5501, -5496, -5473, -5476, -5482, -5473, -5479, -5490, -5485, -5492, -5485, -5490, -5501, -5480, -5477, -5479, -5487, -5475, -5496, -5483, -5489, -5484, -5474, -5494, -5486, -5477, -5495, -5473, -5496, -5477, -5474, -5485, -5489, -5495, -5477, -5495, -5494, -5473, -5479, -5490, -5467, -5496, -5477, -5490, -5485, -5483, -5479, -5483, -5482, -5483, -5496, -5496, -5483, -5490, -5477, -5490, -5485, -5483, -5484, -5467, -5502, -5496, -5483, -5490, -5477, -5490, -5485, -5483, -5484, -5467, -5501, -5481, -5483, -5474, -5473, -5482, -5467, -5495, -5479, -5477, -5482, -5473, -5481, -5483, -5474, -5473, -5482, -5467, -5502, -5481, -5483, -5474, -5473, -5482, -5467, -5501, -5492, -5485, -5473, -5491, -5467, -5502, -5492, -5485, -5473, -5491, -5467, -5501, -5492, -5485, -5473, -5491, -5467, -5495, -5479, -5477, -5482, -5473, -5492, -5485, -5473, -5491, -5467, -5495, -5479, -5477, -5482, -5473, 646, -9938, -9933, -9944, -9923, -9944, -9931, -9933, -9934, -9981, -9948, -9938, -9933, -9944, -9923, -9944, -9931, -9933, -9934, -9981, -9947, -9942, -9931, -9927, -9941, -9981, -9937, -9921, -9923, -9936, -9927, -9940, -9938, -9927, -9942)
    }
}
