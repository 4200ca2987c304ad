/*
 * Builds a settings page on top of LocusHandler. The constructor passes the filter model, the main
 * fragment, a title, a filter supplier and an option list to the superclass, and the init block
 * then adds rows and Window-mode bindings. Every text comes from a range of the shared encoded
 * array read with KEY, except one range of innerEncoded read with INNER_KEY. The superclass is
 * built before init runs, so the rows are added to a handler that is already set up.
 */
package app.filter.settings

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.core.editor.render.Filter
import app.core.editor.render.NameTable
import app.core.editor.render.blend.CombinedFilter
import app.core.editor.render.helper.BindingSupport
import app.core.editor.render.layout.ControlSupport
import app.core.editor.render.paint.PaintTable
import app.core.editor.render.support.CharTable
import app.core.editor.render.support.StringTable
import app.core.editor.render.support.TextTable
import app.core.editor.render.values.ValueTable
import app.util.ValueSupplier
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The first option depends on the fragment's model settings. One branch takes its value from
 * ValueTable.Reader.utilsKey, and the other uses Parameters.Utils.COUNT_1_10. The last two options
 * are read from encoded at 14 for 17 entries and at 31 for 12 entries.
 */
class SettingsPage(model: FilterModel, fragment: FragmentMain)
    : LocusHandler(
        model,
        fragment,
        StringTable.Reader.decode(encoded, 43, 6, KEY),
        object : ValueSupplier<Filter> {
            /**
             * A new CombinedFilter is built on every eval and is never cached. A secondary filter
             * is derived from model.preFilter, and the two are merged. The merged filter is then
             * passed on with an innerEncoded text and the secondary filter before it is returned.
             */
            override fun eval(): Filter {
                val secondary = com.bumptech.glide.R.style.`_ۗۚۜ`(model, model.preFilter, 5.0f)
                val combined = CombinedFilter.create(model.preFilter, secondary, 3, -1, -16777216)
                // This range starts at 1 and takes 6 entries, so it covers every entry of
                // innerEncoded except entry 0.
                AutoCloseableKt.`_ۘ۟۟`(combined, CharTable.Reader.decode(innerEncoded, 1, 6, INNER_KEY), secondary)
                return combined
            }
        },
        arrayOf(
                if (IntentCompat.`_۬ۚۤ`(fragment.model.settings)) ValueTable.Reader.utilsKey(Parameters.Utils)
                else Parameters.Utils.COUNT_1_10,
                DisplayImageOptions.`_۫ۚۨ`(Parameters.Utils),
                Parameters.Utils.MODE,
                IntentCompat.`_ۚۥۡ`(Parameters.Utils),
                androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
                WheelOptions.`_۫ۜۡ`(Parameters.Utils),
                Parameters.Utils.COLOR1A_PRO,
                Parameters.Utils.COLOR2A_PRO,
                AutoCloseableKt.`_ۖ۟ۛ`(encoded, 14, 17, KEY),
                DisplayImageOptions.`_ۨۡۨ`(encoded, 31, 12, KEY)
        )
) {
    init {
        // The ranges read in init follow each other with no gaps: 49+5=54, 54+4=58, and so on up
        // to 109+11=120, which is exactly the length of encoded.
        val first = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encoded, 49, 5, KEY)
        // shared is read once and reused as the last argument of five of the six rows below. Only
        // the second row gets its own value.
        val shared = Engine.LoadStatus.`_ۛ۠ۗ`(encoded, 54, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, shared)
        val second = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encoded, 58, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, second, ValueTable.Reader.decode(encoded, 62, 6, KEY))
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, SimpleArrayMap.`ۥۥۗ`(encoded, 68, 5, KEY), shared)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Boxing.`_ۜۡ۫`(encoded, 73, 4, KEY), shared)
        // The rows from here on use ControlSupport.Rows.add but keep the same argument order:
        // this, model, text, shared.
        ControlSupport.Rows.add(this, model, NameTable.Reader.decode(encoded, 77, 9, KEY), shared)
        val last = ContractBuilderKt.`_ۚۙۗ`(encoded, 86, 9, KEY)
        ControlSupport.Rows.add(this, model, last, shared)
        val windowFirst = TextTable.Reader.decode(encoded, 95, 7, KEY)
        val windowSecond = PaintTable.Reader.decode(encoded, 102, 7, KEY)
        // Both texts apply to FragmentMain.DisplayMode.Window, and true is passed as the final
        // flag, as in the key binding that follows.
        DisplayImageOptions.`_ۚۨۡ`(this, FragmentMain.DisplayMode.Window, windowFirst, windowSecond, true)
        BindingSupport.Keys.bind(
                this,
                FragmentMain.DisplayMode.Window,
                arrayOf(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encoded, 109, 11, KEY)),
                true
        )
        // This reuses the range at 31 for 12 entries, which is also the last option handed to the
        // superclass, so both places get the same text.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(DisplayImageOptions.`_ۨۡۨ`(encoded, 31, 12, KEY)))
        // This runs last, after every row and binding has been added.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    private companion object {
        // Keys for the encoded string tables below
        const val KEY = 1290
        const val INNER_KEY = 49263

        /**
         * The array holds 120 entries. The calls in the constructor and init read contiguous
         * ranges from index 14 through 120.
         */
        val encoded = shortArrayOf(
                5539, 1383, 1381, 1390, 1391, 1382, 1388, 1400, 1387, 1389, 1383, 1391, 1380, 1406, 1383, 1381,
                1404, 1391, 1355, 1380, 1390, 1369, 1385, 1387, 1382, 1391, 1350, 1381, 1385, 1407, 1401, 1383,
                1381, 1404, 1391, 1355, 1380, 1390, 1369, 1385, 1387, 1382, 1391, 1369, 1377, 1391, 1406, 1385,
                1378, 1385, 1381, 1407, 1380, 1406, 1406, 1378, 1379, 1401, 1384, 1382, 1407, 1400, 1387, 1390,
                1376, 1407, 1401, 1406, 1385, 1381, 1382, 1381, 1400, 1383, 1381, 1390, 1391, 1406, 1378, 1379,
                1385, 1377, 1380, 1391, 1401, 1401, 1390, 1387, 1383, 1402, 1391, 1380, 1379, 1380,
                1389, 1383, 1381, 1390, 1391, 1382, 1365, 1394,
                1383, 1381, 1390, 1391, 1382, 1365, 1395,
                1383, 1381, 1390, 1391, 1382, 1365, 1401, 1385, 1387, 1382, 1391
        )

        /**
         * The array holds seven entries and is read only by the filter supplier, with INNER_KEY,
         * starting at index 1.
         */
        val innerEncoded = shortArrayOf(614, -16370, -16373, -16379, -16358, -16356, -16357)
    }
}
