/*
 * Builds a filter presenter over a FilterModel and a FragmentMain by passing LocusHandler a
 * decoded key, a supplier of sharpen-effect parameters and an array of four names. Every text
 * argument comes from a slice of ENCODED_KEYS, decoded with the integer from keyValue. After the
 * superclass is built, setup binds the model under two decoded binding names that share one value
 * name. It then passes this instance and a decoded name on to further calls.
 */
package app.ui.filter

import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.bookmarks.StringCodec
import app.bookmarks.effect.EffectBindings
import app.bookmarks.effect.GPUImageSharpenEffect
import app.bookmarks.labels.LabelNames
import app.bookmarks.names.PrimaryNames
import app.bookmarks.tags.TagNames
import app.usage.FilterModel
import app.filter2.LocusHandler

class ModelFragmentPresenter(
    model: FilterModel,
    fragment: FragmentMain
): LocusHandler(model, fragment, StringCodec.Decoder.decode(ENCODED_KEYS, 31, 4, keyValue()), object: ValueSupplier<EffectParams?>{

    /**
     * Reads model.preFilter on every call, so the effect uses the filter as it is at evaluation
     * time, with a strength of 10.0f.
     */
    override fun eval(): EffectParams? {
        return GPUImageSharpenEffect.create(model.preFilter, 10.0f)
    }
}, arrayOf(PrimaryNames.Lookup.primaryName(Parameters.Utils),
    LabelNames.Lookup.labelName(Parameters.Utils),
    TagNames.Lookup.tagName(Parameters.Utils),
    TextDelegate.`ۥ۠ۘ`(ENCODED_KEYS, 14, 17, keyValue())
)) {
    // Runs after the LocusHandler constructor, so setup gets a fully built this.
    init {
        setup(model)
    }
    private fun setup(model: FilterModel) {
        // Computed once and reused for every decode below.
        val key = keyValue()
        val bindingName = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_KEYS, 35, 9, key)
        val valueName = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_KEYS, 44, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, bindingName, valueName)
        val altBindingName = com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_KEYS, 48, 5, key)
        // Uses the same valueName as the binding above, but under a different binding name.
        EffectBindings.Binder.bind(this, model, altBindingName, valueName)
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(TextDelegate.`ۥ۠ۘ`(ENCODED_KEYS, 14, 17, key)))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }
    companion object {
        // Encoded string table; slices are decoded with the key from keyValue()
        private val ENCODED_KEYS = shortArrayOf(6227.toShort(), (-9393).toShort(), (-9395).toShort(), (-9402).toShort(), (-9401).toShort(), (-9394).toShort(), (-9404).toShort(), (-9392).toShort(), (-9405).toShort(), (-9403).toShort(), (-9393).toShort(), (-9401).toShort(), (-9396).toShort(), (-9386).toShort(), (-9393).toShort(), (-9395).toShort(), (-9388).toShort(), (-9401).toShort(), (-9373).toShort(), (-9396).toShort(), (-9402).toShort(), (-9359).toShort(), (-9407).toShort(), (-9405).toShort(), (-9394).toShort(), (-9401).toShort(), (-9362).toShort(), (-9395).toShort(), (-9407).toShort(), (-9385).toShort(), (-9391).toShort(), (-9370).toShort(), (-9369).toShort(), (-9356).toShort(), (-9453).toShort(), (-9397).toShort(), (-9396).toShort(), (-9386).toShort(), (-9401).toShort(), (-9396).toShort(), (-9391).toShort(), (-9397).toShort(), (-9386).toShort(), (-9381).toShort(), (-9386).toShort(), (-9398).toShort(), (-9397).toShort(), (-9391).toShort(), (-9390).toShort(), (-9398).toShort(), (-9405).toShort(), (-9391).toShort(), (-9401).toShort())
        /**
         * With seed 6227 the expression is 32,512,804, so 56098 is returned. The expression equals
         * (seed − 11929) squared, which cannot be negative for any Short seed.
         */
        private fun keyValue() : Int {
            val seed = ENCODED_KEYS[0]
            return if (seed * seed + 142301041 - seed * 23858 < 0) {
                46117
            } else {
                56098
            }
        }
    }
}
