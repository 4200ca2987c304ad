/*
 * Builds the settings screen for one image filter. The constructor hands the base handler four
 * things: the model, the fragment, one decoded text and a supplier that builds an outline filter.
 * It also passes an array of parameter entries. The init block then registers a run of settings
 * that all share one decoded group value, adds two window-placed option sets and ends with two
 * setup calls. Every text comes from the companion's table as an absolute offset and length,
 * decoded with the same key.
 */
package app.filter.model

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import androidx.legacy.coreui.R
import app.core.common.ParameterNames
import app.util.ValueSupplier
import app.core.filter.base.FilterText
import app.core.filter.base.ImageFilter
import app.core.filter.base.binding.BindingText
import app.core.filter.base.binding.ParameterBindings
import app.core.filter.base.binding.ParameterLabels
import app.core.filter.base.controls.Controls
import app.core.filter.base.effect.EffectSupport
import app.core.filter.base.effect.OutlineEffect
import app.core.filter.base.strings.StringSupport
import app.core.filter.base.text.TextSupport
import app.filter2.LocusHandler
import app.usage.FilterModel
import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The entry array has twelve items. Ten are derived from Parameters.Utils and two are decoded
 * slices: offset 14, length 12, and offset 26, length 17. The title slice starts at 43 and runs
 * for 7 entries, covering 43 to 49.
 */
class PatternSettingsScreen(
    model: FilterModel,
    fragment: FragmentMain
) :
    LocusHandler(
        model,
        fragment,
        IntentCompat.`_۟ۖۙ`(ENCODED, 43, 7, KEY),
        object : ValueSupplier<ImageFilter> {
            /**
             * model.preFilter is read inside eval, not at construction, so each call builds a new
             * effect from whatever pre-filter the model holds at that moment.
             */
            override fun eval(): ImageFilter {
                // The numeric arguments are fixed literals, so every evaluation produces an effect
                // with identical settings.
                return OutlineEffect.create(model.preFilter, 5.0f, 5.0f, 0.75f, -16711681, 60.0f)
            }
        },
        arrayOf(
            Parameters.Utils.MODE_0_4095,
            R.drawable.`_ۡۨۙ`(Parameters.Utils),
            ParameterBindings.Reader.readUtilsName(Parameters.Utils),
            Parameters.Utils.VARIABILITY,
            NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
            Boxing.`_۬ۜ۠`(Parameters.Utils),
            ParameterNames.utilsParameter(Parameters.Utils),
            FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
            Controls.Binder.utilsKey(Parameters.Utils),
            ParameterLabels.Lookup.utilsLabel(Parameters.Utils),
            Boxing.`_ۜۡ۫`(ENCODED, 14, 12, KEY),
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 26, 17, KEY)
        )
    ) {

    // Kotlin runs this block after the LocusHandler constructor has finished, so `this` is already
    // a fully built base handler when it is passed to each binder.
    init {
        // The slices used in init run back to back. This one covers 50 to 53, and the group slice
        // starts right after at 54.
        val firstName = BindingText.Codec.decode(ENCODED, 50, 4, KEY)
        // group is decoded once and reused for every setting registered below, so all of them land
        // under the same value.
        val group = TextSupport.Codec.decode(ENCODED, 54, 4, KEY)
        // Settings are registered through two different calls that take the same four arguments.
        // They are interleaved in the order listed.
        R.drawable.`_ۘۚۛ`(this, model, firstName, group)
        R.drawable.`_ۘۚۛ`(this, model, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 58, 5, KEY), group)
        Controls.Binder.bindSetting(this, model, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 63, 9, KEY), group)
        Controls.Binder.bindSetting(this, model, StringSupport.Codec.decode(ENCODED, 72, 5, KEY), group)
        R.drawable.`_ۘۚۛ`(this, model, com.solrerex.app.R.codec.decode(ENCODED, 77, 4, KEY), group)
        Controls.Binder.bindSetting(this, model, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 81, 5, KEY), group)
        R.drawable.`_ۘۚۛ`(this, model, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 86, 10, KEY), group)
        // nextName covers entries 96 to 106, starting where the previous 10-entry slice at 86
        // ends.
        val nextName = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 96, 11, KEY)
        Controls.Binder.bindSetting(this, model, nextName, group)
        Controls.Binder.bindSetting(this, model, FilterText.Codec.decode(ENCODED, 107, 6, KEY), group)
        Controls.Binder.bindSetting(
            this,
            model,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 113, 6, KEY),
            group
        )
        // The two text arguments are adjacent 7-entry slices, covering 119 to 125 and 126 to 132.
        TextDelegate.`_۬ۥۙ`(
            this,
            FragmentMain.Placement.Window,
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 119, 7, KEY),
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 126, 7, KEY),
            false
        )
        // The single option name is the last slice, 133 plus 11. It ends exactly at the table's
        // 144th entry, so any longer length would read past the table.
        EffectSupport.Helper.attachOptions(
            this,
            FragmentMain.Placement.Window,
            arrayOf(EffectSupport.Helper.decode(ENCODED, 133, 11, KEY)),
            false
        )
        // This reuses the offset 14, length 12 slice that the constructor also put in its entry
        // array.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(Boxing.`_ۜۡ۫`(ENCODED, 14, 12, KEY)))
        // This is the last setup step and receives only the screen itself.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // Offsets are absolute literals throughout the class. Inserting or removing table entries
    // shifts every later slice unless each offset is updated by hand.
    private companion object {
        // Encoded text table, read by offset and length
        private val ENCODED = shortArrayOf(
            6524, -20472, -20470, -20479, -20480, -20471, -20477, -20457, -20476,
            -20478, -20472, -20480, -20469, -20463, -20472, -20470, -20461, -20480, -20444, -20469, -20479, -20426,
            -20474, -20476, -20471, -20480, -20472, -20470, -20461, -20480, -20444, -20469, -20479, -20426, -20474,
            -20476, -20471, -20480, -20439, -20470, -20474, -20464, -20458, -20442, -20468, -20457, -20474, -20471,
            -20480, -20458, -20472, -20470, -20479, -20480, -20463, -20467, -20468, -20458, -20474, -20470, -20464,
            -20469, -20463, -20463, -20467, -20468, -20474, -20466, -20469, -20480, -20458, -20458, -20474, -20470,
            -20471, -20470, -20457, -20478, -20471, -20470, -20462, -20459, -20467, -20476, -20458, -20480, -20457,
            -20480, -20478, -20464, -20471, -20476, -20457, -20468, -20463, -20452, -20461, -20476, -20457, -20468,
            -20476, -20473, -20468, -20471, -20468, -20463, -20452, -20457, -20476, -20469, -20479, -20470, -20472,
            -20457, -20476, -20479, -20468, -20464, -20458, -20472, -20470, -20479, -20480, -20471, -20422, -20451,
            -20472, -20470, -20479, -20480, -20471, -20422, -20452, -20472, -20470, -20479, -20480, -20471, -20422,
            -20458, -20474, -20476, -20471, -20480
        )

        // Key passed to every decoder together with the table
        private const val KEY = 45157
    }
}
