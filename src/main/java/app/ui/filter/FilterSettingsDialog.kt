/*
 * Configures a LocusHandler for one filter. The constructor passes it the model, the fragment, a
 * title string, a supplier of the filter to apply and an array of parameter names. The init block
 * then registers more parameters, adds a 2x translation and scaling for window display mode, and
 * hides one of the array's names. The filter itself is built inside eval, not at construction.
 * Each string passed along is produced at run time from STRING_DATA with KEY, or from
 * PARAMETER_DATA with PARAMETER_KEY, by calls that each take a pair of numbers.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import app.effect.Filter
import app.effect.blend.BlendFilter
import welsaren.effect.PaletteFilter
import app.effect.strings.StringTable
import app.effect.text.TextTable
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.util.ValueSupplier
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

class FilterSettingsDialog(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    TextTable.Decoder.decode(STRING_DATA, 43, 8, KEY),
    object : ValueSupplier<Filter> {
        override fun eval(): Filter {
            // Each call to eval builds a fresh palette and blend and reads model.preFilter at that
            // moment, so a later change to the model's pre-filter appears in the next result.
            val paletteFilter = PaletteFilter()
            // Palette colours: black, cyan, red, yellow, white
            val colors = IntArray(5)
            // Every value lies between -16777216 and -1, so as a 32-bit ARGB int its top byte is
            // 0xFF and each colour is fully opaque.
            colors[0] = -16777216
            colors[1] = -16736032
            colors[2] = -2097110
            colors[3] = -171
            colors[4] = -1
            // The same name sets the colours here and exposes the palette on the blend below, so
            // both calls refer to one parameter.
            val name = DisplayImageOptions.`_ۨۡۨ`(PARAMETER_DATA, 1, 7, PARAMETER_KEY)
            paletteFilter.setParameter(name, colors)
            val preFilter = model.preFilter
            val palette = paletteFilter as Filter
            // Combines the model's pre-filter with the palette, and eval returns this blend rather
            // than the palette.
            val blended = BlendFilter.create(preFilter, palette, 80.0f, -80.0f, 0.0f)
            blended.exposeParameter(name, palette)
            return blended
        }
    },
    arrayOf(
        Parameters.Utils.PATTERN,
        Parameters.Utils.DITHERING,
        Parameters.Utils.BRIGHTNESS,
        androidx.drawerlayout.R.string.`_۟ۥ۟`(STRING_DATA, 14, 17, KEY),
        androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRING_DATA, 31, 12, KEY)
    )
) {

    init {
        // levelName is passed as both arguments, while the next three calls share targetName as
        // their second argument with different first names.
        val levelName = IntentCompat.`_۟ۖۙ`(STRING_DATA, 51, 7, KEY)
        addParameter(model, levelName, levelName)
        val sourceName = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRING_DATA, 58, 5, KEY)
        val targetName = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRING_DATA, 63, 4, KEY)
        addParameter(model, sourceName, targetName)
        addParameter(model, IntentCompat.`_۟ۖۙ`(STRING_DATA, 67, 9, KEY), targetName)
        addParameter(model, GifHeader.`_۠ۜۡ`(STRING_DATA, 76, 7, KEY), targetName)
        // The translation and the scaling below are both registered only for
        // FragmentMain.DisplayMode.Window.
        add2xTranslation(
            FragmentMain.DisplayMode.Window,
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRING_DATA, 83, 7, KEY),
            StringTable.Decoder.decode(STRING_DATA, 90, 7, KEY),
            true,
            StringTable.Decoder.decode(STRING_DATA, 97, 11, KEY)
        )
        addScaling(
            FragmentMain.DisplayMode.Window,
            arrayOf(CursorWindowCompat.`_ۗ۠ۨ`(STRING_DATA, 108, 11, KEY)),
            true
        )
        // Repeats the exact call and arguments of the last entry in the constructor's parameter
        // array, so that entry is listed and then hidden.
        hideParameters(arrayOf(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRING_DATA, 31, 12, KEY)))
    }

    companion object {
        // Keys for the encoded string tables below
        private const val KEY = 11052
        private const val PARAMETER_KEY = 12774

        /**
         * The number pairs used with this array follow on from one another (14+17=31, 31+12=43,
         * and so on up to 97+11=108), and the last pair, 108+11, ends exactly at the array's size
         * of 119.
         */
        private val STRING_DATA = shortArrayOf(4188, 11073, 11075, 11080, 11081, 11072, 11082, 11102, 11085, 11083, 11073,
            11081, 11074, 11096, 11073, 11075, 11098, 11081, 11117, 11074, 11080, 11135, 11087, 11085, 11072, 11081,
            11104, 11075, 11087, 11097, 11103, 11073, 11075, 11098, 11081, 11117, 11074, 11080, 11135, 11087, 11085,
            11072, 11081, 11132, 11077, 11092, 11081, 11072, 11085, 11096, 11081, 11100, 11085, 11072, 11081, 11096,
            11096, 11081, 11087, 11075, 11072, 11075, 11102, 11096, 11076, 11077, 11103, 11080, 11077, 11096, 11076,
            11081, 11102, 11077, 11074, 11083, 11086, 11085, 11072, 11085, 11074, 11087, 11081, 11073, 11075, 11080,
            11081, 11072, 11123, 11092, 11073, 11075, 11080, 11081, 11072, 11123, 11093, 11073, 11075, 11080, 11081,
            11072, 11123, 11103, 11087, 11085, 11072, 11081, 11073, 11075, 11080, 11081, 11072, 11123, 11103, 11087,
            11085, 11072, 11081)

        /**
         * Paired only with PARAMETER_KEY, in the single call inside eval.
         */
        private val PARAMETER_DATA = shortArrayOf(5269, 12694, 12679, 12682, 12675, 12690, 12690, 12675)
    }
}
