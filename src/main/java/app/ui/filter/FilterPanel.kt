/*
 * Builds a filter settings panel on top of LocusHandler. The constructor gives the base class the
 * model, the fragment, a decoded title, a supplier of a chained filter and an array of eight
 * parameter keys. The init block then registers eleven named controls under one shared group,
 * places window controls with FragmentMain.Placement.Window and registers one key through
 * FileUtils. All text comes from STRINGS, read by offset and length with KEY.
 */
package app.ui.filter

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.core.editor.filters.Filter
import app.core.editor.filters.color.ColorMatrixProgram
import welsaren.effect.HueSaturationFilter
import welsaren.effect.PaletteFilter
import welsaren.effect5.IntensityFilter
import app.core.editor.filters.pattern.ChainedFilter
import welsaren.effect3.Dispatcher
import welsaren.effect3.PatternGenerator
import app.usage.FilterModel
import app.filter2.LocusHandler
import app.util.FileUtils
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

class FilterPanel(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model, fragment,
    ContractBuilderKt.`_ۚۙۗ`(STRINGS, 26, 12, KEY),
    object : ValueSupplier<Filter> {
        /**
         * Reads model.preFilter on every call, so the chained filter uses the pre-filter as it is
         * when eval runs, not as it was when the panel was built; the other eight numbers are
         * fixed arguments to ChainedFilter.create.
         */
        override fun eval(): Filter {
            return ChainedFilter.create(model.preFilter, 10, 100.0f, 50.0f, 15.0f, 15.0f, 0.0f, 100.0f, 100.0f)
        }
    },
    arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        Parameters.Utils.DAMPENING_RELATIVE,
        IntensityFilter.Accessors.parameterKey(Parameters.Utils),
        Parameters.Utils.COLOR1A_PRO,
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        PatternGenerator.Strings.parameterKey(Parameters.Utils),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        DisplayImageOptions.`_ۨۡۨ`(STRINGS, 14, 12, KEY)
    )
) {
    init {
        // Names and the group label come from back-to-back ranges: this one covers entries 38 to
        // 42, the group covers 43 to 46 and the next name starts at 47, so changing one length
        // shifts every range after it.
        val firstName = ColorMatrixProgram.Strings.decode(STRINGS, 38, 5, KEY)
        val group = DisplayImageOptions.`_ۨۡۨ`(STRINGS, 43, 4, KEY)
        // All eleven registrations below pass this panel, the model, a name and the same group
        // value, so every control lands in one group; changing group here moves all of them
        // together.
        Dispatcher.Controls.addControl(this, model, firstName, group)
        Dispatcher.Controls.addControl(this, model, DisplayImageOptions.`_ۨۡۨ`(STRINGS, 47, 5, KEY), group)
        val thirdName = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRINGS, 52, 11, KEY)
        Dispatcher.Controls.addControl(this, model, thirdName, group)
        val fourthName = PaletteFilter.Strings.decode(STRINGS, 63, 10, KEY)
        Dispatcher.Controls.addControl(this, model, fourthName, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 73, 9, KEY), group)
        Dispatcher.Controls.addControl(this, model, androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 82, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 87, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.fragment.R.style.`_ۛۤۧ`(STRINGS, 93, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ColorMatrixProgram.Strings.decode(STRINGS, 99, 12, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 111, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ContractBuilderKt.`_ۚۙۗ`(STRINGS, 121, 9, KEY), group)

        // These four texts also come from adjacent ranges: 130 to 136, 137 to 143, 144 to 154 and
        // 155 to 165. The call below takes them in that order, with true between the second and
        // third.
        val windowFirst = ParallelFlowable.`ۥۥۧ`(STRINGS, 130, 7, KEY)
        val windowSecond = ParallelFlowable.`ۥۥۧ`(STRINGS, 137, 7, KEY)
        val windowThird = IntentCompat.`_۟ۖۙ`(STRINGS, 144, 11, KEY)
        val windowFourth = HueSaturationFilter.Strings.decode(STRINGS, 155, 11, KEY)
        Boxing.`_ۗۘۙ`(this, FragmentMain.Placement.Window, windowFirst, windowSecond, true, windowThird, windowFourth)
        // Places one more window entry, read from entries 166 to 176, which is the highest range
        // any call here reads.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Placement.Window,
            arrayOf(PatternGenerator.Strings.decode(STRINGS, 166, 11, KEY)), true
        )
        // Uses the same call and arguments (offset 14, length 12) as the last entry of the array
        // passed to the base class, so the registered key is that entry's text.
        FileUtils.registerKeys(this, arrayOf(DisplayImageOptions.`_ۨۡۨ`(STRINGS, 14, 12, KEY)))
    }

    companion object {
        /**
         * Passed with every offset and length, so changing it changes every text read from
         * STRINGS.
         */
        private const val KEY = 16015

        // Encoded text; entries are read by offset and length with KEY.
        private val STRINGS = shortArrayOf(6562, 16098, 16096, 16107, 16106, 16099, 16105, 16125, 16110, 16104, 16098,
            16106, 16097, 16123, 16098, 16096, 16121, 16106, 16078, 16097, 16107, 16092, 16108, 16110, 16099, 16106,
            16075, 16102, 16124, 16102, 16097, 16123, 16106, 16104, 16125, 16110, 16123, 16106, 16108, 16096, 16122,
            16097, 16123, 16123, 16103, 16102, 16124, 16127, 16103, 16110, 16124, 16106, 16121, 16110, 16125, 16102,
            16110, 16109, 16102, 16099, 16102, 16123, 16118, 16125, 16106, 16104, 16122, 16099, 16110, 16125, 16102,
            16123, 16118, 16102, 16097, 16123, 16106, 16097, 16124, 16102, 16123, 16118, 16108, 16096, 16099, 16096,
            16125, 16125, 16110, 16097, 16107, 16096, 16098, 16125, 16110, 16107, 16102, 16122, 16124, 16127, 16106,
            16125, 16123, 16122, 16125, 16109, 16110, 16123, 16102, 16096, 16097, 16127, 16102, 16119, 16106, 16099,
            16110, 16123, 16102, 16096, 16097, 16107, 16110, 16098, 16127, 16106, 16097, 16102, 16097, 16104, 16098,
            16096, 16107, 16106, 16099, 16080, 16119, 16098, 16096, 16107, 16106, 16099, 16080, 16118, 16098, 16096,
            16107, 16106, 16099, 16080, 16124, 16108, 16110, 16099, 16106, 16098, 16096, 16107, 16106, 16099, 16080,
            16110, 16097, 16104, 16099, 16106, 16098, 16096, 16107, 16106, 16099, 16080, 16124, 16108, 16110, 16099,
            16106)
    }
}
