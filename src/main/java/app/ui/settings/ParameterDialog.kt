/*
 * Builds a filter whose base class receives a decoded name, a pattern-effect factory and a list of
 * parameter entries, then registers its settings in the init block. Every label comes from one
 * encoded table in the companion, read by offset and length with one key. The decoded entries tile
 * the table without gaps from offset 6 to its end at 194. The init block first binds named
 * settings to the model under one shared section, then sets up the Window, ScaleAndPanShape and
 * Offset display modes, then declares one output, and ends with a single call that takes only
 * this.
 */
package app.ui.settings

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.editor.common.Outputs
import app.editor.core.graphics.Translations
import app.editor.core.graphics.binding.Bindings
import app.editor.core.graphics.binding.Labels
import app.filter.PatternEffect
import app.editor.core.graphics.guard.Guards
import app.editor.core.graphics.names.Names
import app.editor.core.graphics.res.ResourceText
import app.editor.core.graphics.strings.StringPool
import app.editor.core.graphics.table.TextTable
import app.editor.core.model.FeatureFlags
import app.filter2.DelegatedFilter
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt

/**
 * The base-class name is entry 41 with length 4, ending exactly where primaryName starts at 45, so
 * inserting a table entry means shifting every later offset. The effect factory is a lambda, so
 * model.preFilter is read whenever the lambda runs rather than being captured as a value here.
 */
