package app.studio.editor.filter.control

import app.bookmarks.EffectParams
import app.bookmarks.ValueWrapper
import app.filter2.TransformBuilder
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain
import kotlin.math.cos
import kotlin.math.sin

/**
 * An on-image gesture entry: it moves the point ([fieldX], [fieldY]) of the effect type's delegation
 * filters by the gesture's offsets, times its multipliers (2 unless set), turned back by the angle
 * argument [angleField] and times the scale argument [translationScalingField] where the filter has
 * them. The first commit builds it (PixelationPanel; EffectsPanel as ShapeConfig) and has it
 * nowhere: it is written from those callers, whose arguments are the first point, the inversion, the
 * scale field and the 2D angle field of ScalingTranslationFilter.
 */
class ControlDescriptor(
    private val fieldX: String?,
    private val fieldY: String?,
    invert: Boolean,
    translationScalingField: String?,
    private val angleField: String?,
) : TransformBuilder.ScalingEntry(null, invert, translationScalingField) {
    private var multiplierX = 2f
    private var multiplierY = 2f

    fun setTranslationMultipliers(x: Float, y: Float): ControlDescriptor {
        multiplierX = x
        multiplierY = y
        return this
    }

    override fun apply(builder: TransformBuilder, mode: FragmentMain.DisplayMode?, model: FilterModel?, startX: Float,
                       startY: Float, endX: Float, endY: Float, deltaX: Float, deltaY: Float) {
        // Inverted entries use the offsets as given, the others move against them.
        val offsetX = (if (invert) deltaX else -deltaX) * multiplierX
        val offsetY = (if (invert) deltaY else -deltaY) * multiplierY
        for (filter in builder.getDelegationFilters(mode)) {
            val x = filter?.getArgAsFloatOrNull(fieldX) ?: continue
            val y = filter.getArgAsFloatOrNull(fieldY) ?: continue
            val angle = -filter.getArgAsFloat(angleField, 0f).toDouble()
            val scale = filter.getArgAsFloat(translationScalingField, 1f)
            val moveX = (offsetX * cos(angle) - offsetY * sin(angle)).toFloat() * scale
            val moveY = (offsetX * sin(angle) + offsetY * cos(angle)).toFloat() * scale
            filter.setArgs(arrayOf(fieldX, fieldY), arrayOf<EffectParams>(ValueWrapper(x - moveX), ValueWrapper(y - moveY)), null)
        }
    }
}
