/*
 * Connects a filter screen to LocusHandler. The superclass receives the model, the fragment, one
 * label decoded from ENCODED, a supplier that builds EffectParams from model.preFilter, and an
 * array of control keys. The init block decodes more labels from the same table and registers each
 * one with this controller and the model. It then adds a control group to the Window section,
 * registers one label with HandlerSupport, and finally makes one more call on this. Every decode
 * uses key(), so offsets, lengths and the key must stay consistent with ENCODED.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.EffectParams
import welsaren.program3.ColorBlendFilter
import app.editor.image.effect.color.ColorMatrixProgram
import welsaren.effect3.Dispatcher
import welsaren.effect3.SolrerexProgram
import app.editor.image.effect.program.codec.TextCodec
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import app.usage.FilterModel
import app.filter2.LocusHandler
import app.editor.util.HandlerSupport
import app.util.ValueSupplier
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

class FilterController2 (
    model: FilterModel,
    fragment: FragmentMain
): LocusHandler(
    model,
    fragment,
    PapProgram.Setup.decode(ENCODED, 43, 15, key()),
    object : ValueSupplier<EffectParams> {
        /**
         * Each call reads model.preFilter at that moment rather than at construction, so the
         * parameters follow later changes to the model.
         */
        override fun eval(): EffectParams {
            return Dispatcher.factory.create(
                model.preFilter,
                4,
                0.0f,
                1.0f
            )
        }
    },
    arrayOf(
        ColorBlendFilter.Controls.controlKey(Parameters.Utils),
        Parameters.Utils.SCALE_X,
        Parameters.Utils.SCALE_Y,
        ColorMatrixProgram.Keys.colorKey(Parameters.Utils),
        Parameters.Utils.COLOR_FIELD,
        androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 14, 17, key()),
        Boxing.`_ۜۡ۫`(ENCODED, 31, 12, key())
    )
){
    // The decoded slices sit back to back in ENCODED, for example 58+9=67 and 67+4=71, up to
    // 116+11=127, which is the table's length. Changing the length of one slice means shifting the
    // offsets of every slice after it.
    init {
        val key = key()
        val label = GifHeader.`_۠ۜۡ`(ENCODED, 58, 9, key)
        val type = androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 67, 4, key)
        // All five registrations pass the same type value, the slice at offset 67 with length 4,
        // and each pairs it with a different label.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, label, type)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ColorMatrixProgram.Keys.decode(ENCODED, 71, 6, key), type)
        val name = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 77, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, name, type)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextCodec.decode(ENCODED, 81, 5, key), type)
        SolrerexProgram.Params.addParameter(this, model, R.codec.decode(ENCODED, 86, 5, key), type)
        val section = FragmentMain.Section.Window
        val first = GlowEffect.Strings.decode(ENCODED, 91, 7, key)
        val second = ContractBuilderKt.`_ۚۙۗ`(ENCODED, 98, 7, key)
        SimpleArrayMap.`_ۗ۬۠`(this, section, first, second, true, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 105, 11, key))
        PapProgram.Setup.addControls(
            this,
            FragmentMain.Section.Window,
            arrayOf(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 116, 11, key)),
            true
        )
        // Uses the same slice (offset 31, length 12) as the last entry of the superclass control
        // array, so both places decode the same text.
        HandlerSupport.register(this, arrayOf(Boxing.`_ۜۡ۫`(ENCODED, 31, 12, key)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        // Encoded string table; the first entry seeds the decoding key
        private val ENCODED = shortArrayOf(6477, 2771, 2769, 2778, 2779, 2770, 2776, 2764, 2783, 2777, 2771, 2779,
            2768, 2762, 2771, 2769, 2760, 2779, 2815, 2768, 2778, 2797, 2781, 2783, 2770, 2779, 2802, 2769, 2781, 2763,
            2765, 2771, 2769, 2760, 2779, 2815, 2768, 2778, 2797, 2781, 2783, 2770, 2779, 2795, 2768, 2775, 2767, 2763,
            2779, 2718, 2813, 2769, 2770, 2769, 2764, 2775, 2756, 2779, 2775, 2768, 2762, 2779, 2768, 2765, 2775, 2762,
            2759, 2762, 2774, 2775, 2765, 2765, 2769, 2763, 2764, 2781, 2779, 2771, 2769, 2778, 2779, 2781, 2769, 2763,
            2768, 2762, 2765, 2781, 2783, 2770, 2779, 2771, 2769, 2778, 2779, 2770, 2785, 2758, 2771, 2769, 2778, 2779,
            2770, 2785, 2759, 2771, 2769, 2778, 2779, 2770, 2785, 2765, 2781, 2783, 2770, 2779, 2771, 2769, 2778, 2779,
            2770, 2785, 2765, 2781, 2783, 2770, 2779)

        /**
         * Picks one of two constants based on the sign of a quadratic in ENCODED[0]. The table
         * never changes, so every call returns the same value, which is why init can keep the
         * result in a local.
         */
        private fun key(): Int {
            val seed = ENCODED[0]
            return if (seed * seed + 317659329 - 35646 * seed < 0) 39820 else 2750
        }
    }
}
