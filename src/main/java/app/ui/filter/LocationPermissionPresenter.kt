/*
 * Configures a LocusHandler for one FilterModel and FragmentMain. The superclass gets a string
 * read from STRINGS, a supplier that calls BlendFilter.create on model.preFilter, and four keys
 * ending with EXTRA_KEY. The init block reads two more strings from the same table, passes them
 * with this handler and the model to two binding calls, then registers EXTRA_KEY through
 * FileUtils.addKeys.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import app.core.editor.filter.PaintPage
import welsaren.effect3.BlendFilter
import welsaren.effect3.SolrerexProgram
import welsaren.program3.ColorBlendFilter
import app.effects.glow.GlowEffect
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.util.FileUtils
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.coroutines.jvm.internal.Boxing

class LocationPermissionPresenter(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    com.solrerex.app.R.codec.decode(STRINGS, 31, 12, STRING_KEY),
    object : ValueSupplier<PaintPage?> {
        /**
         * preFilter is read on each call rather than at construction, and is always paired with
         * 50.0f and 20.0f.
         */
        override fun eval(): PaintPage? {
            return BlendFilter.create(model.preFilter, 50.0f, 20.0f)
        }
    },
    arrayOf(
        GlowEffect.Accessors.readKey(Parameters.Utils),
        Boxing.`_۬ۜ۠`(Parameters.Utils),
        Parameters.LOCUS_MODE,
        EXTRA_KEY
    )
) {

    init {
        // The five slices read from STRINGS are 14..30, 31..42, 43..51, 52..55 and 56..61, so the
        // last one ends at the table's final entry; inserting an entry moves every later slice.
        val name = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRINGS, 43, 9, STRING_KEY)
        val value = TextDelegate.`ۥ۠ۘ`(STRINGS, 52, 4, STRING_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, name, value)
        SolrerexProgram.Bindings.bind(this, model, ColorBlendFilter.Strings.decode(STRINGS, 56, 6, STRING_KEY), value)
        FileUtils.addKeys(this, arrayOf(EXTRA_KEY))
    }

    companion object {
        // Encoded string table, read by offset and length with STRING_KEY.
        private val STRINGS = shortArrayOf(2085, 23797, 23799, 23804, 23805, 23796, 23806, 23786, 23801, 23807, 23797,
            23805, 23798, 23788, 23797, 23799, 23790, 23805, 23769, 23798, 23804, 23755, 23803, 23801, 23796, 23805,
            23764, 23799, 23803, 23789, 23787, 23771, 23754, 23756, 23736, 23771, 23799, 23798, 23788, 23786, 23801,
            23787, 23788, 23793, 23798, 23788, 23805, 23798, 23787, 23793, 23788, 23777, 23788, 23792, 23793, 23787,
            23786, 23801, 23804, 23793, 23789, 23787)

        private const val STRING_KEY = 23704

        /**
         * Set when the class is first initialized, before any constructor runs, so the key array
         * and the addKeys call see the same value.
         */
        private val EXTRA_KEY: String = com.bumptech.glide.R.style.`_ۢۧۧ`(STRINGS, 14, 17, STRING_KEY)
    }
}
