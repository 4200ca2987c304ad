/*
 * Sets up a colour filter that uses a palette on top of DelegatedFilter. The superclass receives a
 * value read from SHORTS, a supplier whose lambda calls evaluate, and a list of Parameters.Utils
 * entries. The init block then binds values read from SHORTS between this filter and the same
 * model. evaluate blends the model's preFilter with a palette effect built from three fixed colour
 * ints and returns the blend.
 */
package app.filter.color

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.drawerlayout.R
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.contracts.ContractBuilderKt
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import welsaren.effect.BlendEffect2
import app.core.image.effect.blend.ColorMatrixProgram
import app.color.palette.BitmapEffect
import welsaren.effect5.IntensityFilter
import app.decode.ParamTypeWrapper
import app.decode.TableStringDecoderThree
import welsaren.effect3.Dispatcher
import welsaren.effect3.PatternGenerator
import app.filter2.DelegatedFilter
import app.usage.FilterModel

/**
 * The number pairs passed with SHORTS across this class run on without gaps: 6+16=22, 22+7=29,
 * 29+4=33, and so on up to 84+5=89.
 */
class PaletteFilterEffect(model: FilterModel) : DelegatedFilter(
    DisplayImageOptions.`_ۨۡۨ`(SHORTS, 6, 16, KEY),
    ValueSupplier { evaluate(model) }, IntensityFilter.Support.parameterName(Parameters.Utils), Parameters.Utils.TOLERANCE, Parameters.Utils.HARDNESS, Parameters.Utils.PALETTES_EMPHASIZE, Parameters.Utils.SATURATION) {

    init {
        val single = R.string.`_۟ۥ۟`(SHORTS, 22, 7, KEY)
        // This call passes the same value as both its third and fourth argument, while the later
        // bindings pass two values.
        Dispatcher.Support.bindParameter(this, model, single, single)
        Dispatcher.Support.bindParameter(
            this, model,
            ColorMatrixProgram.Support.decode(SHORTS, 29, 4, KEY),
            androidx.legacy.v4.R.color.`_ۙۗۦ`(SHORTS, 33, 6, KEY)
        )
        val first = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(SHORTS, 39, 10, KEY)
        // sharedKey is read once and then passed as the last argument of the next six calls, so
        // all six receive the same value.
        val sharedKey = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(SHORTS, 49, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, sharedKey)
        Dispatcher.Support.bindParameter(this, model, com.bumptech.glide.R.style.`_ۢۧۧ`(SHORTS, 53, 5, KEY), sharedKey)
        Dispatcher.Support.bindParameter(this, model, app.core.image.effect.matrix.ColorMatrixProgram.Support.decode(SHORTS, 58, 9, KEY), sharedKey)
        Dispatcher.Support.bindParameter(this, model, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(SHORTS, 67, 9, KEY), sharedKey)
        val last = com.solrerex.app.R.decode(SHORTS, 76, 8, KEY)
        Dispatcher.Support.bindParameter(this, model, last, sharedKey)
        Dispatcher.Support.bindParameter(this, model, PatternGenerator.Support.decode(SHORTS, 84, 5, KEY), sharedKey)
    }

    companion object {

        // Key for the strings encoded in SHORTS.
        private const val KEY = 59790

        private val SHORTS = shortArrayOf(9123, -5661, -5663, -5654, -5653, -5662, -5666, -5649, -5662, -5653, -5638, -5638, -5653, -5714, -5685, -5661, -5634, -5658, -5649, -5635, -5657, -5635, -5634, -5649, -5662, -5653, -5638, -5638, -5653, -5652, -5662, -5637, -5636, -5649, -5654, -5660, -5637, -5635, -5638, -5635, -5649, -5638, -5637, -5636, -5649, -5638, -5657, -5663, -5664, -5638, -5658, -5657, -5635, -5651, -5663, -5637, -5664, -5638, -5657, -5664, -5638, -5653, -5664, -5635, -5657, -5638, -5641, -5638, -5663, -5662, -5653, -5636, -5649, -5664, -5651, -5653, -5658, -5649, -5636, -5654, -5664, -5653, -5635, -5635, -5651, -5663, -5662, -5663, -5636)

        /**
         * Only evaluate reads this array, and it uses its own key, 309, instead of KEY.
         */
        private val SUPPLIER_SHORTS = shortArrayOf(3557, 325, 340, 345, 336, 321, 321, 336, 344, 346, 337, 336, 345, 283, 325, 327, 336, 371, 348, 345, 321, 336, 327)

        /**
         * Called from the lambda given to the superclass. Each call creates a new BitmapEffect and
         * a new blend, and reads model.preFilter at that moment.
         */
        private fun evaluate(model: FilterModel): EffectParams {
            val palette = BitmapEffect()
            val colors = intArrayOf(-16736032, -2097110, -1711)
            val source = ValueWrapper(colors, ParamTypeWrapper(TableStringDecoderThree()))
            val key = ContractBuilderKt.`_ۚۙۗ`(SUPPLIER_SHORTS, 1, 7, 309)
            Engine.LoadStatus.`ۦۨۖ`(palette, key, source)
            val preFilter = model.preFilter
            val blended = BlendEffect2.create(preFilter, palette, 100f, 50f, 35f, 50f)
            // Uses the same key and palette as the earlier Engine.LoadStatus call, linking both to
            // the blend before it is returned.
            com.solrerex.app.R.Support.link(blended, key, palette)
            return blended
        }
    }
}
