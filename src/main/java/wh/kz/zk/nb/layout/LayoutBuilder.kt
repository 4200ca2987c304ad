/*
 * Passes DelegatedFilter a decoded value and a supplier that builds a hue/saturation filter over
 * the model's pre-filter inside a color matrix program, then hands itself and the model to two
 * calls at construction. Every encoded value comes from one short array, read by offset and length
 * with a shared key.
 */
package wh.kz.zk.nb.layout

import androidx.core.app.NotificationCompat
import image.editor.filters.effects.Filter
import welsaren.effect.ColorMatrixProgram
import welsaren.effect.HueSaturationFilter
import welsaren.effect.PaletteFilter
import welsaren.effect5.IntensityFilter
import welsaren.effect3.PatternGenerator
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.util.ValueSupplier

class LayoutBuilder(model: FilterModel) : DelegatedFilter(
    PatternGenerator.Support.decode(ENCODED, 6, 8, KEY),
    object : ValueSupplier<Filter> {
        /**
         * Calls create anew on each evaluation, so model.preFilter is read then, not at
         * construction.
         */
        override fun eval(): Filter {
            return ColorMatrixProgram.create(
                HueSaturationFilter.create(
                    model.preFilter,
                    0f, 150f, 0f, 0f, 0f, 150f, 0f, 75f, 75f,
                    HueSaturationFilter.UNBOUND
                ),
                0f, 0f, 0f, 0f, 25f, 0f, 0f, 0f, 0f
            )
        }
    }
) {
    // Runs after the DelegatedFilter constructor, so this is already set up when passed on.
    init {
        // The slices never overlap: 6+8 ends at 14, 14+9 at 23, 23+4 at 27 and 27+5 at 32, the
        // array's length.
        val first = NotificationCompat.`_ۛۚۘ`(ENCODED, 14, 9, KEY)
        val second = PaletteFilter.Support.decode(ENCODED, 23, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, second)
        PatternGenerator.Support.register(this, model, IntensityFilter.Support.decode(ENCODED, 27, 5, KEY), second)
    }

    companion object {
        /**
         * Shared by all four decode calls, so changing it alters every decoded value.
         */
        private const val KEY = 14865

        // Encoded strings, read by offset and length
        private val ENCODED = shortArrayOf(
            58, 14972, 14974, 14965, 14964, 14973, 14936, 14975, 14967, 14947, 14960,
            14947, 14964, 14965, 14968, 14975, 14949, 14964, 14975, 14946, 14968, 14949, 14952, 14949, 14969, 14968,
            14946, 14962, 14974, 14973, 14974, 14947
        )
    }
}
