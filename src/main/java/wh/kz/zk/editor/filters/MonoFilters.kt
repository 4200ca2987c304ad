package wh.kz.zk.editor.filters

import android.graphics.Color
import app.filter.color.ColorMatrixEffect
import app.filter.color.addParameters
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.Parameters

/**
 * The black-and-white group's mono filters, which the first commit names and has nowhere: the
 * picture in grey as mono film sees it through a coloured lens filter ([lens]; white for none), the
 * grey taken [Parameters.INTENSITY] percent of the way from the picture.
 */
open class MonoFilter(model: FilterModel, name: String, lens: Int) : DelegatedFilter(name,
    ValueSupplier { ColorMatrixEffect.create(model.preFilter, weights(lens), 100f) },
    Parameters.INTENSITY) {
    init {
        addParameters(model, ColorMatrixEffect.AMOUNT)
    }

    companion object {
        /** The grey of the picture's luminance weights passed through [lens], weights summing to 1. */
        @JvmStatic
        fun weights(lens: Int): FloatArray {
            val r = 0.299f * Color.red(lens)
            val g = 0.587f * Color.green(lens)
            val b = 0.114f * Color.blue(lens)
            val sum = r + g + b
            return ColorMatrixEffect.grey(r / sum, g / sum, b / sum)
        }
    }
}

class FirstMonoFilter(model: FilterModel) : MonoFilter(model, "Mono", Color.WHITE)

class SecondMonoFilter(model: FilterModel) : MonoFilter(model, "Mono, red filter", Color.rgb(255, 80, 40))

class ThirdMonoFilter(model: FilterModel) : MonoFilter(model, "Mono, orange filter", Color.rgb(255, 160, 60))

class FourthMonoFilter(model: FilterModel) : MonoFilter(model, "Mono, yellow filter", Color.rgb(255, 230, 80))

class FifthMonoFilter(model: FilterModel) : MonoFilter(model, "Mono, green filter", Color.rgb(120, 255, 120))

class SixthMonoFilter(model: FilterModel) : MonoFilter(model, "Mono, cyan filter", Color.rgb(80, 220, 255))

class SeventhMonoFilter(model: FilterModel) : MonoFilter(model, "Mono, blue filter", Color.rgb(80, 120, 255))
