/*
 * A hue-range colour filter built on DelegatedFilter. The constructor passes the parent a decoded
 * name, a supplier that builds a HueAdjustFilter effect, and a parameter list: hue, brightness in
 * and out, tolerance, hardness and one decoded entry. The init block then binds four decoded names
 * to the model under one shared key. All decoded text comes from the companion's encodedStrings
 * table.
 */
package app.filter.color

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.bookmarks.EffectParams
import welsaren.effect.HueAdjustFilter
import app.core.imaging.effect.codec.Codec.Decoder
import app.core.imaging.effect.range.RangeUtils.Ranges
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl

class HueRangeFilter(model: FilterModel) : DelegatedFilter(Ranges.decode(encodedStrings, 9, 20, 29549),
    object : ValueSupplier<EffectParams?> {
        /**
         * Each call asks HueAdjustFilter.create for an effect on the model's preFilter with five
         * fixed float arguments; the result may be null.
         */
        override fun eval(): EffectParams? {
            return HueAdjustFilter.create(model.preFilter, 0f, 20.0f, -10.0f, 20.0f, 30.0f)
        }

    },
    *arrayOf(Parameters.Utils.getHUE(),
    Parameters.Utils.getBRIGHTNESS_IN(),
    Parameters.Utils.getBRIGHTNESS_OUT(),
    Parameters.Utils.getTOLERANCE(),
    Parameters.Utils.getHARDNESS(),
    androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encodedStrings, 6, 3, 29549)))
{
    init {
        val parameterName = Decoder.decode(encodedStrings, 29, 10, 29549)
        // The one key is reused by all four bindings below, so they share it.
        val sharedKey = androidx.fragment.R.style.`_ۛۤۧ`(encodedStrings, 39, 4, 29549)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, parameterName, sharedKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedStrings, 43, 8, 29549), sharedKey)
        Ranges.bindParameter(this, model,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encodedStrings, 51, 9, 29549), sharedKey)
        Ranges.bindParameter(this, model,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encodedStrings, 6, 3, 29549), sharedKey)
        // This runs only after all four bindings are made.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // encodedStrings lives in the companion, so the superclass constructor arguments can read it
    // before the instance exists.
    companion object {
        // Encoded string table read by the decoders
        private val encodedStrings = shortArrayOf(6464, 29440, 29442, 29449, 29448, 29441, 29445, 29464, 29448, 29502, 29448, 29441, 29448, 29454, 29465, 29444, 29467, 29448, 29517, 29455, 29471, 29444, 29450, 29445, 29465, 29443, 29448, 29470, 29470, 29455, 29471, 29444, 29450, 29445, 29465, 29443, 29448, 29470, 29470, 29465, 29445, 29444, 29470, 29445, 29452, 29471, 29449, 29443, 29448, 29470, 29470, 29465, 29442, 29441, 29448, 29471, 29452, 29443, 29454, 29448)
    }
}
