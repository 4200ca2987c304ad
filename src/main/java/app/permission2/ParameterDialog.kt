/*
 * Defines a filter whose name, parameter list and display entries are all built from one encoded
 * short table through calls that each take ENCODED, a start offset, a length and KEY. The
 * constructor passes the decoded name, a supplier that derives effect settings from the model's
 * pre-filter with fixed numeric arguments, and an array of parameter identifiers to
 * DelegatedFilter. The init block then registers named parameters against the model, adds entries
 * for the Window and Offset display modes, registers keys and ends with a call that receives only
 * this.
 */
package app.permission2

import androidx.asynclayoutinflater.R
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.coroutines.jvm.internal.Boxing
import app.util.FileUtils
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import studio.core.render.effect.color.ColorMatrixProgram
import welsaren.effect2.TransformEffect
import welsaren.effect3.Dispatcher
import app.effect.transform.TransformEffect3
import welsaren.program3.ColorBlendFilter
import studio.core.render.effect.blend.ColorMatrixProgram as ColorMatrixProgram2
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The supplier captures model, so the effect settings are computed from model.preFilter each time
 * eval is called rather than once at construction.
 */
class ParameterDialog(model: FilterModel) : DelegatedFilter(
    FileUtils.decode(ENCODED, 24, 17, KEY),
    object : ValueSupplier<EffectParams> {
        // Builds the effect parameters from the model's pre-filter
        override fun eval(): EffectParams =
            TransformEffect.create(model.preFilter, 0.0f, 0.0f, 0.75f, 17.0f, 1.0f, false)
    },
    *arrayOf(
        ColorMatrixProgram2.Accessors.parameterName(Parameters.Utils),
        Parameters.Utils.DISTORTION,
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        NotificationCompat.`_ۛۚۘ`(ENCODED, 6, 12, KEY),
        com.solrerex.app.R.decode(ENCODED, 18, 6, KEY)
    )
) {

    // The slices read here follow straight on from those used by the constructor: 41+5=46,
    // 46+4=50, and so on up to 130+9=139, which is the length of ENCODED.
    init {
        val firstKey = ColorBlendFilter.Labels.decode(ENCODED, 41, 5, KEY)
        // The same decoded value is passed as the last argument to all five parameter
        // registrations that follow, so changing this slice affects every one of them.
        val sharedValue = TransformEffect3.Labels.decode(ENCODED, 46, 4, KEY)
        // Only this first registration goes through Dispatcher.Calls and uses firstKey; the next
        // four go through a different call with their own decoded names.
        Dispatcher.Calls.addParameter(this, model, firstKey, sharedValue)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ColorBlendFilter.Labels.decode(ENCODED, 50, 5, KEY), sharedValue)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ColorMatrixProgram.Names.decode(ENCODED, 55, 9, KEY), sharedValue)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 64, 10, KEY), sharedValue)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, SimpleArrayMap.`ۥۥۗ`(ENCODED, 74, 12, KEY), sharedValue)
        // The two Window-mode calls pass false here, while the Offset-mode call below passes true
        // in the matching position.
        TextDelegate.`_۬ۥۙ`(
            this,
            FragmentMain.DisplayMode.Window,
            com.solrerex.app.R.decode(ENCODED, 86, 7, KEY),
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 93, 7, KEY),
            false
        )
        // Each display mode gets one add call followed by a single-element array call, Window
        // first and then Offset.
        NotificationCompat.`ۥۤ۬`(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(ColorMatrixProgram.Names.decode(ENCODED, 100, 11, KEY))
        )
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.DisplayMode.Offset,
            TextDelegate.`ۥ۠ۘ`(ENCODED, 111, 5, KEY),
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 116, 5, KEY),
            true,
            SimpleArrayMap.`ۥۥۗ`(ENCODED, 121, 9, KEY)
        )
        NotificationCompat.`ۥۤ۬`(
            this,
            FragmentMain.DisplayMode.Offset,
            arrayOf(Boxing.`_ۜۡ۫`(ENCODED, 130, 9, KEY))
        )
        // This registers the same slice (offset 6, length 12) that the constructor passed as the
        // fifth parameter identifier, so the two must stay in step.
        FileUtils.registerKeys(this, arrayOf(NotificationCompat.`_ۛۚۘ`(ENCODED, 6, 12, KEY)))
        // Runs last and receives only this, after every registration above.
        R.color.`_ۘۤۛ`(this)
    }

    // KEY is passed with every slice of ENCODED, so changing either one alters every decoded name
    // in the class.
    companion object {
        // Decoding key for ENCODED
        private const val KEY = 27381

        // Encoded string table
        private val ENCODED = shortArrayOf(
            2676, 27288, 27290, 27281, 27280, 27289, 27288, 27290, 27267, 27280, 27316,
            27291, 27281, 27302, 27286, 27284, 27289, 27280, 27290, 27283, 27283, 27270, 27280, 27265, 27302, 27269,
            27292, 27271, 27284, 27289, 27349, 27313, 27349, 27357, 27313, 27271, 27290, 27270, 27265, 27280, 27356,
            27286, 27290, 27264, 27291, 27265, 27265, 27293, 27292, 27270, 27269, 27293, 27284, 27270, 27280, 27292,
            27291, 27265, 27280, 27291, 27270, 27292, 27265, 27276, 27281, 27292, 27270, 27265, 27290, 27271, 27265,
            27292, 27290, 27291, 27284, 27270, 27269, 27280, 27286, 27265, 27306, 27271, 27284, 27265, 27292, 27290,
            27288, 27290, 27281, 27280, 27289, 27306, 27277, 27288, 27290, 27281, 27280, 27289, 27306, 27276, 27288,
            27290, 27281, 27280, 27289, 27306, 27270, 27286, 27284, 27289, 27280, 27265, 27280, 27277, 27306, 27277,
            27265, 27280, 27277, 27306, 27276, 27265, 27280, 27277, 27306, 27270, 27286, 27284, 27289, 27280, 27265,
            27280, 27277, 27306, 27270, 27286, 27284, 27289, 27280
        )
    }
}
