/*
 * Builds a filter on DelegatedFilter from a supplier that wraps the model's pre-filter in a fixed
 * colour-matrix program, plus a parameter list made of a vignetting entry and three strings taken
 * from the encoded table. Each string comes from a decode call given the table, an offset, a
 * length and STRING_KEY. The init block then passes this filter and the model to a setup call,
 * adds one ScaleAndPan parameter each for red, green and blue, and finally registers the same
 * table slice that the parameter list already carries.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.EffectParams
import app.filter.PatternEffect
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.FileUtils
import app.util.ValueSupplier
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import welsaren.Filter
import welsaren.effect.BlendEffectProgram
import welsaren.effect.ColorMatrixProgram
import welsaren.effect.EffectSupport
import welsaren.effect.PaletteFilter

/**
 * The first super argument reads the slice at offset 54 with length 10.
 */
class VignetteFilter(model: FilterModel) : DelegatedFilter(
    FileUtils.parseSupplier(SUPPLIER_KEY, 54, 10, STRING_KEY),
    object : ValueSupplier<Filter> {
        /**
         * Runs only when eval is called. It captures model, so each call reads model.preFilter at
         * that moment, while the ten constants after it never change.
         */
        override fun eval(): Filter = ColorMatrixProgram.create(
            model.preFilter,
            0.0f,
            -0.015f,
            0.01f,
            1.0f,
            0.01f,
            -0.01f,
            1.0f,
            0.01f,
            0.01f,
            1.0f,
        )
    },
    *arrayOf(
        Parameters.Utils.VIGNETTING,
        BlendEffectProgram.Strings.decode(SUPPLIER_KEY, 6, 15, STRING_KEY),
        FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(SUPPLIER_KEY, 21, 17, STRING_KEY),
        CursorWindowCompat.`_ۗ۠ۨ`(SUPPLIER_KEY, 38, 16, STRING_KEY),
    )
) {
    init {
        // Receives this filter, the model and the slices at offsets 64 (length 10) and 74 (length
        // 4).
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            ParallelFlowable.`ۥۥۧ`(SUPPLIER_KEY, 64, 10, STRING_KEY),
            EffectSupport.Strings.decode(SUPPLIER_KEY, 74, 4, STRING_KEY),
        )
        // The red, green and blue entries take consecutive slices of lengths 2, 2 and 6, starting
        // at 78, 88 and 98. Each passes false for both trailing flags.
        EffectParams.Setup.addParameter(
            this,
            FragmentMain.ParamType.ScaleAndPanRed,
            PaletteFilter.Strings.decode(SUPPLIER_KEY, 78, 2, STRING_KEY),
            PaletteFilter.Strings.decode(SUPPLIER_KEY, 80, 2, STRING_KEY),
            PaletteFilter.Strings.decode(SUPPLIER_KEY, 82, 6, STRING_KEY),
            false,
            false,
        )
        SimpleArrayMap.`_ۨۨ۟`(
            this,
            FragmentMain.ParamType.ScaleAndPanGreen,
            ContractBuilderKt.`_ۚۙۗ`(SUPPLIER_KEY, 88, 2, STRING_KEY),
            PatternEffect.Strings.decode(SUPPLIER_KEY, 90, 2, STRING_KEY),
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(SUPPLIER_KEY, 92, 6, STRING_KEY),
            false,
            false,
        )
        SimpleArrayMap.`_ۨۨ۟`(
            this,
            FragmentMain.ParamType.ScaleAndPanBlue,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(SUPPLIER_KEY, 98, 2, STRING_KEY),
            BlendEffectProgram.Strings.decode(SUPPLIER_KEY, 100, 2, STRING_KEY),
            MemorySizeCalculator.`_ۧۗۨ`(SUPPLIER_KEY, 102, 6, STRING_KEY),
            false,
            false,
        )
        // Registers the slice at offset 6 with length 15, which is also passed in the super
        // parameter list.
        FileUtils.registerParameters(
            this,
            arrayOf(BlendEffectProgram.Strings.decode(SUPPLIER_KEY, 6, 15, STRING_KEY)),
        )
    }

    // The slices used here do not overlap, apart from the offset-6 slice that is used twice. The
    // highest slice, at offset 102 with length 6, ends at entry 107 of the table's 109 entries.
    companion object {
        // Key handed to the string decoders together with the encoded table below.
        private const val STRING_KEY = 20801

        // Encoded string table read by offset and length.
        private val SUPPLIER_KEY = shortArrayOf(
            6568, 20780, 20782, 20773, 20772, 20781, 20780, 20782, 20791, 20772, 20736,
            20783, 20773, 20754, 20770, 20768, 20781, 20772, 20755, 20772, 20773, 20780, 20782, 20791, 20772, 20736,
            20783, 20773, 20754, 20770, 20768, 20781, 20772, 20742, 20787, 20772, 20772, 20783, 20780, 20782, 20791,
            20772, 20736, 20783, 20773, 20754, 20770, 20768, 20781, 20772, 20739, 20781, 20788, 20772, 20755, 20742,
            20739, 20833, 20750, 20775, 20775, 20786, 20772, 20789, 20791, 20776, 20774, 20783, 20772, 20789, 20789,
            20776, 20783, 20774, 20789, 20777, 20776, 20786, 20793, 20848, 20792, 20848, 20786, 20770, 20768, 20781,
            20772, 20848, 20793, 20851, 20792, 20851, 20786, 20770, 20768, 20781, 20772, 20851, 20793, 20850, 20792,
            20850, 20786, 20770, 20768, 20781, 20772, 20850,
        )
    }
}
