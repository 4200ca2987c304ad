/*
 * Configures a delegating image filter whose wrapped filter is built from the model's pre-filter,
 * then binds named entries to the model. The constructor hands DelegatedFilter a name, a filter
 * supplier and a parameter list, and init then runs its binding calls in order on this instance.
 * Every text is decoded from ENCODED by offset and length with KEY, so each slice must end within
 * its 84 entries.
 */
package app.ui.parameters

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.coroutines.jvm.internal.Boxing

import app.util.ValueSupplier
import app.core.filters.effects.ImageFilter
import app.core.filters.effects.base.BaseTables
import app.core.filters.effects.internal.InternalTables
import app.core.filters.effects.parametric.ParametricFilter
import app.core.filters.effects.shared.SharedTables
import app.core.filters.effects.support.SupportHooks
import app.core.filters.effects.support.SupportTables
import app.filter2.DelegatedFilter
import app.usage.FilterModel

class OptionsPresenter(model: FilterModel) : DelegatedFilter(
    DisplayImageOptions.`_ۨۡۨ`(ENCODED, 18, 5, KEY),
    object : ValueSupplier<ImageFilter> {
        /**
         * model.preFilter is read on each eval call, not at construction, so each filter built
         * sees the model's current pre-filter.
         */
        override fun eval(): ImageFilter = ParametricFilter.create(model.preFilter, 0F, 0F, 0.75F, 20F)
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        Parameters.Utils.PERTURBATION,
        MemorySizeCalculator.`_۬ۡۦ`(Parameters.Utils),
        Parameters.Utils.POWER,
        BaseTables.TextDecoder.decode(ENCODED, 6, 12, KEY)
    )
) {
    init {
        val title = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 23, 9, KEY)
        // Shared by the bindings below
        val section = SupportTables.KeyDecoder.decode(ENCODED, 32, 4, KEY)
        // Called three times with the same model and section; only the label differs, from entries
        // 23–31, 48–53 and 54–58.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, title, section)
        // Offset 36 with length 12 covers entries 36 through 47.
        SupportHooks.ParameterCalls.bind(this, model, DisplayImageOptions.`_ۨۡۨ`(ENCODED, 36, 12, KEY), section)
        val label = IntentCompat.`_۟ۖۙ`(ENCODED, 48, 6, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, label, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Boxing.`_ۜۡ۫`(ENCODED, 54, 5, KEY), section)
        val windowFirst = SimpleArrayMap.`ۥۥۗ`(ENCODED, 59, 7, KEY)
        val windowSecond = InternalTables.NameDecoder.decode(ENCODED, 66, 7, KEY)
        // Both texts are adjacent seven-entry slices, 59–65 and 66–72.
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.DisplayMode.Window, windowFirst, windowSecond)
        MemorySizeCalculator.`_۠ۗ۫`(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(SharedTables.LabelDecoder.decode(ENCODED, 73, 11, KEY))
        )
        // The one-element array repeats the constructor's last parameter text.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(BaseTables.TextDecoder.decode(ENCODED, 6, 12, KEY)))
    }

    private companion object {
        // Key used to decode entries of the string table
        const val KEY = 50696

        // Encoded string table, read in slices by the decoders
        val ENCODED = shortArrayOf(3706, -14747, -14745, -14740, -14739, -14748, -14747, -14745, -14722, -14739,
            -14775, -14746, -14740, -14757, -14741, -14743, -14748, -14739, -14769, -14748, -14745, -14742, -14739,
            -14751, -14746, -14724, -14739, -14746, -14725, -14751, -14724, -14735, -14724, -14752, -14751, -14725,
            -14728, -14739, -14726, -14724, -14723, -14726, -14742, -14743, -14724, -14751, -14745, -14746, -14726,
            -14743, -14746, -14740, -14745, -14747, -14728, -14745, -14721, -14739, -14726, -14747, -14745, -14740,
            -14739, -14748, -14761, -14736, -14747, -14745, -14740, -14739, -14748, -14761, -14735, -14747, -14745,
            -14740, -14739, -14748, -14761, -14725, -14741, -14743, -14748, -14739)
    }
}
