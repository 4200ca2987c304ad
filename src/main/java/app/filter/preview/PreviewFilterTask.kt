/*
 * Builds a preview filter task for a RenderModel. The constructor gives the base FilterTask a
 * name, an evaluator over the model's preFilter, and a list of parameter keys. The init block then
 * registers model parameters, three panels and an extra entry against the finished instance.
 * getPreviewFilter takes a filter from the task's source and sets fixed values on it. Every string
 * is read from STRING_DATA by offset, length and key: KEY for construction and PREVIEW_KEY for the
 * preview.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.asynclayoutinflater.R
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.core.render.effect.Filter
import app.core.render.effect.guard.Guards
import app.core.render.effect.ops.FilterOps
import app.core.render.effect.ops.OpsSupport
import app.core.render.effect.ops.TaskOps
import app.core.render.effect.param.FilterNames
import app.core.render.effect.param.ParamKeys
import app.core.render.effect.shader.FilterWrapper
import app.core.render.effect.text.TextSupport
import app.core.render.effect.text.TextTable
import app.core.render.effect.value.ValueSupport
import app.core.render.scene.RenderModel
import app.core.render.task.FilterTask
import app.core.util.Evaluator
import app.core.util.TaskExtras
import app.core.util.TaskLinks
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The superclass takes its name from entry 48/17 under KEY, the evaluator below and seven keys.
 * The last key, entry 35/13, is read again in the init block for TaskExtras.register.
 */
