/*
 * Builds a filter around the model's pre-filter and registers it for the Window display mode. The
 * superclass gets a decoded value, a supplier that wraps model.preFilter on demand, and four more
 * values. The init block then binds three decoded keys to the model, adds one mode entry, one
 * option list and a tag, and ends with a call on this. All strings are slices of ENCODED read with
 * KEY.
 */
package app.filter3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.contracts.`_۟ۨۤ`
import app.util.Tags
import app.util.Texts
import app.util.ValueSupplier
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.render.Filter
import app.render.codec.Ciphers
import app.render.setup.ModeOptions
import app.render.strings.StringPool
import app.render.wrap.WrappedFilter

class PreFilterRequest (
        model: FilterModel
) : DelegatedFilter(
        MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 18, 4, KEY),
        object : ValueSupplier<Filter> {
                /**
                 * Each eval call invokes WrappedFilter.create again with the model's current
                 * preFilter; nothing here keeps the result.
                 */
                override fun eval(): Filter =
                        WrappedFilter.create(model.preFilter, 20.0f, 30.0f, 5)
        },
        *arrayOf(
                androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
                PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
                NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
                GifHeader.`_۠ۜۡ`(ENCODED, 6, 12, KEY)
        )
) {
        // Runs after the DelegatedFilter constructor, so the superclass already holds the supplier
        // and the values passed above.
        init {
                val firstKey = StringPool.Reader.decode(ENCODED, 22, 5, KEY)
                val linkedValue = com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 27, 4, KEY)
                // The three calls share this, model and linkedValue, and differ only in the key
                // slice, read at offsets 22, 31 and 40.
                androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, linkedValue)
                val secondKey = Texts.Decoder.decode(ENCODED, 31, 9, KEY)
                androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondKey, linkedValue)
                androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                        androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 40, 6, KEY), linkedValue)

                val modeName = SimpleArrayMap.`ۥۥۗ`(ENCODED, 46, 7, KEY)
                val modeValue = Ciphers.Reader.decode(ENCODED, 53, 7, KEY)
                val modeLabel = androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 60, 11, KEY)
                val modeHint = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 71, 11, KEY)
                // Four consecutive slices, at offsets 46, 53, 60 and 71, supply the name, value,
                // label and hint for one Window-mode entry.
                `_۟ۨۤ`(this, FragmentMain.DisplayMode.Window, modeName, modeValue, true, modeLabel, modeHint)

                ModeOptions.Registrar.register(this, FragmentMain.DisplayMode.Window,
                        arrayOf(androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 82, 11, KEY)), true)
                // The tag is the same slice (offset 6, length 12) passed last in the superclass
                // array.
                Tags.addTags(this, arrayOf(GifHeader.`_۠ۜۡ`(ENCODED, 6, 12, KEY)))
                androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
        }

        companion object {
                // Encoded string table; entries are read by offset and length with KEY.
                private val ENCODED = shortArrayOf(3944, 1704, 1706, 1697, 1696, 1705, 1704, 1706, 1715, 1696, 1668, 1707,
                        1697, 1686, 1702, 1700, 1705, 1696, 1665, 1712, 1718, 1713, 1717, 1709, 1700, 1718, 1696, 1713, 1709, 1708,
                        1718, 1708, 1707, 1713, 1696, 1707, 1718, 1708, 1713, 1724, 1719, 1700, 1707, 1697, 1706, 1704, 1704, 1706,
                        1697, 1696, 1705, 1690, 1725, 1704, 1706, 1697, 1696, 1705, 1690, 1724, 1704, 1706, 1697, 1696, 1705, 1690,
                        1718, 1702, 1700, 1705, 1696, 1704, 1706, 1697, 1696, 1705, 1690, 1700, 1707, 1698, 1705, 1696, 1704, 1706,
                        1697, 1696, 1705, 1690, 1718, 1702, 1700, 1705, 1696)

                // Decoding key derived from the first table entry.
                private val KEY: Int = run {
                        // With ENCODED[0] = 3944, shifted is 11075, and 3944 * 28524 = 112498656
                        // is below 11075 squared = 122655625, so KEY is 1733. KEY must stay
                        // declared after ENCODED, because companion properties initialize in
                        // declaration order.
                        val first = ENCODED[0].toInt()
                        val shifted = first + 7131
                        if (first * 28524 - shifted * shifted > 0) 54996 else 1733
                }
        }
}
