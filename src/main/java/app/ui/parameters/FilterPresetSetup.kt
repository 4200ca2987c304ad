/*
 * Sets up a DelegatedFilter preset from a FilterModel. The superclass gets a string read from
 * ENCODED with KEY, a supplier that builds a TransformEffect from the model, and a name array that
 * ends with the tag name. The init block then registers the filter with several helpers in turn:
 * the model binding, a Window display-mode parameter, a notification entry and finally the tag.
 */
package app.ui.parameters

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import app.core.util.FilterTags
import app.util.Settings
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import welsaren.program3.ColorMatrixProgram
import welsaren.effect3.Dispatcher
import app.effect.transform.TransformEffect
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The constructor is private, so every instance comes through the one-argument constructor below;
 * tagName feeds both the superclass name array and the tag registration at the end of init.
 */
class FilterPresetSetup private constructor(model: FilterModel, tagName: String) : DelegatedFilter(
    androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 18, 7, KEY),
    object : ValueSupplier<EffectParams> {
        /**
         * model.preFilter is read on each eval call rather than once at construction, so later
         * changes to the model reach the effect.
         */
        override fun eval(): EffectParams =
            TransformEffect.create(model.preFilter, 0f, 0f, 0.3f, 20f, 20f)
    },
    *arrayOf(ColorMatrixProgram.Names.of(Parameters.Utils), tagName)
) {

    constructor(model: FilterModel) : this(model, TextDelegate.`ۥ۠ۘ`(ENCODED, 6, 12, KEY))

    init {
        val firstName = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 25, 9, KEY)
        // sharedArg is computed once and passed to both following calls, so they receive the same
        // value.
        val sharedArg = PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 34, 4, KEY)
        Dispatcher.Bindings.bindModel(this, model, firstName, sharedArg)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 38, 9, KEY), sharedArg
        )
        Settings.Modes.addModeParameter(
            this, FragmentMain.DisplayMode.Window,
            ParallelFlowable.`ۥۥۧ`(ENCODED, 47, 7, KEY),
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 54, 7, KEY)
        )
        NotificationCompat.`ۥۤ۬`(
            this, FragmentMain.DisplayMode.Window,
            arrayOf(NotificationCompat.`_ۛۚۘ`(ENCODED, 61, 11, KEY))
        )
        // This registers the same tagName that was given to the superclass.
        FilterTags.addTags(this, arrayOf(tagName))
    }

    // The table and key live in the companion, so all instances share one copy.
    companion object {
        // Encoded string table read by the decoder calls above.
        private val ENCODED = shortArrayOf(5274, -28115, -28113, -28124, -28123, -28116, -28115, -28113, -28106, -28123,
                -28159, -28114, -28124, -28141, -28125, -28127, -28116, -28123, -28141, -28108, -28110, -28123, -28108,
                -28125, -28120, -28119, -28114, -28108, -28123, -28114, -28109, -28119, -28108, -28103, -28108, -28120,
                -28119, -28109, -28124, -28127, -28115, -28112, -28123, -28114, -28119, -28114, -28121, -28115, -28113,
                -28124, -28123, -28116, -28129, -28104, -28115, -28113, -28124, -28123, -28116, -28129, -28103, -28115,
                -28113, -28124, -28123, -28116, -28129, -28109, -28125, -28127, -28116, -28123)

        // Decoding key for the table.
        private const val KEY = 37440
    }
}