class ParameterDialog(model: FeatureFlags) : DelegatedFilter(
    Guards.Args.decode(ENCODED_TEXT, 41, 4, KEY),
    { PatternEffect.create(model.preFilter, 5f, 5f, 1.0f, 0, 0.0f, 2.0f, 0.0f) },
    *arrayOf(
        Parameters.COUNT_1_10,
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        Parameters.TEX_ANGLE,
        androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
        AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_TEXT, 6, 12, KEY),
        GifHeader.`_۠ۜۡ`(ENCODED_TEXT, 18, 17, KEY),
        SimpleArrayMap.`ۥۥۗ`(ENCODED_TEXT, 35, 6, KEY)
    )
) {

    // All nine bindings below pass the same model and the same section, which is decoded only
    // once.
    init {
        val primaryName = Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_TEXT, 45, 12, KEY)
        // section (offset 57, length 4) follows primaryName (45 + 12 = 57) and is reused unchanged
        // by every binding call in this block.
        val section = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_TEXT, 57, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, primaryName, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_TEXT, 61, 9, KEY), section)
        // Two of the nine bindings go through Bindings.Params.bind, here and at the Labels entry,
        // with the same four arguments in the same order as the other calls.
        Bindings.Params.bind(this, model, TextTable.Entries.decode(ENCODED_TEXT, 70, 10, KEY), section)
        // Entry 35 with length 6 is decoded three times in this class: as the last base-class
        // parameter, here, and as the single output below. Changing that entry affects all three.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            SimpleArrayMap.`ۥۥۗ`(ENCODED_TEXT, 35, 6, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            TextDelegate.`ۥ۠ۘ`(ENCODED_TEXT, 80, 5, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            Names.Entries.decode(ENCODED_TEXT, 85, 5, KEY), section)
        Bindings.Params.bind(this, model, Labels.Entries.decode(ENCODED_TEXT, 90, 5, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            ResourceText.Entries.decode(ENCODED_TEXT, 95, 5, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_TEXT, 100, 9, KEY), section)

        // Each display mode is set up by a registration call with decoded names and the flag true,
        // followed by a call that passes a value array for the same mode.
        Translations.Registry.add(this, FragmentMain.DisplayMode.Window,
            ParallelFlowable.`ۥۥۧ`(ENCODED_TEXT, 109, 6, KEY),
            UIntKt.`_ۨ۟۬`(ENCODED_TEXT, 115, 6, KEY), true,
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_TEXT, 121, 10, KEY))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.Window,
            arrayOf(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_TEXT, 131, 10, KEY)), true)

        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.DisplayMode.ScaleAndPanShape,
            GifHeader.`_۠ۜۡ`(ENCODED_TEXT, 141, 7, KEY),
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_TEXT, 148, 7, KEY))
        // shapeName (offset 155, length 11) is decoded once because ScaleAndPanShape receives it
        // twice, here and again after the Offset setup.
        val shapeName = StringPool.Entries.decode(ENCODED_TEXT, 155, 11, KEY)
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.DisplayMode.ScaleAndPanShape, arrayOf(shapeName))

        // Offset entries continue the same tiling: 166 + 5 = 171, 171 + 5 = 176, 176 + 9 = 185,
        // and 185 + 9 = 194 ends the table.
        add2xTranslation(FragmentMain.DisplayMode.Offset,
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_TEXT, 166, 5, KEY),
            WheelOptions.`ۥۜ۠`(ENCODED_TEXT, 171, 5, KEY), true,
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_TEXT, 176, 9, KEY))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.Offset,
            arrayOf(TextDelegate.`ۥ۠ۘ`(ENCODED_TEXT, 185, 9, KEY)), true)

        // This second ScaleAndPanShape call repeats shapeName but, unlike the one above, passes
        // the trailing true flag.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.ScaleAndPanShape,
            arrayOf(shapeName), true)
        Outputs.add(this, arrayOf(SimpleArrayMap.`ۥۥۗ`(ENCODED_TEXT, 35, 6, KEY)))
        // This call runs last, after all bindings, modes and outputs are registered on this.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // Offsets 0 to 5 of the table are not read by any decode call in this class.
    companion object {
        // Encoded text table; each entry is read by offset and length with KEY.
        private val ENCODED_TEXT = shortArrayOf(7691, 6289, 6291, 6296, 6297, 6288, 6289, 6291, 6282, 6297, 6333, 6290,
            6296, 6319, 6303, 6301, 6288, 6297, 6289, 6291, 6282, 6297, 6333, 6290, 6296, 6319, 6303, 6301, 6288, 6297,
            6319, 6292, 6301, 6284, 6297, 6291, 6298, 6298, 6287, 6297, 6280, 6327, 6325, 6330, 6319, 6301, 6287, 6284,
            6297, 6303, 6280, 6307, 6286, 6301, 6280, 6293, 6291, 6280, 6292, 6293, 6287, 6293, 6290, 6280, 6297, 6290,
            6287, 6293, 6280, 6277, 6280, 6286, 6301, 6290, 6287, 6293, 6280, 6293, 6291, 6290, 6303, 6291, 6288, 6291,
            6286, 6284, 6291, 6283, 6297, 6286, 6284, 6292, 6301, 6287, 6297, 6303, 6291, 6281, 6290, 6280, 6280, 6292,
            6293, 6303, 6295, 6290, 6297, 6287, 6287, 6282, 6293, 6297, 6283, 6307, 6276, 6282, 6293, 6297, 6283, 6307,
            6277, 6282, 6293, 6297, 6283, 6307, 6287, 6303, 6301, 6288, 6297, 6282, 6293, 6297, 6283, 6307, 6287, 6303,
            6301, 6288, 6297, 6289, 6291, 6296, 6297, 6288, 6307, 6276, 6289, 6291, 6296, 6297, 6288, 6307, 6277, 6289,
            6291, 6296, 6297, 6288, 6307, 6287, 6303, 6301, 6288, 6297, 6280, 6297, 6276, 6307, 6276, 6280, 6297, 6276,
            6307, 6277, 6280, 6297, 6276, 6307, 6287, 6303, 6301, 6288, 6297, 6280, 6297, 6276, 6307, 6287, 6303, 6301,
            6288, 6297)

        /**
         * Every decode call in this class passes this one key together with ENCODED_TEXT.
         */
        private const val KEY = 6396
    }
}
