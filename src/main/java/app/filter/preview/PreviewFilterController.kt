/*
 * Sets up a filter controller over a FilterModel. The superclass call gets a decoded name, a
 * supplier that builds the preview effect from the model's preFilter, and a list of parameter
 * keys. The init block then binds model values to named parameters, fills the ModelRotation,
 * ScaleAndPanShape and Window panels, and registers one key. getPreviewFilter later fills a filter
 * with fixed float values. Every text value is cut from ENCODED_STRINGS by offset and length and
 * decoded with one of the two companion keys, so any edit to the array must keep every offset and
 * length in step.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.legacy.coreui.R
import app.bookmarks.EffectParams
import app.core.PanelOptions
import app.core.blend.BlendOptions
import welsaren.program3.ColorBlendFilter
import app.core.effect.EffectStrings
import welsaren.program2.PapEffect
import app.core.params.ModelBindings
import app.core.params.ParamSetter
import app.core.support.SupportStrings
import app.core.text.ParamText
import app.core.text.StringTable
import app.core.tools.ToolStrings
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.KeyRegistry
import app.util.PanelControls
import app.util.ValueSupplier
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The lambda reads model.preFilter only when the supplier runs, not when the controller is built,
 * and passes 0.0, 0.0, 1.0 and 5.0 to PapEffect.create unchanged. The keys array is spread into
 * the superclass vararg. Its last decoded key (offset 35, length 13) is decoded again for
 * KeyRegistry at the end of init.
 */
