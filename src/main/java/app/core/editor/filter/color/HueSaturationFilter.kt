/*
 * Builds a hue and saturation filter by passing DelegatedFilter a name read from the encoded
 * table, a supplier that creates the plain effect on demand, five parameter keys and a label read
 * from the same table. The init block then passes this filter, the FilterModel and a string from
 * the table to four calls, all with one shared group, in a fixed order.
 */
package app.core.editor.filter.color

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.Parameters
import app.bookmarks.EffectParams
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import app.core.editor.paplib.effect.EffectStrings
import app.core.editor.paplib.params.ParamBindings
import app.core.editor.paplib.effect.HueSaturationFilter as PlainHueSaturationFilter

class HueSaturationFilter(model: FilterModel) : DelegatedFilter(
    com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_DATA, 9, 20, DECODE_KEY),
    object : ValueSupplier<EffectParams?> {
        /**
         * Each eval call runs create again on the model's current preFilter, so an effect made
         * after preFilter changes sees the new value.
         */
        override fun eval(): EffectParams? =
            PlainHueSaturationFilter.create(model.preFilter, 0.0f, 10.0f, -100.0f, 20.0f, 50.0f)
    },
    Parameters.Utils.HUE,
    Parameters.Utils.SATURATION_IN,
    Parameters.Utils.SATURATION_OUT,
    Parameters.Utils.TOLERANCE,
    Parameters.Utils.HARDNESS,
    EffectStrings.Decoder.decode(ENCODED_DATA, 6, 3, DECODE_KEY)
) {
    init {
        // The group is decoded once and passed to all four calls below, so they share one group.
        val group = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_DATA, 38, 4, DECODE_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, WheelOptions.`ۥۜ۠`(ENCODED_DATA, 29, 9, DECODE_KEY),
            group)
        ParamBindings.Binder.bind(this, model, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_DATA, 42, 8, DECODE_KEY),
            group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_DATA, 50, 10, DECODE_KEY),
            group)
        // This reads the same span of the table, offset 6 and length 3, as the constructor's last
        // argument.
        ParamBindings.Binder.bind(this, model, EffectStrings.Decoder.decode(ENCODED_DATA, 6, 3, DECODE_KEY),
            group)
    }

    companion object {
        // Encoded string table, read by offset and length with DECODE_KEY
        private val ENCODED_DATA = shortArrayOf(3631, -28729, -28731, -28722, -28721, -28730, -28734, -28705, -28721,
            -28679, -28721, -28730, -28721, -28727, -28706, -28733, -28708, -28721, -28790, -28711, -28725, -28706,
            -28705, -28712, -28725, -28706, -28733, -28731, -28732, -28706, -28731, -28730, -28721, -28712, -28725,
            -28732, -28727, -28721, -28706, -28734, -28733, -28711, -28734, -28725, -28712, -28722, -28732, -28721,
            -28711, -28711, -28711, -28725, -28706, -28705, -28712, -28725, -28706, -28733, -28731, -28732)

        /**
         * Every string decoded from ENCODED_DATA depends on this key, so changing it changes them
         * all.
         */
        private const val DECODE_KEY = 36778
    }
}
