/*
 * Builds a DelegatedFilter whose superclass gets a value from ColorBlendFilter.decode,
 * GradientSupplier as its supplier and seven spread entries from Parameters.Utils and STRING_DATA.
 * The init block then links the filter to the given FilterModel through six bindings that share
 * one group value. It adds Window-mode entries through Boxing and PapProgram.addScaling, and ends
 * with FileUtils.bindParameters. STRING_DATA and STRING_KEY are companion constants, so they are
 * set up with the class before any constructor runs, the superclass call included.
 */
package app.permission

import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import app.util.FileUtils
import welsaren.effect.PaletteFilter
import app.filter.PatternEffect
import welsaren.effect3.Dispatcher
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import welsaren.program3.ColorBlendFilter
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The model parameter is not kept as a property; only the init block reads it.
 */
class PermissionPresenter2 constructor(model: FilterModel) :
    DelegatedFilter(ColorBlendFilter.decode(STRING_DATA, 18, 15, STRING_KEY), GradientSupplier, *arrayOf(
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        FileUtils.readParameter(Parameters.Utils),
        Parameters.Utils.COLOR_VARIABILITY,
        MemorySizeCalculator.`_۬ۡۦ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        Parameters.Utils.POSTERIZE,
        androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_DATA, 6, 12, STRING_KEY)
    ))
{
    init {
        // The number pairs tile STRING_DATA, each start being the previous start plus its count:
        // 33+5 gives 38 for group, and 38+4 gives 42 for the next binding, continuing up to 82.
        val first = androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRING_DATA, 33, 5, STRING_KEY)
        // Shared last argument of every binding below.
        val group = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRING_DATA, 38, 4, STRING_KEY)
        // The bindings mix Dispatcher.Binder.bind and androidx.legacy.coreui.R.drawable._ۘۚۛ, all
        // with the same shape of this, model, one value and group.
        Dispatcher.Binder.bind(this, model, first, group)
        Dispatcher.Binder.bind(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_DATA, 42, 5, STRING_KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, MemorySizeCalculator.`_ۧۗۨ`(STRING_DATA, 47, 6, STRING_KEY), group)
        Dispatcher.Binder.bind(this, model, PatternEffect.decode(STRING_DATA, 53, 9, STRING_KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_DATA, 62, 12, STRING_KEY), group)
        Dispatcher.Binder.bind(this, model, CursorWindowCompat.`_ۗ۠ۨ`(STRING_DATA, 74, 8, STRING_KEY), group)

        // The slices continue from 82 (82+7=89, 89+7=96, 96+11=107, 107+11=118), with true passed
        // between them.
        Boxing.`_ۗۘۙ`(
            this,
            FragmentMain.DisplayMode.Window,
            GlowEffect.decode(STRING_DATA, 82, 7, STRING_KEY),
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRING_DATA, 89, 7, STRING_KEY),
            true,
            PatternEffect.decode(STRING_DATA, 96, 11, STRING_KEY),
            PaletteFilter.decode(STRING_DATA, 107, 11, STRING_KEY)
        )

        // This call shares the Window mode with the previous one; its single array entry takes the
        // last start used, 118.
        PapProgram.addScaling(this, FragmentMain.DisplayMode.Window, arrayOf(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_DATA, 118, 11, STRING_KEY)
        ), true)

        // This repeats the call made for the last superclass constructor entry, with the same pair
        // 6 and 12.
        FileUtils.bindParameters(this, arrayOf(androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_DATA, 6, 12, STRING_KEY)))
    }

    companion object {
        /**
         * Entry 0 feeds STRING_KEY; the calls above pass starts of 6 and of 18 onward.
         */
        private val STRING_DATA = shortArrayOf(6659, -11601, -11603, -11610, -11609, -11602, -11601, -11603, -11596,
            -11609, -11645, -11604, -11610, -11631, -11615, -11613, -11602, -11609, -11632, -11613, -11604, -11610,
            -11603, -11601, -11550, -11643, -11600, -11613, -11610, -11605, -11609, -11604, -11594, -11615, -11603,
            -11602, -11603, -11600, -11594, -11606, -11605, -11599, -11598, -11606, -11613, -11599, -11609, -11600,
            -11613, -11604, -11610, -11603, -11601, -11598, -11603, -11599, -11594, -11609, -11600, -11605, -11592,
            -11609, -11613, -11599, -11598, -11609, -11615, -11594, -11619, -11600, -11613, -11594, -11605, -11603,
            -11611, -11600, -11613, -11610, -11605, -11609, -11604, -11594, -11601, -11603, -11610, -11609, -11602,
            -11619, -11590, -11601, -11603, -11610, -11609, -11602, -11619, -11589, -11601, -11603, -11610, -11609,
            -11602, -11619, -11599, -11615, -11613, -11602, -11609, -11601, -11603, -11610, -11609, -11602, -11619,
            -11613, -11604, -11611, -11602, -11609, -11601, -11603, -11610, -11609, -11602, -11619, -11599, -11615,
            -11613, -11602, -11609)

        // Key used with STRING_DATA by every decoding call.
        private val STRING_KEY: Int = STRING_DATA[0].let { first ->
            val sum = first + 17064
            val square = first * first + 291180096
            // With first = 6659, sum*sum is 562780729 and square+square is 671044754, so the
            // difference is -(6659-17064)^2 = -108264025, which is not positive, and STRING_KEY is
            // 53954.
            if (sum * sum - (square + square) > 0) 15952 else 53954
        }
    }
}
