/*
 * Defines a filter whose effect wraps the model's pre-filter in a TransformEffect with fixed
 * numeric arguments, then attaches the model and display settings to the new filter. Text
 * arguments come from slices of SCRAMBLED, each given as an offset and a length and read with KEY.
 * The slices run back to back: for example, offset 63 with length 11 ends at index 73, the last
 * entry of the 74-entry table.
 */
package app.ui.parameters

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import app.effect.Effect
import app.effect.binding.Bindings
import app.effect.text.Codec
import app.effect.transform.TransformEffect
import app.filter.Aliases
import app.util.ValueSupplier
import app.filter.Controls
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.jdk7.AutoCloseableKt

class ModelScreen private constructor(model: FilterModel, tag: String) : DelegatedFilter(
    DisplayImageOptions.`_ۨۡۨ`(SCRAMBLED, 18, 4, KEY),
    object : ValueSupplier<Effect> {
        /**
         * Each call builds a new effect and reads model.preFilter at that moment, not at
         * construction.
         */
        override fun eval(): Effect =
            TransformEffect.create(model.preFilter, 0.0f, 0.0f, 0.75f, -30.0f, 20.0f)
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        tag
    )
) {
    // Supplies a default tag from the slice at offset 6 with length 12, which ends just before the
    // slice the primary constructor reads at offset 18.
    constructor(model: FilterModel) : this(
        model,
        SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(SCRAMBLED, 6, 12, KEY)
    )

    // This block runs after the DelegatedFilter constructor, so each call below receives a fully
    // built filter.
    init {
        val firstName = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(SCRAMBLED, 22, 5, KEY)
        // The same label is shared by the three model bindings that follow.
        val label = GifHeader.`_۠ۜۡ`(SCRAMBLED, 27, 4, KEY)
        Bindings.ModelBinder.bind(this, model, firstName, label)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, AutoCloseableKt.`_ۖ۟ۛ`(SCRAMBLED, 31, 9, KEY), label
        )
        Bindings.ModelBinder.bind(
            this, model, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(SCRAMBLED, 40, 9, KEY), label
        )
        // Both controls and the next call register under the Window display mode.
        Controls.Display.register(
            this,
            FragmentMain.DisplayMode.Window,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(SCRAMBLED, 49, 7, KEY),
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(SCRAMBLED, 56, 7, KEY)
        )
        MemorySizeCalculator.`_۠ۗ۫`(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(Codec.ShortText.decode(SCRAMBLED, 63, 11, KEY))
        )
        // Registers whichever tag the constructor received, either the caller's or the default.
        Aliases.register(this, arrayOf(tag))
    }

    companion object {
        // Key used to decode the entries of SCRAMBLED.
        private const val KEY = 39485

        // Encoded string table.
        private val SCRAMBLED = shortArrayOf(
            8909, -26032, -26030, -26023, -26024, -26031, -26032, -26030, -26037, -26024,
            -25988, -26029, -26023, -26002, -26018, -26020, -26031, -26024, -26002, -26031,
            -26028, -26032, -26035, -26027, -26020, -26034, -26024, -26039, -26027, -26028,
            -26034, -26028, -26029, -26039, -26024, -26029, -26034, -26028, -26039, -26044,
            -26023, -26020, -26032, -26035, -26024, -26029, -26028, -26029, -26022, -26032,
            -26030, -26023, -26024, -26031, -26014, -26043, -26032, -26030, -26023, -26024,
            -26031, -26014, -26044, -26032, -26030, -26023, -26024, -26031, -26014, -26034,
            -26018, -26020, -26031, -26024
        )
    }
}
