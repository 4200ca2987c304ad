/*
 * ImageEffect sets up a DelegatedFilter. Its parameter supplier calls ModeFilter.create with the
 * model's preFilter, the given mode and fixed numeric arguments. It also passes a key list made of
 * Parameters.Utils entries plus one string read from STRINGS. The init block then binds parameters
 * to the model under one shared group, adds a Window section entry and group, and last sets the
 * filter's parameters. Every text value is read from STRINGS with KEY by offset and length.
 */
package app.effects

import app.filter2.DelegatedFilter
import app.bookmarks.EffectParams
import app.core.image.filter.SectionBindings
import app.core.image.filter.blend.BlendStrings
import app.core.image.filter.blend.ModeFilter
import app.core.image.filter.controls.ControlStrings
import app.core.image.filter.controls.ParameterBindings
import app.core.image.filter.layout.LayoutStrings
import app.core.image.filter.layout.SectionLayout
import app.core.image.filter.params.ParameterKeys
import app.usage.FilterModel
import app.core.util.FilterParameters
import app.util.ValueSupplier
import androidx.core.app.NotificationCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable

/**
 * model, name and mode are plain constructor parameters, not properties, so they are reachable
 * only from the superclass call, the supplier and the init block.
 */
class ImageEffect(
    model: FilterModel,
    name: String,
    mode: String
) : DelegatedFilter(
    name,
    object : ValueSupplier<EffectParams> {
        override fun eval(): EffectParams {
            // model.preFilter is read when eval runs, not when the object is built. The six float
            // arguments are constants, so the result depends only on preFilter and mode.
            return ModeFilter.create(model.preFilter, mode, 100.0f, 10.0f, 4.0f, 0.0f, 100.0f, 100.0f)
        }
    },
    *arrayOf(
        ParameterKeys.Lookup.leadingKey(Parameters.Utils),
        Parameters.Utils.DISTORTION,
        ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
        GifHeader.`_ۗۥۗ`(Parameters.Utils),
        Parameters.Utils.PIXELATION,
        Parameters.Utils.PERTURBATION,
        kotlin.`_ۨ۟۬`(STRINGS, 14, 12, KEY)
    )
) {
    // The entries read below follow each other in the table: 26 plus 5 gives 31, 31 plus 4 gives
    // 35, and so on up to 128 plus 11, which is 139, the table's length.
    init {
        val first = GifHeader.`_۠ۜۡ`(STRINGS, 26, 5, KEY)
        // Shared last argument of every binding below
        val group = MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 31, 4, KEY)
        // Some bindings go through this helper and others through
        // ParameterBindings.Binder.bindParameter. Both take the filter, the model, an entry name
        // and the shared group.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, group)
        ParameterBindings.Binder.bindParameter(this, model, kotlin.jdk7.`_ۖ۟ۛ`(STRINGS, 35, 11, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, kotlin.contracts.`_ۚۙۗ`(STRINGS, 46, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, kotlin.`_ۨ۟۬`(STRINGS, 56, 9, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(STRINGS, 65, 10, KEY), group)
        ParameterBindings.Binder.bindParameter(this, model, ControlStrings.Reader.decode(STRINGS, 75, 6, KEY), group)
        ParameterBindings.Binder.bindParameter(this, model, androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 81, 12, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.fragment.R.style.`_ۛۤۧ`(STRINGS, 93, 10, KEY), group)
        // This entry and the group below are both attached to FragmentMain.Section.Window. Each
        // passes true as a flag.
        SectionBindings.Entries.addEntry(
            this,
            FragmentMain.Section.Window,
            BlendStrings.Reader.decode(STRINGS, 103, 7, KEY),
            kotlin.coroutines.jvm.internal.`_ۜۡ۫`(STRINGS, 110, 7, KEY),
            true,
            LayoutStrings.Reader.decode(STRINGS, 117, 11, KEY)
        )
        SectionLayout.Groups.addGroup(
            this,
            FragmentMain.Section.Window,
            arrayOf(NotificationCompat.`_ۛۚۘ`(STRINGS, 128, 11, KEY)),
            true
        )
        // The entry at offset 14 with length 12 is also the last item of the key list passed to
        // the superclass, so the same string is used in both places.
        FilterParameters.setParameters(this, arrayOf(kotlin.`_ۨ۟۬`(STRINGS, 14, 12, KEY)))
    }

    // Both the superclass arguments and the init block read text from this one table with one key.
    companion object {
        // Key used to decode the entries of STRINGS
        private const val KEY = 41044

        // Encoded string table; each entry is read by offset and length
        private val STRINGS = shortArrayOf(5521, -24519, -24517, -24528, -24527, -24520, -24518, -24523, -24519,
            -24527, -24519, -24517, -24528, -24527, -24519, -24517, -24542, -24527, -24555, -24518, -24528, -24569,
            -24521, -24523, -24520, -24527, -24540, -24516, -24523, -24537, -24527, -24544, -24516, -24515, -24537,
            -24542, -24523, -24538, -24515, -24523, -24522, -24515, -24520, -24515, -24544, -24531, -24538, -24527,
            -24525, -24543, -24520, -24523, -24538, -24515, -24544, -24531, -24515, -24518, -24544, -24527, -24518,
            -24537, -24515, -24544, -24531, -24528, -24515, -24537, -24544, -24517, -24538, -24544, -24515, -24517,
            -24518, -24538, -24523, -24528, -24515, -24543, -24537, -24540, -24527, -24538, -24544, -24543, -24538,
            -24522, -24523, -24544, -24515, -24517, -24518, -24540, -24515, -24532, -24527, -24520, -24523, -24544,
            -24515, -24517, -24518, -24519, -24517, -24528, -24527, -24520, -24565, -24532, -24519, -24517, -24528,
            -24527, -24520, -24565, -24531, -24519, -24517, -24528, -24527, -24520, -24565, -24537, -24521, -24523,
            -24520, -24527, -24519, -24517, -24528, -24527, -24520, -24565, -24537, -24521, -24523, -24520, -24527)
    }
}