class PreviewFilterController(model: FilterModel) : DelegatedFilter(
    StringTable.Companion.decodeString(ENCODED_STRINGS, 48, 13, STRING_KEY),
    ValueSupplier<EffectParams> { PapEffect.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f) },
    *arrayOf(
        BlendOptions.Companion.readUtilsKey(Parameters.Utils),
        ColorBlendFilter.Factory.readUtilsKey(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.readUtilsKey(Parameters.Utils),
        Parameters.Utils.DEPTH_MAP,
        FingerprintManagerCompat.AuthenticationCallback.readUtilsKey(Parameters.Utils),
        ParamText.Companion.decodeString(ENCODED_STRINGS, 6, 12, STRING_KEY),
        CursorWindowCompat.decodeString(ENCODED_STRINGS, 18, 17, STRING_KEY),
        FragmentManager.FragmentLifecycleCallbacks.decodeString(ENCODED_STRINGS, 35, 13, STRING_KEY)
    )
) {

    init {
        // firstParam is used once, while all five bindings below share paramGroup. Offset 61 with
        // length 6 reads array entries 61 through 66.
        val firstParam = DisplayImageOptions.decodeString(ENCODED_STRINGS, 61, 6, STRING_KEY)
        val paramGroup = androidx.vectordrawable.R.layout.decodeString(ENCODED_STRINGS, 67, 4, STRING_KEY)
        // Two bindings go through R.drawable.bindModelParam and three through
        // ModelBindings.bindModelValue. Each gets this controller, the model, a name from its own
        // slice and paramGroup.
        R.drawable.bindModelParam(this, model, firstParam, paramGroup)
        ModelBindings.Companion.bindModelValue(this, model,
            com.solrerex.app.R.decodeString(ENCODED_STRINGS, 71, 9, STRING_KEY), paramGroup)
        ModelBindings.Companion.bindModelValue(this, model,
            com.bumptech.glide.R.style.decodeString(ENCODED_STRINGS, 80, 12, STRING_KEY), paramGroup)
        R.drawable.bindModelParam(this, model,
            EffectStrings.Companion.decodeString(ENCODED_STRINGS, 92, 5, STRING_KEY), paramGroup)
        ModelBindings.Companion.bindModelValue(this, model,
            SimpleArrayMap.decodeString(ENCODED_STRINGS, 97, 12, STRING_KEY), paramGroup)

        // Each panel is set up in two steps: an entry built from decoded strings, then
        // addPanelKeys with a key array and true.
        PanelControls.Companion.addPanelControl(this, FragmentMain.Panel.ModelRotation,
            ToolStrings.Companion.decodeString(ENCODED_STRINGS, 109, 10, STRING_KEY),
            androidx.asynclayoutinflater.R.layout.decodeString(ENCODED_STRINGS, 119, 10, STRING_KEY))
        // The same key is shown on the rotation and the scale/pan panels
        val sharedKey = PathInterpolatorCompat.decodeString(ENCODED_STRINGS, 129, 11, STRING_KEY)
        // ModelRotation and ScaleAndPanShape both take sharedKey, so changing the slice at offset
        // 129 changes the key on both panels.
        AccessibilityNodeInfoCompat.RangeInfoCompat.addPanelKeys(this, FragmentMain.Panel.ModelRotation,
            arrayOf(sharedKey), true)

        com.bumptech.glide.R.style.addPanelEntry(this, FragmentMain.Panel.ScaleAndPanShape,
            SupportStrings.Companion.decodeString(ENCODED_STRINGS, 140, 7, STRING_KEY),
            androidx.lifecycle.R.decodeString(ENCODED_STRINGS, 147, 7, STRING_KEY))
        AccessibilityNodeInfoCompat.RangeInfoCompat.addPanelKeys(this, FragmentMain.Panel.ScaleAndPanShape,
            arrayOf(sharedKey), true)

        // Unlike the two entries above, this one takes three decoded strings plus a true flag.
        PanelOptions.Companion.addPanelOption(this, FragmentMain.Panel.Window,
            ToolStrings.Companion.decodeString(ENCODED_STRINGS, 154, 6, STRING_KEY),
            MediaMetadataCompatApi21.Builder.decodeString(ENCODED_STRINGS, 160, 6, STRING_KEY),
            true,
            androidx.drawerlayout.R.string.decodeString(ENCODED_STRINGS, 166, 10, STRING_KEY))
        // Window takes its own key from offset 176, length 10, not sharedKey.
        AccessibilityNodeInfoCompat.RangeInfoCompat.addPanelKeys(this, FragmentMain.Panel.Window,
            arrayOf(ParamText.Companion.decodeString(ENCODED_STRINGS, 176, 10, STRING_KEY)), true)

        // This reads the same slice as the last superclass key, so both get the same text while
        // they point at offset 35, length 13.
        KeyRegistry.registerKeys(this,
            arrayOf(FragmentManager.FragmentLifecycleCallbacks.decodeString(ENCODED_STRINGS, 35, 13, STRING_KEY)))
    }

    // Builds a filter from this controller's filter source, sets four float parameters, applies
    // one more named parameter, then returns it. These names are decoded with PREVIEW_STRING_KEY
    // and start at offset 187, past the constructor's last slice, which ends at entry 185.
    override fun getPreviewFilter(): EffectParams {
        val filter = Boxing.createFilter(com.bumptech.glide.R.style.getFilterSource(this))
        // The values 0.1, -0.4, 2.1 and 20.0 are fixed and not read from the model. The first is
        // set through ParamSetter.setFloatParam and the other three through
        // GifHeader.putFloatParam.
        ParamSetter.Companion.setFloatParam(filter,
            CursorWindowCompat.decodeString(ENCODED_STRINGS, 187, 10, PREVIEW_STRING_KEY), 0.1f)
        GifHeader.putFloatParam(filter,
            MediaMetadataCompatApi21.Builder.decodeString(ENCODED_STRINGS, 197, 10, PREVIEW_STRING_KEY), -0.4f)
        GifHeader.putFloatParam(filter,
            com.solrerex.app.R.decodeString(ENCODED_STRINGS, 207, 10, PREVIEW_STRING_KEY), 2.1f)
        GifHeader.putFloatParam(filter,
            SafePublicationLazyImpl.Companion.decodeString(ENCODED_STRINGS, 217, 9, PREVIEW_STRING_KEY), 20.0f)
        // The 4-entry slice at offset 226 covers entries 226 through 229.
        ParamText.Companion.applyParam(filter,
            androidx.fragment.R.style.decodeString(ENCODED_STRINGS, 226, 4, PREVIEW_STRING_KEY))
        return filter
    }

    // The constructor and getPreviewFilter both read the shared table here, each with its own
    // decode key.
    companion object {
        // Key for the strings decoded in the constructor
        private const val STRING_KEY = 18688

        // Key for the strings decoded in getPreviewFilter
        private const val PREVIEW_STRING_KEY = 41915

        // Encoded string table, read by offset and length
        private val ENCODED_STRINGS = shortArrayOf(6597, 18797, 18799, 18788, 18789, 18796, 18797, 18799, 18806, 18789, 18753,
            18798, 18788, 18771, 18787, 18785, 18796, 18789, 18797, 18799, 18806, 18789, 18753, 18798, 18788, 18771,
            18787, 18785, 18796, 18789, 18771, 18792, 18785, 18800, 18789, 18797, 18799, 18788, 18789, 18796, 18770,
            18799, 18804, 18785, 18804, 18793, 18799, 18798, 18760, 18789, 18793, 18791, 18792, 18804, 18720, 18765,
            18785, 18800, 18720, 18739, 18756, 18803, 18799, 18805, 18802, 18787, 18789, 18804, 18792, 18793, 18803,
            18793, 18798, 18804, 18789, 18798, 18803, 18793, 18804, 18809, 18787, 18799, 18796, 18799, 18802, 18783,
            18803, 18787, 18792, 18789, 18797, 18789, 18800, 18792, 18785, 18803, 18789, 18785, 18803, 18800, 18789,
            18787, 18804, 18783, 18802, 18785, 18804, 18793, 18799, 18802, 18799, 18804, 18785, 18804, 18793, 18799,
            18798, 18783, 18808, 18802, 18799, 18804, 18785, 18804, 18793, 18799, 18798, 18783, 18809, 18797, 18799,
            18788, 18789, 18796, 18783, 18803, 18787, 18785, 18796, 18789, 18797, 18799, 18788, 18789, 18796, 18783,
            18808, 18797, 18799, 18788, 18789, 18796, 18783, 18809, 18806, 18793, 18789, 18807, 18783, 18808, 18806,
            18793, 18789, 18807, 18783, 18809, 18806, 18793, 18789, 18807, 18783, 18803, 18787, 18785, 18796, 18789,
            18806, 18793, 18789, 18807, 18783, 18803, 18787, 18785, 18796, 18789, 5067, -23607, -23596, -23601, -23590,
            -23601, -23598, -23596, -23595, -23580, -23613, -23607, -23596, -23601, -23590, -23601, -23598, -23596,
            -23595, -23580, -23614, -23603, -23598, -23586, -23604, -23580, -23608, -23592, -23590, -23593, -23586,
            -23598, -23595, -23601, -23586, -23595, -23608, -23598, -23601, -23614, -23605, -23607, -23586, -23603)
    }
}