class PreviewFilterTask(model: RenderModel) : FilterTask(
    Engine.LoadStatus.`_ۛ۠ۗ`(STRING_DATA, 48, 17, KEY),
    object : Evaluator<Filter> {
        /**
         * model is captured by the closure, so model.preFilter is read only when eval runs, not
         * when the task is built. Each call passes the current preFilter to FilterWrapper.create
         * with the fixed arguments 0, 0, 1, 5 and 50.
         */
        override fun eval(): Filter =
            FilterWrapper.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f, 50.0f)
    },
    *arrayOf(
        ValueSupport.Keys.keyOf(Parameters.Utils),
        TextDelegate.`_ۧۡ۠`(Parameters.Utils),
        ParamKeys.Lookup.keyOf(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        FilterOps.Params.decode(STRING_DATA, 6, 12, KEY),
        Guards.Text.decode(STRING_DATA, 18, 17, KEY),
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRING_DATA, 35, 13, KEY)
    )
) {

    // Runs after the FilterTask constructor has finished, so every call here can pass the fully
    // built task as this.
    init {
        // Construction entries sit back to back in the table: 65 plus 6 gives 71 for sharedKey,
        // and 71 plus 4 gives 75 for the first parameter name.
        val leadKey = ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 65, 6, KEY)
        // shared by every model parameter registered below
        val sharedKey = ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 71, 4, KEY)
        // Receives both keys with the model before the four parameter registrations below, which
        // reuse sharedKey.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, leadKey, sharedKey)
        // The four parameter names run 75/9, 84/9, 93/5 and 98/12. Each entry ends where the next
        // one starts, and 98 plus 12 gives 110 for the rotation panel.
        TaskOps.ModelParams.addParameter(this, model, Boxing.`_ۜۡ۫`(STRING_DATA, 75, 9, KEY), sharedKey)
        TaskOps.ModelParams.addParameter(this, model, CursorWindowCompat.`_ۗ۠ۨ`(STRING_DATA, 84, 9, KEY), sharedKey)
        TaskOps.ModelParams.addParameter(this, model, TextTable.Reader.decode(STRING_DATA, 93, 5, KEY), sharedKey)
        TaskOps.ModelParams.addParameter(
            this, model,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRING_DATA, 98, 12, KEY), sharedKey
        )

        // Registers the ModelRotation panel with entries 110/10 and 120/10. The next entry starts
        // at 130, which is panelKey.
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this, FragmentMain.Panel.ModelRotation,
            GifHeader.`_۠ۜۡ`(STRING_DATA, 110, 10, KEY),
            OpsSupport.Text.decode(STRING_DATA, 120, 10, KEY)
        )
        // the same entry is used for the rotation and the scale-and-pan panels
        val panelKey = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRING_DATA, 130, 11, KEY)
        // Attaches the single-element array holding panelKey to ModelRotation, with the flag true.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Panel.ModelRotation, arrayOf(panelKey), true
        )

        // ScaleAndPanShape reads entries 141/7 and 148/7. panelKey, read once at 130/11, is not
        // read again for this panel.
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this, FragmentMain.Panel.ScaleAndPanShape,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(STRING_DATA, 141, 7, KEY),
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRING_DATA, 148, 7, KEY)
        )
        // Reuses the same panelKey value as the rotation panel, also with true.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Panel.ScaleAndPanShape, arrayOf(panelKey), true
        )

        // The Window panel takes three entries (155/6, 161/6 and 167/10) and the flag true placed
        // between the second and third.
        SimpleArrayMap.`_ۗ۬۠`(
            this, FragmentMain.Panel.Window,
            TextSupport.Decoder.decode(STRING_DATA, 155, 6, KEY),
            WheelOptions.`ۥۜ۠`(STRING_DATA, 161, 6, KEY),
            true,
            NotificationCompat.`_ۛۚۘ`(STRING_DATA, 167, 10, KEY)
        )
        // Unlike the other two panels, Window gets its own entry 177/10 rather than panelKey.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Panel.Window,
            arrayOf(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRING_DATA, 177, 10, KEY)), true
        )

        // Reads entry 35/13 under KEY a second time. This is the same entry as the last key passed
        // to the superclass.
        TaskExtras.register(
            this, arrayOf(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRING_DATA, 35, 13, KEY))
        )
        // The last step of init, called only after every parameter and panel above is registered.
        R.color.`_ۘۤۛ`(this)
    }

    // Builds the filter from this task's source link, then sets values on that same object and
    // returns it. Entries come from 188 up to 231 under PREVIEW_KEY.
    override fun getPreviewFilter(): Filter? {
        val filter = ContractBuilderKt.`_ۗۨۜ`(TaskLinks.Source.of(this))
        // Fixed numbers are passed unchanged: 0.1 here, then -0.4, 2.1 and 20.
        FilterOps.Params.setParameter(filter, ValueSupport.Keys.decode(STRING_DATA, 188, 10, PREVIEW_KEY), 0.1f)
        FilterOps.Params.setParameter(filter, FilterOps.Params.decode(STRING_DATA, 198, 10, PREVIEW_KEY), -0.4f)
        // The 2.1 value goes through a separate helper rather than FilterOps.Params.setParameter.
        GifHeader.`_۬ۢ۬`(filter, TaskOps.ModelParams.decode(STRING_DATA, 208, 10, PREVIEW_KEY), 2.1f)
        FilterOps.Params.setParameter(filter, Boxing.`_ۜۡ۫`(STRING_DATA, 218, 9, PREVIEW_KEY), 20.0f)
        // The name from entry 227/4 is assigned only after all four numeric values are set.
        FilterNames.Setter.assign(filter, com.solrerex.app.R.`_ۖۛۨ`(STRING_DATA, 227, 4, PREVIEW_KEY))
        return filter
    }

    // Both keys and the table are private to this class.
    private companion object {
        /** Key for the entries read while constructing the task. */
        const val KEY = 32379

        /** Key for the entries read when building the preview filter. */
        const val PREVIEW_KEY = 23682

        /** Encoded string table; entries are read by offset, length and key. */
        val STRING_DATA = shortArrayOf(
            4940, 32278, 32276, 32287, 32286, 32279, 32278, 32276, 32269, 32286, 32314,
            32277, 32287, 32296, 32280, 32282, 32279, 32286, 32278, 32276, 32269, 32286, 32314, 32277, 32287, 32296,
            32280, 32282, 32279, 32286, 32296, 32275, 32282, 32267, 32286, 32278, 32276, 32287, 32286, 32279, 32297,
            32276, 32271, 32282, 32271, 32274, 32276, 32277, 32307, 32286, 32274, 32284, 32275, 32271, 32347, 32310,
            32282, 32267, 32347, 32328, 32319, 32347, 32339, 32303, 32338, 32264, 32276, 32270, 32265, 32280, 32286,
            32271, 32275, 32274, 32264, 32274, 32277, 32271, 32286, 32277, 32264, 32274, 32271, 32258, 32287, 32282,
            32278, 32267, 32286, 32277, 32274, 32277, 32284, 32267, 32275, 32282, 32264, 32286, 32282, 32264, 32267,
            32286, 32280, 32271, 32292, 32265, 32282, 32271, 32274, 32276, 32265, 32276, 32271, 32282, 32271, 32274,
            32276, 32277, 32292, 32259, 32265, 32276, 32271, 32282, 32271, 32274, 32276, 32277, 32292, 32258, 32278,
            32276, 32287, 32286, 32279, 32292, 32264, 32280, 32282, 32279, 32286, 32278, 32276, 32287, 32286, 32279,
            32292, 32259, 32278, 32276, 32287, 32286, 32279, 32292, 32258, 32269, 32274, 32286, 32268, 32292, 32259,
            32269, 32274, 32286, 32268, 32292, 32258, 32269, 32274, 32286, 32268, 32292, 32264, 32280, 32282, 32279,
            32286, 32269, 32274, 32286, 32268, 32292, 32264, 32280, 32282, 32279, 32286, 8030, 23792, 23789, 23798,
            23779, 23798, 23787, 23789, 23788, 23773, 23802, 23792, 23789, 23798, 23779, 23798, 23787, 23789, 23788,
            23773, 23803, 23796, 23787, 23783, 23797, 23773, 23793, 23777, 23779, 23790, 23783, 23787, 23788, 23798,
            23783, 23788, 23793, 23787, 23798, 23803, 23794, 23792, 23783, 23796
        )
    }
}
