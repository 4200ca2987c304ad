/*
 * PreFilterPanel builds a filter entry on top of a FilterModel's preFilter. The constructor gives
 * DelegatedFilter a decoded name, a supplier that turns model.preFilter into effect params, and
 * four parameter labels. The init block then binds decoded keys to the model, applies Window
 * display settings and registers the panel. Every string comes from a slice of ENCODED, chosen by
 * offset and length and decoded with KEY.
 */
package app.ui.parameters

import androidx.core.app.NotificationCompat
import app.bookmarks.EffectParams
import app.engine.filter.effect.labels.ParameterText
import app.engine.filter.effect.pattern.CodeTable
import app.engine.filter.effect.pattern.ModelBinding
import app.effect.transform.TransformProgram
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.engine.util.FilterRegistry
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

class PreFilterPanel(
    model: FilterModel
) : DelegatedFilter(
    NotificationCompat.`_ۛۚۘ`(ENCODED, 18, 5, KEY),
    object : ValueSupplier<EffectParams?> {
        /**
         * model.preFilter is read each time eval runs, not once at construction, so a later change
         * to it is picked up; the five numeric arguments stay fixed.
         */
        override fun eval(): EffectParams? =
            TransformProgram.create(model.preFilter, 0.0f, 0.0f, 0.75f, 10.0f, 0.0f)
    },
    *arrayOf(
        ParameterText.Names.nameOf(Parameters.Utils),
        TextDelegate.`_ۢۧۚ`(Parameters.Utils),
        androidx.drawerlayout.R.string.`_ۜۤۧ`(Parameters.Utils),
        AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 6, 12, KEY),
    )
) {

    init {
        // key and group come from slices at offsets 23 and 32, with lengths 9 and 4. The same
        // group is passed to the next three bindings.
        val key = CodeTable.Decoder.decode(ENCODED, 23, 9, KEY)
        val group = androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 32, 4, KEY)
        ModelBinding.Binder.bind(this, model, key, group)
        // Binds two more decoded names to the model under the shared group.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, com.solrerex.app.R.text.decode(ENCODED, 36, 7, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, GifHeader.`_۠ۜۡ`(ENCODED, 43, 7, KEY), group)
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.DisplayMode.Window,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 50, 7, KEY),
            WheelOptions.`ۥۜ۠`(ENCODED, 57, 7, KEY)
        )
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.DisplayMode.Window, arrayOf(Boxing.`_ۜۡ۫`(ENCODED, 64, 11, KEY)))
        // Registration runs last, after every binding, and reuses the slice at offset 6 with
        // length 12, the same one given as the last constructor label.
        FilterRegistry.register(this, arrayOf(AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 6, 12, KEY)))
    }

    // The furthest slice read is offset 64 with length 11, which ends at 75, the array's full
    // size, so a longer slice there would need more entries.
    companion object {
        // Key passed to every decode call on ENCODED.
        private const val KEY = 16426

        // Encoded string table; each entry is read by offset and length.
        private val ENCODED = shortArrayOf(8317, 16455, 16453, 16462, 16463, 16454, 16455, 16453, 16476, 16463, 16491,
            16452, 16462, 16505, 16457, 16459, 16454, 16463, 16509, 16450, 16451, 16472, 16454, 16451, 16452, 16478,
            16463, 16452, 16473, 16451, 16478, 16467, 16478, 16450, 16451, 16473, 16456, 16459, 16454, 16459, 16452,
            16457, 16463, 16473, 16450, 16459, 16462, 16453, 16477, 16473, 16455, 16453, 16462, 16463, 16454, 16501,
            16466, 16455, 16453, 16462, 16463, 16454, 16501, 16467, 16455, 16453, 16462, 16463, 16454, 16501, 16473,
            16457, 16459, 16454, 16463)
    }
}
