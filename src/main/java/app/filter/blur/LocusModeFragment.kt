/*
 * Sets up a locus-mode filter handler for a FilterModel on a FragmentMain. The constructor hands
 * LocusHandler a name from ENCODED, a supplier that rebuilds effect params from the model, and
 * five entries. Init then binds two keys to one value, adds a Window control and entry, and
 * attaches an entry to FileUtils. All text slices share ENCODED and KEY.
 */
package app.filter.blur

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.util.FileUtils
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.core.editor.effect.PanelControls
import app.core.editor.effect.canvas.CanvasTools
import app.core.editor.effect.canvas.EncodedText
import app.core.editor.effect.options.FilterOptions
import app.filter.ShaderEffect
import app.core.editor.effect.text.LabelText
import app.usage.FilterModel
import app.filter2.LocusHandler

/**
 * The slices run on from each other: 14+12=26, 26+17=43 and 43+16=59, the next offset used. The
 * supplier calls evaluate again on each request, so it follows the model's current preFilter.
 */
class LocusModeFragment(model: FilterModel, fragment: FragmentMain) : LocusHandler(model, fragment, CanvasTools.CanvasHelper.decodeString(ENCODED, 43, 16, KEY), ValueSupplier {
    evaluate(model)
}, arrayOf(
        CanvasTools.CanvasHelper.get(Parameters.Utils),
        Parameters.Utils.LOCUS_MODE,
        FileUtils.get(Parameters.Utils),
        androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 14, 12, KEY),
        AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 26, 17, KEY)
)) {
    init {
        val firstKey = androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 59, 9, KEY)
        val value = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 68, 4, KEY)
        // One decoded value is reused for both keys, so the two bindings get the same value.
        FilterOptions.Binder.bind(this, model, firstKey, value)
        val secondKey = NotificationCompat.`_ۛۚۘ`(ENCODED, 72, 5, KEY)
        FilterOptions.Binder.bind(this, model, secondKey, value)
        PanelControls.Builder.addControl(this, FragmentMain.Area.Window,
                ContractBuilderKt.`_ۚۙۗ`(ENCODED, 77, 7, KEY),
                EncodedText.Reader.decodeString(ENCODED, 84, 7, KEY),
                true,
                IntentCompat.`_۟ۖۙ`(ENCODED, 91, 11, KEY))
        // The single-element array and true go with the control above, in the same Window area.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Area.Window,
                arrayOf(LabelText.Decoder.decodeString(ENCODED, 102, 11, KEY)), true)
        // The arguments here match the fourth entry given to LocusHandler: slice 14, length 12.
        FileUtils.attach(this, arrayOf(androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 14, 12, KEY)))
    }

    companion object {
        // Encoded string table, decoded with KEY
        private val ENCODED = shortArrayOf(5717, 30685, 30687, 30676, 30677, 30684, 30678, 30658, 30673, 30679, 30685,
                30677, 30686, 30660, 30685, 30687, 30662, 30677, 30705, 30686, 30676, 30691, 30675, 30673, 30684, 30677,
                30685, 30687, 30662, 30677, 30705, 30686, 30676, 30691, 30675, 30673, 30684, 30677, 30716, 30687, 30675,
                30661, 30659, 30707, 30687, 30684, 30687, 30658, 30677, 30676, 30608, 30712, 30673, 30684, 30678, 30660,
                30687, 30686, 30677, 30681, 30686, 30660, 30677, 30686, 30659, 30681, 30660, 30665, 30660, 30680, 30681,
                30659, 30656, 30680, 30673, 30659, 30677, 30685, 30687, 30676, 30677, 30684, 30703, 30664, 30685, 30687,
                30676, 30677, 30684, 30703, 30665, 30685, 30687, 30676, 30677, 30684, 30703, 30659, 30675, 30673, 30684,
                30677, 30685, 30687, 30676, 30677, 30684, 30703, 30659, 30675, 30673, 30684, 30677)

        /**
         * Every decode call in this class passes this one key.
         */
        private const val KEY = 30640

        /**
         * Reads preFilter on each call, so a null preFilter is passed straight to create. The
         * result stays nullable and the fixed arguments are 0f, 0f, 50f and 100f.
         */
        private fun evaluate(model: FilterModel): EffectParams? {
            val params: EffectParams? = model.preFilter
            return ShaderEffect.Factory.create(params, 0f, 0f, 50f, 100f)
        }
    }
}
