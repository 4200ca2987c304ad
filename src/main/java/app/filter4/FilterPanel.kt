/*
 * Builds a filter that delegates to a stroke filter wrapped around the model's pre-filter, and
 * registers its parameters during construction. The superclass receives one value read from DATA,
 * a supplier that produces the delegate, and eight vararg values: six derived from
 * Parameters.Utils and two read from DATA. The init block then adds six model entries that share
 * one group value. It also adds two sections, Window and Offset, each followed by an array-taking
 * call with true, and ends with a call that reuses the slice at offset 18. Every text value is
 * read from the companion's DATA and KEY by absolute offset and length.
 */
package app.filter4

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import app.util.UtilsText
import app.util.ValueSupplier
import app.filter.ImageFilter
import app.filter.SectionBinding
import app.filter.base.BaseCodec
import app.filter.base.QueryCodec
import app.filter.core.ModelBinding
import app.filter.core.ParameterText
import app.filter.effects.StrokeFilter
import app.filter.layer.LayerCodec
import app.filter.params.ParamCodec
import app.filter.render.RenderCodec
import app.filter.text.TextCodec
import app.filter2.DelegatedFilter
import app.usage.FilterModel

/** Filter whose source is the model's pre-filter passed through a stroke filter. */
class FilterPanel(model: FilterModel) : DelegatedFilter(
    WheelOptions.`ۥۜ۠`(DATA, 24, 13, KEY),
    object : ValueSupplier<ImageFilter> {
        /**
         * model.preFilter is read each time eval runs, not when the panel is constructed, so a
         * later change to the model's pre-filter reaches the next eval.
         */
        override fun eval(): ImageFilter {
            return StrokeFilter.create(model.preFilter, -16777216, 20.0f)
        }
    },
    *arrayOf(
        androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
        UtilsText.firstTag(Parameters.Utils),
        ParameterText.Resolver.utilsTag(Parameters.Utils),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        UtilsText.secondTag(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        SectionBinding.Registrar.decode(DATA, 6, 12, KEY),
        MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(DATA, 18, 6, KEY)
    )
) {
    init {
        // The slices used from here on sit back to back: 37 plus 12 ends at 49, where sharedGroup
        // starts, and the chain runs on to 152 plus 11. Changing one length while keeping the
        // slices adjacent therefore means shifting every later offset.
        val firstEntry = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(DATA, 37, 12, KEY)
        // Shared by all model entries below
        val sharedGroup = ParamCodec.Reader.decode(DATA, 49, 4, KEY)
        // Entries are registered in source order. The first, second and fifth go through
        // ModelBinding.Binder.addModelEntry, and the third, fourth and sixth go through the
        // drawable call, which takes the same arguments.
        ModelBinding.Binder.addModelEntry(this, model, firstEntry, sharedGroup)
        ModelBinding.Binder.addModelEntry(this, model, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(DATA, 53, 5, KEY), sharedGroup)
        val thirdEntry = BaseCodec.Store.decode(DATA, 58, 5, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdEntry, sharedGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(DATA, 63, 6, KEY), sharedGroup)
        val fifthEntry = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(DATA, 69, 9, KEY)
        ModelBinding.Binder.addModelEntry(this, model, fifthEntry, sharedGroup)
        val sixthEntry = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(DATA, 78, 10, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, sixthEntry, sharedGroup)

        // The Window section takes three DATA values plus a true flag. The call after it then
        // passes one more value for the same section in a single-element array.
        val windowFirst = LayerCodec.Source.decode(DATA, 88, 5, KEY)
        val windowSecond = RenderCodec.Table.decode(DATA, 93, 5, KEY)
        val windowThird = ContractBuilderKt.`_ۚۙۗ`(DATA, 98, 9, KEY)
        SectionBinding.Registrar.addSectionEntry(this, FragmentMain.Section.Window, windowFirst, windowSecond, true, windowThird)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Section.Window,
            arrayOf(QueryCodec.Cache.decode(DATA, 107, 9, KEY)), true)

        // The Offset section mirrors Window but takes a fourth value, passed after the true flag,
        // and is likewise followed by a single-element array call.
        val offsetFirst = UIntKt.`_ۨ۟۬`(DATA, 116, 7, KEY)
        val offsetSecond = QueryCodec.Cache.decode(DATA, 123, 7, KEY)
        val offsetThird = TextCodec.Lookup.decode(DATA, 130, 11, KEY)
        val offsetFourth = ParameterText.Resolver.decode(DATA, 141, 11, KEY)
        Boxing.`_ۗۘۙ`(this, FragmentMain.Section.Offset, offsetFirst, offsetSecond, true, offsetThird, offsetFourth)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Section.Offset,
            arrayOf(ModelBinding.Binder.decode(DATA, 152, 11, KEY)), true)
        // This reuses the slice at offset 18 with length 6, which is also the last vararg passed
        // to the superclass, so both places read the same entry.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(DATA, 18, 6, KEY)))
    }

    // Offsets in the calls above index DATA directly, and the last slice, 152 plus 11, needs DATA
    // to hold at least 163 values.
    companion object {
        // Key for the encoded string table below
        private const val KEY = 64327

        // Encoded string table; entries are read by offset and length
        private val DATA = shortArrayOf(8703, -1238, -1240, -1245, -1246, -1237, -1238, -1240, -1231, -1246, -1274,
            -1239, -1245, -1260, -1244, -1242, -1237, -1246, -1240, -1247, -1247, -1228, -1246, -1229, -1270, -1242,
            -1227, -1236, -1246, -1227, -1177, -1243, -1240, -1227, -1245, -1246, -1227, -1242, -1228, -1225, -1246,
            -1244, -1229, -1256, -1227, -1242, -1229, -1234, -1240, -1229, -1233, -1234, -1228, -1244, -1240, -1237,
            -1240, -1227, -1225, -1233, -1242, -1228, -1246, -1227, -1242, -1239, -1245, -1240, -1238, -1229, -1233,
            -1234, -1244, -1236, -1239, -1246, -1228, -1228, -1227, -1246, -1248, -1230, -1237, -1242, -1227, -1234,
            -1229, -1218, -1229, -1246, -1217, -1256, -1217, -1229, -1246, -1217, -1256, -1218, -1229, -1246, -1217,
            -1256, -1228, -1244, -1242, -1237, -1246, -1229, -1246, -1217, -1256, -1228, -1244, -1242, -1237, -1246,
            -1238, -1240, -1245, -1246, -1237, -1256, -1217, -1238, -1240, -1245, -1246, -1237, -1256, -1218, -1238,
            -1240, -1245, -1246, -1237, -1256, -1228, -1244, -1242, -1237, -1246, -1238, -1240, -1245, -1246, -1237,
            -1256, -1242, -1239, -1248, -1237, -1246, -1238, -1240, -1245, -1246, -1237, -1256, -1228, -1244, -1242,
            -1237, -1246)
    }
}
