/*
 * Builds a filter item whose evaluator wraps the model's pre-filter with fixed parameters, and
 * sets the item up from strings decoded out of one shared data array. The public constructor
 * derives a key from the array's first entry, and the private one passes that key to every decoder
 * call. The init block then binds parameters, attaches the item to the window section and
 * registers its name.
 */
package app.ui.parameters

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import app.core.util.Evaluator
import app.core.util.ItemUtils
import app.core.filters.render.Filter
import app.core.filters.render.common.TextCodec
import app.core.filters.render.effects.WrappedFilter
import app.core.filters.render.support.StringTable
import app.core.filters.render.text.ParamSupport
import app.usage.FilterModel
import app.core.filters.items.FilterItem

/**
 * extraName is decoded once here, so the same value reaches both the superclass arguments and the
 * registerNames call in init.
 */
class WheelPickerDialog private constructor(
    model: FilterModel,
    key: Int,
    extraName: String = com.solrerex.app.R.decode(ENCODED_STRINGS, 6, 12, key)
) : FilterItem(
    WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 18, 16, key),
    object : Evaluator<Filter> {
        /**
         * Runs on each evaluation and reads model.preFilter at that moment, so the next call picks
         * up a changed pre-filter.
         */
        override fun eval(): Filter {
            return WrappedFilter.create(model.preFilter, 0.0f, 0.0f, 0.25f, 0.0f, 20.0f)
        }
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        extraName
    )
) {

    // The only public entry point; callers never supply the key.
    constructor(model: FilterModel) : this(model, decodeKey())

    init {
        // Offsets 34, 43, 47, 56, 68, 75 and 82 are consecutive, each starting where the previous
        // slice ends, and 82 plus 11 ends on the array's last entry.
        val firstKey = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 34, 9, key)
        // sharedKey goes to the three binding calls below.
        val sharedKey = MemorySizeCalculator.`_ۧۗۨ`(ENCODED_STRINGS, 43, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, sharedKey)
        ParamSupport.Binder.bindParam(this, model, GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 47, 9, key), sharedKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            ParamSupport.Binder.decode(ENCODED_STRINGS, 56, 12, key),
            sharedKey
        )
        val sectionKey = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 68, 7, key)
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.Section.Window,
            sectionKey,
            TextCodec.Shorts.decode(ENCODED_STRINGS, 75, 7, key)
        )
        NotificationCompat.`ۥۤ۬`(
            this,
            FragmentMain.Section.Window,
            arrayOf(StringTable.Reader.decode(ENCODED_STRINGS, 82, 11, key))
        )
        ItemUtils.registerNames(this, arrayOf(extraName))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        // Encoded string data; each string is read by offset and length.
        private val ENCODED_STRINGS = shortArrayOf(
            945, 25550, 25548, 25543, 25542, 25551, 25550, 25548, 25557, 25542, 25570,
            25549, 25543, 25584, 25536, 25538, 25551, 25542, 25568, 25546, 25553, 25536, 25551, 25542, 25475, 25578,
            25549, 25557, 25542, 25553, 25552, 25546, 25548, 25549, 25546, 25549, 25559, 25542, 25549, 25552, 25546,
            25559, 25562, 25559, 25547, 25546, 25552, 25543, 25538, 25550, 25555, 25542, 25549, 25546, 25549, 25540,
            25538, 25552, 25555, 25542, 25536, 25559, 25596, 25553, 25538, 25559, 25546, 25548, 25550, 25548, 25543,
            25542, 25551, 25596, 25563, 25550, 25548, 25543, 25542, 25551, 25596, 25562, 25550, 25548, 25543, 25542,
            25551, 25596, 25552, 25536, 25538, 25551, 25542
        )

        // Key handed to the string decoders, derived from the first entry of the data.
        private fun decodeKey(): Int {
            val s = ENCODED_STRINGS[0].toInt()
            // With s = 945, 945 * 7916 = 7480620 minus (893025 + 15665764) gives -9078169, so the
            // key is 25507. Because s comes from a short, s * s stays below 2^31 and this Int
            // arithmetic cannot overflow.
            return if (s * 7916 - (s * s + 15665764) <= 0) {
                25507
            } else {
                9755
            }
        }
    }
}
