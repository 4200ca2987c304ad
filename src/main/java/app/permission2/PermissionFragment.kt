/*
 * Builds a DelegatedFilter whose texts all come from one encoded short table decoded with a single
 * key. The superclass receives a supplier that derives a filter from the model's pre-filter, plus
 * five resolved values. The init block then binds model parameters and configures the Window and
 * Offset sections. Every text argument is a slice of STRINGS, so the table and KEY must exist
 * before any decoding call runs.
 */
package app.permission2

import app.filter2.DelegatedFilter
import app.core.engine.graph.Filter
import app.core.engine.graph.GraphStrings
import app.core.engine.graph.nodes.DerivedFilter
import app.core.engine.graph.params.ParamBinder
import app.core.engine.graph.params.ParamStrings
import app.core.engine.graph.support.ParameterText
import app.core.engine.graph.support.SupportStrings
import app.core.engine.graph.text.TextTable
import app.usage.FilterModel
import app.core.util.FilterSetup
import app.util.ValueSupplier
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The constructor model is captured both by the supplier below and by the init block, so the same
 * FilterModel feeds the delegated filter and the parameter bindings.
 */
class PermissionFragment(model: FilterModel) : DelegatedFilter(
        TextTable.Entries.decode(STRINGS, 24, 8, KEY),
        object : ValueSupplier<Filter> {
            /**
             * Each eval call builds a new DerivedFilter from model.preFilter with fixed numeric
             * settings; nothing here caches the result.
             */
            override fun eval(): Filter =
                    DerivedFilter.create(model.preFilter, 0.0f, 0.0f, 0.75f, 0.0f, 4.0f, false)
        },
        *arrayOf(
                androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
                FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
                ParameterText.Resolver.resolve(Parameters.Utils),
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRINGS, 6, 12, KEY),
                androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 18, 6, KEY)
        )
) {

    init {
        // Read as start and length, the integer pairs pick consecutive ranges of STRINGS from 32
        // onward; the last one, 97 plus 11, ends at 108, the table's size.
        val primaryName = SupportStrings.Reader.decode(STRINGS, 32, 5, KEY)
        // sharedName is decoded once and passed to all three bindings below, so they all receive
        // the same final argument.
        val sharedName = androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 37, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, primaryName, sharedName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                com.solrerex.app.R.`_ۖۛۨ`(STRINGS, 41, 5, KEY), sharedName)
        ParamBinder.Helper.bindModelParameter(this, model, Boxing.`_ۜۡ۫`(STRINGS, 46, 9, KEY), sharedName)

        // The Window section gets its settings first and then its entry array; the Offset section
        // below follows the same two-step order.
        DisplayImageOptions.`_ۚۨۡ`(this, FragmentMain.Section.Window,
                com.solrerex.app.R.`_ۖۛۨ`(STRINGS, 55, 7, KEY),
                GraphStrings.Names.decode(STRINGS, 62, 7, KEY), false)
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.Section.Window,
                arrayOf(ParamBinder.Helper.decode(STRINGS, 69, 9, KEY)))

        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.Section.Offset,
                ContractBuilderKt.`_ۚۙۗ`(STRINGS, 78, 5, KEY),
                ParamStrings.Keys.decode(STRINGS, 83, 5, KEY), true,
                AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 88, 9, KEY))
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.Section.Offset,
                arrayOf(AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 97, 11, KEY)))

        // The tag reuses the slice starting at 18 with length 6, the same range passed to the
        // superclass, so both decode from identical entries.
        FilterSetup.addTags(this, arrayOf(androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 18, 6, KEY)))
        // Runs last, after all sections and tags are set, and takes only this filter.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // STRINGS is declared before KEY because KEY's initializer reads STRINGS[0]; both are ready
    // before the superclass arguments decode anything.
    private companion object {
        // Encoded string table; entries are decoded with KEY.
        private val STRINGS = shortArrayOf(8692, 9196, 9198, 9189, 9188, 9197, 9196, 9198, 9207, 9188, 9152, 9199,
                9189, 9170, 9186, 9184, 9197, 9188, 9198, 9191, 9191, 9202, 9188, 9205, 9170, 9201, 9192, 9203, 9184, 9197,
                9121, 9155, 9186, 9198, 9204, 9199, 9205, 9205, 9193, 9192, 9202, 9201, 9193, 9184, 9202, 9188, 9192, 9199,
                9205, 9188, 9199, 9202, 9192, 9205, 9208, 9196, 9198, 9189, 9188, 9197, 9182, 9209, 9196, 9198, 9189, 9188,
                9197, 9182, 9208, 9205, 9188, 9209, 9182, 9202, 9186, 9184, 9197, 9188, 9205, 9188, 9209, 9182, 9209, 9205,
                9188, 9209, 9182, 9208, 9205, 9188, 9209, 9182, 9202, 9186, 9184, 9197, 9188, 9196, 9198, 9189, 9188, 9197,
                9182, 9202, 9186, 9184, 9197, 9188)

        // Decoding key derived from the first table entry.
        private val KEY: Int = STRINGS[0].toInt().let { s ->
            val i = s + 14507
            // KEY is one of two constants, chosen by the sign of a quadratic in the first entry,
            // so editing STRINGS[0] can switch the key and change every decoded text.
            if (s * 58028 - i * i <= 0) 9089 else 31189
        }
    }
}
