/*
 * FilterFragment3 sets up a LocusHandler for a FilterModel. It passes its superclass a name read
 * from ENCODED, a supplier that builds a filter from model.preFilter, and an array of seven
 * entries. The init block then binds several named controls to the model, registers this handler,
 * and ends with a call that takes only this.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat

import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import app.core.util.HandlerUtils
import app.core.util.Texts
import app.util.ValueSupplier
import app.filter2.LocusHandler
import app.core.ui.gfx.Filter
import app.core.ui.gfx.effect.CombineFilter
import app.core.ui.gfx.effect.ControlBinder
import app.core.ui.gfx.effect.text.TextDecoder
import app.core.ui.gfx.ops.PresetLabels
import app.usage.FilterModel

/**
 * The third and fourth array entries use the same settings test and become an empty string when it
 * fails. The last entry reads ENCODED at offset 14 with length 17, the same slice that init
 * registers.
 */
class FilterFragment3(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 31, 7, KEY),
    object : ValueSupplier<Filter> {
        /**
         * Each call builds a new chain: a second filter is made from preFilter with 15.0f, then
         * combined with preFilter using 25.0f and 0.0f.
         */
        override fun eval(): Filter {
            val blurred = com.bumptech.glide.R.style.`_ۗۚۜ`(model, model.preFilter, 15.0f)
            val result = CombineFilter.create(model.preFilter, blurred, 25.0f, 0.0f)
            // LABEL_DATA is read from offset 1 with length 6, which ends at index 6, the last of
            // its seven entries.
            kotlin.jdk7.`_ۘ۟۟`(result, HandlerUtils.decode(LABEL_DATA, 1, 6, LABEL_KEY), blurred)
            return result
        }
    },
    arrayOf(
        TextDelegate.`_ۢۧۚ`(Parameters.Utils),
        IntentCompat.`_ۚۥۡ`(Parameters.Utils),
        if (IntentCompat.`_۬ۚۤ`(fragment.model.settings)) Parameters.Utils.MODE_0_3455 else "",
        if (IntentCompat.`_۬ۚۤ`(fragment.model.settings)) Parameters.Utils.MODE2_0_3455 else "",
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        PresetLabels.Lookup.label(Parameters.Utils),
        androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 14, 17, KEY)
    )
) {
    // This runs after the superclass constructor, so the supplier and array are already in place.
    init {
        val firstName = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 38, 9, KEY)
        val group = TextDecoder.decode(ENCODED, 47, 4, KEY)
        val secondName = Texts.Decoder.decode(ENCODED, 51, 7, KEY)
        // Both names share the group read at offset 47.
        ControlBinder.Factory.bind(this, model, firstName, group)
        ControlBinder.Factory.bind(this, model, secondName, group)
        val thirdName = kotlin.`_ۨ۟۬`(ENCODED, 58, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdName,
            IntentCompat.`_۟ۖۙ`(ENCODED, 62, 6, KEY))
        ControlBinder.Factory.bind(this, model, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 68, 4, KEY), group)
        HandlerUtils.register(this, arrayOf(androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 14, 17, KEY)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // The slices tile ENCODED contiguously from offset 14 (14+17=31, 31+7=38, then 47, 51, 58, 62,
    // 68), and the last one ends at 68+4=72, the array's size.
    private companion object {
        // Encoded text, read by offset and length with KEY
        private val ENCODED = shortArrayOf(4815, 8715, 8713, 8706, 8707, 8714, 8704, 8724, 8711, 8705, 8715, 8707,
            8712, 8722, 8715, 8713, 8720, 8707, 8743, 8712, 8706, 8757, 8709, 8711, 8714, 8707, 8746, 8713, 8709, 8723,
            8725, 8751, 8724, 8719, 8706, 8719, 8732, 8707, 8719, 8712, 8722, 8707, 8712, 8725, 8719, 8722, 8735, 8722,
            8718, 8719, 8725, 8708, 8711, 8714, 8711, 8712, 8709, 8707, 8708, 8714, 8723, 8724, 8711, 8706, 8716, 8723,
            8725, 8722, 8715, 8713, 8706, 8707)

        // Encoded text for the combined filter, read with LABEL_KEY
        private val LABEL_DATA = shortArrayOf(6994, 10556, 10553, 10551, 10536, 10542, 10537)

        private const val KEY = 8806
        private const val LABEL_KEY = 10589
    }
}
