/*
 * Builds a filter whose effect graph blurs the model's pre-filter output and blends that blur back
 * over the original at a fixed angle. The superclass receives a name, a supplier that builds that
 * graph and three parameter keys. After construction, the init block binds named inputs from the
 * model. Every name comes from a slice of one shared short array, read with one shared key.
 */
package app.blur

import androidx.collection.SimpleArrayMap

import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import kotlin.contracts.ContractBuilderKt

import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import welsaren.effect.BlendEffect
import app.effect.blend.ColorMatrixProgram
import welsaren.effect5.BlurFilter
import app.effect.color.ColorMatrixProgram as ColorMatrixProgram2
import app.effects.glow.GlowEffect
import app.expression.SignatureFunction
import app.expression.SignatureFunction2
import welsaren.effect3.Dispatcher
import app.filter2.DelegatedFilter
import app.usage.FilterModel

/**
 * The filter name is the slice of six entries starting at index 6, so it covers indices 6 to 11.
 */
class AngleRotateFilter(model: FilterModel) : DelegatedFilter(
    Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 6, 6, STRING_KEY),
    object : ValueSupplier<EffectParams> {
        // Encoded parameter name, decoded at runtime
        private val encodedName = shortArrayOf(4210, -4118, -4103, -4100, -4111, -4115, -4117)

        /**
         * Each call builds a new graph: a radius value and the ranges derived from it, then a
         * blur, then a blend of the blur with the source.
         */
        override fun eval(): EffectParams {
            val blurRadius = 10.0f
            val radiusValue = ValueWrapper(ColorMatrixProgram2.Converter.convert(10.0f))
            val name = ColorMatrixProgram.Codec.decode(encodedName, 1, 6, 61336)
            val source = SignatureFunction2.create(name, radiusValue)
            // Values attached under the decoded name span 0.0 to 0.04.
            val ramp = SignatureFunction.create(name, source, 0.0f, 0.04f)
            val offsets = SignatureFunction.create(name, source, *floatArrayOf(0.0f, 0.0005f))
            val blurred = BlurFilter.create(model.preFilter, blurRadius)
            Engine.LoadStatus.`ۦۨۖ`(blurred, name, ramp)
            // The last argument is π/4, which is 45 degrees, narrowed to a float.
            val result = BlendEffect.create(
                model.preFilter, blurred, 1.0f, 1.0f, 0.0f, 50.0f, 0.0f,
                0.7853981633974483.toFloat()
            )
            androidx.lifecycle.R.`_ۜ۠ۤ`(result, name, offsets)
            com.solrerex.app.R.Inputs.attach(result, name, source)
            return result
        }
    },
    *arrayOf(
        GlowEffect.Keys.parameterKey(Parameters.Utils),
        ContractBuilderKt.`_۬۫ۚ`(Parameters.Utils),
        Parameters.Utils.ANGLE_PRO
    )
) {
    init {
        // The name slices run one after another: 12+9=21, 21+4=25, 25+5=30 and 30+6=36, which is
        // the full array length, so changing one length shifts every later offset.
        val inputName = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 12, 9, STRING_KEY)
        val sourceName = SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 21, 4, STRING_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, inputName, sourceName)
        val secondInputName = DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 25, 5, STRING_KEY)
        Dispatcher.Binding.bind(this, model, secondInputName, sourceName)
        val mirroredName = GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 30, 6, STRING_KEY)
        // One name is passed as both the input and the source.
        Dispatcher.Binding.bind(this, model, mirroredName, mirroredName)
    }

    companion object {
        private const val STRING_KEY = 8104

        // Encoded filter and parameter names, decoded at runtime
        private val ENCODED_STRINGS = shortArrayOf(
            9367, 8133, 8135, 8140, 8141, 8132, 8173, 8133, 8138, 8135, 8155, 8155,
            8129, 8134, 8156, 8141, 8134, 8155, 8129, 8156, 8145, 8156, 8128, 8129, 8155, 8152, 8128, 8137, 8155, 8141,
            8154, 8137, 8140, 8129, 8157, 8155
        )
    }
}
