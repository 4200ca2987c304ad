/*
 * Sets up a LocusHandler for a model and a FragmentMain, handing the parent a slice of STRINGS
 * read with KEY, a supplier that builds a FilterEffect, and a names array. The public constructor
 * fills that array from defaultNames. The init block reads more slices, pairs them with one shared
 * section value in calls that attach entries to this handler, then adds Window-area menu and panel
 * entries. Every slice is an offset and a length into STRINGS, and together they run contiguously
 * from index 14 to 115.
 */
package app.filter.model

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import app.usage.FilterModel
import app.filter2.LocusHandler
import app.core.editor.render.ImageFilter
import app.core.editor.render.effects.FilterEffect
import app.core.editor.render.effects.Panels
import app.core.editor.render.controls.Controls
import app.core.editor.render.support.Binding
import app.core.editor.render.support.Registry
import app.core.util.Menu
import app.core.util.ParameterLabels
import app.util.ValueSupplier

class PermissionRequester private constructor(
    model: FilterModel,
    fragment: FragmentMain,
    names: Array<String>
) : LocusHandler(
        model,
        fragment,
        UIntKt.`_ۨ۟۬`(STRINGS, 43, 10, KEY),
        // builds the effect from the model's pre-filter
        object : ValueSupplier<ImageFilter> {
            /**
             * Each eval call creates a new FilterEffect from whatever model.preFilter holds at
             * that moment, so a later change to the pre-filter shows up on the next evaluation.
             */
            override fun eval(): ImageFilter =
                FilterEffect.create(model.preFilter, 5.0f, 0.0f, 0.3f, -16777216, 60.0f)
        },
        names
    ) {

    // The only way to build an instance from outside, since the primary constructor is private; it
    // always supplies defaultNames(), whose seven entries cover the init block's read of index 5.
    constructor(model: FilterModel, fragment: FragmentMain) : this(model, fragment, defaultNames())

    private companion object {
        // encoded strings; index 0 is not part of any string
        private val STRINGS = shortArrayOf(
            2957, -28866, -28868, -28873, -28874, -28865, -28875, -28895, -28878,
            -28876, -28866, -28874, -28867, -28889, -28866, -28868, -28891, -28874, -28910, -28867, -28873, -28928,
            -28880, -28878, -28865, -28874, -28866, -28868, -28891, -28874, -28910, -28867, -28873, -28928, -28880,
            -28878, -28865, -28874, -28897, -28868, -28880, -28890, -28896, -28911, -28878, -28895, -28880, -28868,
            -28873, -28874, -28813, -28908, -28897, -28866, -28868, -28873, -28874, -28889, -28869, -28870, -28896,
            -28895, -28878, -28867, -28873, -28868, -28866, -28889, -28869, -28870, -28880, -28872, -28867, -28874,
            -28896, -28896, -28880, -28868, -28865, -28868, -28895, -28876, -28865, -28868, -28892, -28893, -28869,
            -28878, -28896, -28874, -28866, -28868, -28873, -28874, -28865, -28916, -28885, -28866, -28868, -28873,
            -28874, -28865, -28916, -28886, -28866, -28868, -28873, -28874, -28865, -28916, -28896, -28880, -28878,
            -28865, -28874,
        )

        // key for decoding STRINGS
        private const val KEY = 36691

        // The last two entries are the slices 14..25 (offset 14, length 12) and 26..42, which ends
        // just where the parent's slice 43..52 begins.
        fun defaultNames(): Array<String> = arrayOf(
            NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
            ParameterLabels.labelOf(Parameters.Utils),
            FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
            androidx.legacy.coreui.R.drawable.`_۠۫ۛ`(Parameters.Utils),
            Registry.Names.nameOf(Parameters.Utils),
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRINGS, 14, 12, KEY),
            ContractBuilderKt.`_ۚۙۗ`(STRINGS, 26, 17, KEY)
        )
    }

    init {
        // label and section are read once, and section is passed unchanged to each of the six
        // calls below; each label slice starts where the previous one ends (53+4=57, 57+4=61,
        // 61+6=67).
        val label = androidx.legacy.v4.R.color.`_ۙۗۦ`(STRINGS, 53, 4, KEY)
        val section = Panels.Ops.decode(STRINGS, 57, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, label, section)
        Controls.Builder.attach(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(STRINGS, 61, 6, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Registry.Names.decode(STRINGS, 67, 9, KEY), section)
        Controls.Builder.attach(this, model, Binding.Codec.decode(STRINGS, 76, 5, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRINGS, 81, 4, KEY), section
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Boxing.`_ۜۡ۫`(STRINGS, 85, 5, KEY), section)
        // Adds a Window-area menu item built from the two adjacent slices 90..96 and 97..103.
        Menu.Items.add(
            this,
            FragmentMain.Area.Window,
            androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 90, 7, KEY),
            MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 97, 7, KEY)
        )
        // The single array element is the final slice, 104..114, since 104+11=115 is the size of
        // STRINGS.
        Panels.Ops.register(
            this,
            FragmentMain.Area.Window,
            arrayOf(Binding.Codec.decode(STRINGS, 104, 11, KEY)),
            false
        )
        // Only names[5] is passed; with defaultNames this is the slice that starts at index 14.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(names[5]))
    }
}
