/*
 * SlideTransition sets up a delegated filter whose effect parameters come from a supplier that
 * builds an uneven black border over the model's pre-filter, using the left, right, top and bottom
 * values from Parameters.Utils. Every string it uses is decoded from ENCODED by offset and length
 * with KEY. The init block pairs three keys with one shared linked key and registers doubled
 * translation plus scaling for one key. It then passes the finished instance to two helper calls.
 */
package app.filter4

import android.graphics.Color
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.common.StringTable
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.effect.EffectStrings
import app.effect.border.BorderEffect4Holder
import app.effect.paths.FilterPaths
import app.effect.support.SupportStrings
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable

class SlideTransition private constructor(model: FilterModel, styleParam: String) :
    DelegatedFilter(
        androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 18, 19, KEY),
        ValueSupplier<EffectParams> {
            /**
             * The lambda reads model.preFilter only when the supplier is invoked, not when the
             * filter is built.
             */
            BorderEffect4Holder.createUneven(
                model.preFilter, Color.BLACK, 10f, 10f, 0f, 0f
            )
        },
        Parameters.Utils.LEFT,
        Parameters.Utils.RIGHT,
        Parameters.Utils.TOP,
        Parameters.Utils.BOTTOM,
        ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        styleParam
    ) {

    // The default style string is decoded from entries 6 to 17 of ENCODED, just before the span
    // used for the filter name.
    constructor(model: FilterModel) : this(model, SupportStrings.Codec.decode(ENCODED, 6, 12, KEY))

    init {
        val firstKey = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 37, 12, KEY)
        val linkedKey = androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 49, 4, KEY)
        // All three pairings reuse linkedKey, so changing that one entry affects each of them.
        FilterPaths.pair(this, model, firstKey, linkedKey)
        val secondKey = PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 53, 5, KEY)
        FilterPaths.pair(this, model, secondKey, linkedKey)
        FilterPaths.pair(this, model, StringTable.decode(ENCODED, 58, 6, KEY), linkedKey)
        val translationFirst = TextDelegate.`ۥ۠ۘ`(ENCODED, 64, 5, KEY)
        val translationSecond = EffectStrings.Codec.decode(ENCODED, 69, 5, KEY)
        // The one key array is spread into add2xTranslation and also passed whole to addScaling,
        // so the same key gets both effects.
        val scaledKeys = arrayOf(androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 74, 9, KEY))
        add2xTranslation(translationFirst, translationSecond, true, *scaledKeys)
        addScaling(scaledKeys, true)
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(styleParam))
        // This runs last, after every path and transform above is registered.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    private companion object {
        // Encoded string table; entries are decoded by offset and length with KEY.
        private val ENCODED = shortArrayOf(
            8706, -27824, -27822, -27815, -27816, -27823, -27824, -27822, -27829,
            -27816, -27780, -27821, -27815, -27794, -27810, -27812, -27823, -27816, -27778, -27822, -27823, -27822,
            -27825, -27875, -27832, -27821, -27816, -27829, -27816, -27821, -27875, -27809, -27822, -27825, -27815,
            -27816, -27825, -27812, -27826, -27827, -27816, -27810, -27831, -27806, -27825, -27812, -27831, -27820,
            -27822, -27831, -27819, -27820, -27826, -27810, -27822, -27823, -27822, -27825, -27809, -27822, -27825,
            -27815, -27816, -27825, -27831, -27816, -27835, -27806, -27835, -27831, -27816, -27835, -27806, -27836,
            -27831, -27816, -27835, -27806, -27826, -27810, -27812, -27823, -27816
        )

        // Decoding key derived from the first table entry.
        private val KEY: Int = ENCODED[0].toInt().let { first ->
            val next = first + 1
            // The left side equals first squared, and a short's square fits in an Int without
            // overflow, so the test cannot be negative and KEY is 37693.
            if (next * next - (first * 2 + 1) >= 0) 37693 else 11878
        }
    }
}
