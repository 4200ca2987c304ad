/*
 * Sets up a LocusHandler for the model's pre-filter, passing it a decoded string, a supplier that
 * builds a composite filter on demand, and five parameter keys. The init block then makes a
 * sequence of calls on this handler. Each call gets strings decoded from slices of STRING_DATA
 * with TEXT_KEY, and one value is shared by four of them.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing
import photo.kit.core.filter.ImageFilter
import photo.kit.core.filter.blend.BlendOps
import photo.kit.core.filter.blend.CompositeFilter
import photo.kit.core.filter.codec.ShortCodec
import photo.kit.core.filter.params.ParamText
import photo.kit.core.filter.runtime.RuntimeParams
import photo.kit.core.filter.text.CodeTable
import photo.kit.core.filter.text.TextTable
import app.usage.FilterModel
import app.filter2.LocusHandler
import app.util.ValueSupplier

class PreFilterLoader3(filterModel: FilterModel, fragment: FragmentMain) :
    LocusHandler(
        filterModel,
        fragment,
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRING_DATA, 31, 19, TEXT_KEY),
        object : ValueSupplier<ImageFilter> {
            /**
             * Builds a new composite on every call, with no caching. The derived filter comes from
             * the model and its current preFilter with 5.0f, and is blended with that preFilter
             * using 10 and 0.0f. It is then attached to the result with a string decoded from
             * elements 1 to 6 of SOURCE_NAME_DATA.
             */
            override fun eval(): ImageFilter {
                // Derived copy of the pre-filter, combined with the original pre-filter
                val derived = com.bumptech.glide.R.style.`_ۗۚۜ`(filterModel, filterModel.preFilter, 5.0f)
                val result = CompositeFilter.create(filterModel.preFilter, derived, 10, 0.0f)
                R.Bindings.attachSource(
                    result,
                    CodeTable.Decoder.decode(SOURCE_NAME_DATA, 1, 6, SOURCE_NAME_KEY),
                    derived
                )
                return result
            }
        },
        arrayOf(
            ParamText.Access.readKey(Parameters.Utils),
            androidx.fragment.R.style.`_ۧۙ۬`(Parameters.Utils),
            RuntimeParams.Access.readKey(Parameters.Utils),
            Parameters.Utils.LOCUS_MODE,
            ParamText.Access.decode(STRING_DATA, 14, 17, TEXT_KEY)
        )
    ) {

    // Runs after the superclass constructor has received the supplier and keys. The slices here
    // run back to back: 50+5=55, 55+4=59, and so on up to 79+9=88, which is the array's full
    // length.
    init {
        val firstName = TextTable.Decoder.decode(STRING_DATA, 50, 5, TEXT_KEY)
        // Decoded once and reused by the first, third and both register calls.
        val sharedValue = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRING_DATA, 55, 4, TEXT_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, filterModel, firstName, sharedValue)
        val secondName = R.decode(STRING_DATA, 59, 4, TEXT_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            filterModel,
            secondName,
            CodeTable.Decoder.decode(STRING_DATA, 63, 6, TEXT_KEY)
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            filterModel,
            ShortCodec.Decoder.decode(STRING_DATA, 69, 5, TEXT_KEY),
            sharedValue
        )
        BlendOps.Calls.register(this, filterModel, Boxing.`_ۜۡ۫`(STRING_DATA, 74, 5, TEXT_KEY), sharedValue)
        BlendOps.Calls.register(this, filterModel, BlendOps.Calls.decode(STRING_DATA, 79, 9, TEXT_KEY), sharedValue)
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(ParamText.Access.decode(STRING_DATA, 14, 17, TEXT_KEY)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        // Key for the encoded strings in STRING_DATA
        private const val TEXT_KEY = 56363

        // Key for the encoded string in SOURCE_NAME_DATA
        private const val SOURCE_NAME_KEY = 13822

        /**
         * Holds 88 entries. The slices read in this file are 14–30, 31–49, then 50–87 in unbroken
         * runs, so lengthening one slice means shifting every later offset.
         */
        private val STRING_DATA = shortArrayOf(7917, -9146, -9148, -9137, -9138, -9145, -9139, -9127, -9142, -9140, -9146,
            -9138, -9147, -9121, -9146, -9148, -9123, -9138, -9110, -9147, -9137, -9096, -9144, -9142, -9145, -9138,
            -9113, -9148, -9144, -9122, -9128, -9112, -9148, -9147, -9121, -9148, -9122, -9127, -9205, -9118, -9147,
            -9121, -9138, -9127, -9125, -9148, -9145, -9142, -9121, -9138, -9144, -9148, -9122, -9147, -9121, -9121,
            -9149, -9150, -9128, -9143, -9145, -9122, -9127, -9142, -9137, -9151, -9122, -9128, -9121, -9125, -9149,
            -9142, -9128, -9138, -9144, -9148, -9145, -9148, -9127, -9121, -9149, -9150, -9144, -9152, -9147, -9138,
            -9128, -9128)

        /**
         * Holds seven entries, and only indices 1 to 6 are decoded, with SOURCE_NAME_KEY.
         */
        private val SOURCE_NAME_DATA = shortArrayOf(7023, 13727, 13722, 13716, 13707, 13709, 13706)
    }
}
