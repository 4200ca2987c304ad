/*
 * Builds the settings screen for a sixteen-colour palette filter on top of LocusHandler, handing
 * the base class the model, the fragment, a text read from STRINGS, a supplier of the filter and
 * an array of parameter options. The supplier creates a new PaletteFilter on each eval call and
 * combines it with model.preFilter in a CompositeFilter. After the base constructor runs, the init
 * block registers entries and Window display settings on this screen. Each text comes from one of
 * the two companion tables, always read with the key paired to that table.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.core.main.filters.Filter
import app.core.main.filters.blend.BlendUtils
import app.core.main.filters.blend.CompositeFilter
import app.core.main.filters.blend.ScreenUtils
import app.core.main.filters.blend.TextCodec
import app.core.main.filters.codec.Strings
import welsaren.effect.PaletteFilter
import app.core.main.filters.support.ParameterSupport
import app.core.main.filters.support.StringTables
import app.usage.FilterModel
import app.filter2.LocusHandler
import app.util.ValueSupplier
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.jdk7.AutoCloseableKt

class PaletteSettingsScreen(
    model: FilterModel, fragment: FragmentMain
) : LocusHandler(
    model, fragment,
    IntentCompat.`_۟ۖۙ`(STRINGS, 43, 17, STRING_KEY),
    object : ValueSupplier<Filter> {
        /**
         * Builds a new PaletteFilter and CompositeFilter on every call, so two calls never share a
         * filter instance; model here is the constructor parameter captured by the anonymous
         * object.
         */
        override fun eval(): Filter {
            val palette = PaletteFilter()
            // 16-colour palette
            val colors = intArrayOf(
                -591879, -341747, -15890879, -1101760,
                -14787415, -15128012, -6380893, -10959638,
                -11249323, -3912393, -11193307, -2900594,
                -4423589, -7189715, -2396629, -8929470
            )
            // Reads from index 1 of the eight-entry PALETTE_STRINGS with a count of 7, so 1 + 7 =
            // 8 reaches the end of the table; the same name is given to the palette and, below, to
            // the composite.
            val name = Strings.Decoder.decode(PALETTE_STRINGS, 1, 7, PALETTE_KEY)
            BlendUtils.Helpers.setPalette(palette, name, colors)
            // model.preFilter is read anew on each eval, so the composite uses whatever pre-filter
            // the model holds at that moment; the three float arguments are fixed.
            val filter = CompositeFilter.create(model.preFilter, palette, 80.0f, -80.0f, 5.0f)
            R.Extras.assignName(filter, name, palette)
            return filter
        }
    },
    arrayOf(
        Parameters.Utils.PALETTES_8BIT,
        DisplayImageOptions.`_ۨۜۦ`(Parameters.Utils),
        BlendUtils.Helpers.getUtilsOption(Parameters.Utils),
        Parameters.Utils.DITHERING,
        ParameterSupport.Helpers.getUtilsSetting(Parameters.Utils),
        androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 14, 17, STRING_KEY),
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 31, 12, STRING_KEY)
    )
) {

    // Runs only after LocusHandler has received the supplier and options. The slices used here
    // follow each other without gaps: each start equals the previous start plus its count (60 + 7
    // = 67, 67 + 5 = 72, 72 + 4 = 76), ending at 127 + 11 = 138, the size of STRINGS.
    init {
        val firstEntry = androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 60, 7, STRING_KEY)
        ScreenUtils.Helpers.addEntry(this, model, firstEntry, firstEntry)

        val secondEntry = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRINGS, 67, 5, STRING_KEY)
        // Passed as the last argument of the next four registrations, so those entries share one
        // value, while the first entry uses its own text for both arguments.
        val sharedValue = com.bumptech.glide.R.style.`_ۢۧۧ`(STRINGS, 72, 4, STRING_KEY)
        ScreenUtils.Helpers.addEntry(this, model, secondEntry, sharedValue)

        val thirdEntry = R.Extras.decode(STRINGS, 76, 9, STRING_KEY)
        // Takes the same this, model, text and shared value as the addEntry calls around it.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdEntry, sharedValue)

        ScreenUtils.Helpers.addEntry(
            this, model,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 85, 7, STRING_KEY), sharedValue
        )
        ScreenUtils.Helpers.addEntry(
            this, model,
            TextCodec.Decoder.decode(STRINGS, 92, 10, STRING_KEY), sharedValue
        )

        val windowFirst = StringTables.Decoder.decode(STRINGS, 102, 7, STRING_KEY)
        val windowSecond = AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 109, 7, STRING_KEY)
        // Uses the two slices just read plus one more, with DisplayMode.Window and the flag true,
        // as the call below also does.
        SimpleArrayMap.`_ۗ۬۠`(
            this, FragmentMain.DisplayMode.Window, windowFirst, windowSecond, true,
            SimpleArrayMap.`ۥۥۗ`(STRINGS, 116, 11, STRING_KEY)
        )

        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.DisplayMode.Window,
            arrayOf(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRINGS, 127, 11, STRING_KEY)), true
        )
        // Reads again the slice starting at 31 with count 12, which is also the last item of the
        // options array given to the base class.
        ParallelFlowable.`_ۤۦۙ`(
            this,
            arrayOf(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 31, 12, STRING_KEY))
        )
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        // Encoded text tables, decoded at runtime with the keys below.
        private val STRINGS = shortArrayOf(
            1778, -15477, -15479, -15486, -15485, -15478, -15488, -15468, -15481,
            -15487, -15477, -15485, -15480, -15470, -15477, -15479, -15472, -15485, -15449, -15480, -15486, -15435,
            -15483, -15481, -15478, -15485, -15446, -15479, -15483, -15469, -15467, -15477, -15479, -15472, -15485,
            -15449, -15480, -15486, -15435, -15483, -15481, -15478, -15485, -15440, -15481, -15468, -15473, -15481,
            -15484, -15478, -15485, -15418, -15434, -15473, -15458, -15485, -15478, -15481, -15470, -15485, -15466,
            -15481, -15478, -15485, -15470, -15470, -15485, -15483, -15479, -15478, -15479, -15468, -15470, -15474,
            -15473, -15467, -15486, -15473, -15470, -15474, -15485, -15468, -15473, -15480, -15487, -15484, -15481,
            -15478, -15481, -15480, -15483, -15485, -15468, -15485, -15487, -15469, -15478, -15481, -15468, -15473,
            -15470, -15457, -15477, -15479, -15486, -15485, -15478, -15431, -15458, -15477, -15479, -15486, -15485,
            -15478, -15431, -15457, -15477, -15479, -15486, -15485, -15478, -15431, -15467, -15483, -15481, -15478,
            -15485, -15477, -15479, -15486, -15485, -15478, -15431, -15467, -15483, -15481, -15478, -15485
        )
        private val PALETTE_STRINGS = shortArrayOf(9646, -13512, -13527, -13532, -13523, -13508, -13508, -13523)

        /**
         * STRING_KEY is passed only with STRINGS and PALETTE_KEY only with PALETTE_STRINGS; index
         * 0 of either table is never read here, the lowest starts being 14 and 1.
         */
        private const val STRING_KEY = 50150
        private const val PALETTE_KEY = 52040
    }
}
