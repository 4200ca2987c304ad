/*
 * Sets up a filter on a FilterModel by handing the superclass a decoded name, a supplier of
 * pre-filter parameters and four field names, then wiring model bindings, a Window-mode option and
 * keys in init. Every string comes from ENCODED by offset and length with DECODE_KEY, and the
 * slices run back to back from offset 6 to the array's end at 89. The superclass constructor runs
 * before init, so the fields passed up already exist when init binds and registers against this
 * instance.
 */
package app.ui.parameters

import androidx.collection.SimpleArrayMap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.bookmarks.EffectParams
import app.effect.FilterControls
import app.effect.binding.BindingText
import app.effect.binding.ModelBinder
import app.effect.fields.ParameterFields
import app.effect.presets.PreFilterParams
import app.effect.text.TextCodec
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.KeyRegistry
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The field list is spread into a vararg with extraField last, after the three
 * displacement-related entries.
 */
class FilterTask private constructor(model: FilterModel, extraField: String): DelegatedFilter(
    TextDelegate.`ۥ۠ۘ`(ENCODED, 18, 11, DECODE_KEY),
    object: ValueSupplier<EffectParams> {
        /**
         * Reads model.preFilter at each call rather than once, so later changes to the model show
         * up, always with the fixed value 75f.
         */
        override fun eval(): EffectParams {
            return PreFilterParams.create(model.preFilter, 75f)
        }
    },
    *arrayOf(
        ParameterFields.Utils.fieldBeforeDisplacement(Parameters.Utils),
        Parameters.Utils.DISPLACEMENT_FIELD,
        ParameterFields.Utils.fieldAfterDisplacement(Parameters.Utils),
        extraField)
) {
    // The public entry point supplies extraField from the slice at offset 6, length 12.
    constructor(model: FilterModel) : this(model, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 6, 12, DECODE_KEY))

    init {
        // Three model fields are bound in turn, all under the one sharedLabel decoded below.
        val firstField = BindingText.Decoder.decode(ENCODED, 29, 5, DECODE_KEY)
        val sharedLabel = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 34, 4, DECODE_KEY)
        ModelBinder.Binder.bind(this, model, firstField, sharedLabel)
        ModelBinder.Binder.bind(this, model, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 38, 6, DECODE_KEY), sharedLabel)
        val thirdField = SimpleArrayMap.`ۥۥۗ`(ENCODED, 44, 9, DECODE_KEY)
        ModelBinder.Binder.bind(this, model, thirdField, sharedLabel)

        // Option key, name and label come from adjacent slices 53+7, 60+7 and 67+11.
        val optionKey = Boxing.`_ۜۡ۫`(ENCODED, 53, 7, DECODE_KEY)
        val optionName = TextCodec.Decoder.decode(ENCODED, 60, 7, DECODE_KEY)
        val optionLabel = GifHeader.`_۠ۜۡ`(ENCODED, 67, 11, DECODE_KEY)
        FilterControls.Registry.addOption(this, FragmentMain.DisplayMode.Window, optionKey, optionName, true, optionLabel)

        val windowKey = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 78, 11, DECODE_KEY)
        // Gives the Window display mode a one-element key array from the last slice, 78+11=89.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.Window, arrayOf(windowKey), true)
        // Registers the same extraField that was passed last to the superclass.
        KeyRegistry.register(this, arrayOf(extraField))
        // Runs last, after every binding and registration above.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        /** Key for decoding the strings held in [ENCODED]. */
        private const val DECODE_KEY = 44568

        /** Encoded strings, read by offset and length. */
        private val ENCODED: ShortArray = shortArrayOf(6502, -20875, -20873, -20868, -20867, -20876, -20875, -20873, -20882,
            -20867, -20903, -20874, -20868, -20917, -20869, -20871, -20876, -20867, -20919, -20883, -20879, -20869,
            -20877, -20885, -20879, -20876, -20882, -20867, -20886, -20888, -20880, -20871, -20885, -20867, -20884,
            -20880, -20879, -20885, -20885, -20873, -20883, -20886, -20869, -20867, -20879, -20874, -20884, -20867,
            -20874, -20885, -20879, -20884, -20895, -20875, -20873, -20868, -20867, -20876, -20921, -20896, -20875,
            -20873, -20868, -20867, -20876, -20921, -20895, -20875, -20873, -20868, -20867, -20876, -20921, -20885,
            -20869, -20871, -20876, -20867, -20875, -20873, -20868, -20867, -20876, -20921, -20885, -20869, -20871,
            -20876, -20867)
    }
}
