/*
 * Builds a blue-to-red blend filter tied to a FilterModel. The superclass receives a name read
 * from the shared STRINGS table, a supplier that makes blend parameters on demand, and a spread
 * array of parameters. The init block then registers the model under more table entries. Each
 * table read passes a start offset and a length into STRINGS, together with KEY.
 */
package app.filter.color

import android.graphics.Color
import androidx.core.database.CursorWindowCompat
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import app.util.ValueSupplier
import app.util.Settings
import app.bookmarks.EffectParams
import app.bookmarks.codec.Codecs
import app.bookmarks.ranges.Ranges
import welsaren.effect.BlendEffect3
import welsaren.effect.StringTable
import app.usage.FilterModel
import app.filter2.DelegatedFilter

class FilterPresenter(model: FilterModel)
    : DelegatedFilter(Codecs.Text.decode(STRINGS, 6, 13, KEY),
            object : ValueSupplier<EffectParams?> {
                /**
                 * Each call builds a new BlendEffect3 from the model's current preFilter, using
                 * 40f and 50f. The declared type lets the result be null.
                 */
                override fun eval(): EffectParams? {
                    return BlendEffect3.create(model.preFilter, Color.BLUE, Color.RED,
                            40f, 50f)
                }
            },
            *arrayOf(Parameters.TOLERANCE, DisplayImageOptions.`_۫ۚۨ`(Parameters.Utils),
                    ParallelFlowable.`_ۘۨۧ`(Parameters.Utils), Settings.Lookup.parameterName(Parameters.Utils))) {
    init {
        // Reads from the table take consecutive slices: 6+13=19, 19+5=24, 24+4=28, 28+9=37 and
        // 37+9=46, where 46 is the table's full length.
        val name = StringTable.Decoder.decode(STRINGS, 19, 5, KEY)
        val group = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 24, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, name, group)

        // Both bindings reuse the group from the registration call above, so the two parameters
        // are filed under the same entry.
        Ranges.Binder.bindParameter(this, model, CursorWindowCompat.`_ۗ۠ۨ`(STRINGS, 28, 9, KEY), group)
        Ranges.Binder.bindParameter(this, model, com.solrerex.app.R.decode(STRINGS, 37, 9, KEY), group)
    }

    companion object {
        // Encoded string table and the key its decoders use.
        private const val KEY = 64894

        private val STRINGS = shortArrayOf(3034, -749, -751, -742, -741, -750, -707, -751, -750, -751, -756, -674,
                -756, -741, -754, -750, -737, -739, -741, -739, -751, -750, -751, -756, -758, -746, -745, -755, -758, -751,
                -750, -741, -756, -737, -752, -739, -741, -742, -737, -749, -754, -741, -752, -745, -752, -743)
    }
}
