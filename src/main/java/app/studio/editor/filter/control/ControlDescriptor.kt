package app.studio.editor.filter.control

import app.composite.TranslationScaler
import app.filter2.TransformBuilder
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain
import kotlin.math.cos
import kotlin.math.sin

/**
 * A translation entry (a [TranslationScaler], as the first commit's own `_ۙۖۘ` takes it) whose
 * offsets are also turned back by each delegation filter's angle argument [angleField]. The first
 * commit builds it with five arguments (PixelationPanel; EffectsPanel as ShapeConfig,
 * ScaleAndPanController as ShapeDescriptor) and has it nowhere: it is written from those callers,
 * whose arguments are the point, the inversion, the scale field and the 2D angle field of
 * ScalingTranslationFilter.
 */
class ControlDescriptor(
    fieldX: String?,
    fieldY: String?,
    invert: Boolean,
    translationScalingField: String?,
    private val angleField: String?,
) : TranslationScaler(fieldX, fieldY, invert, translationScalingField) {

    override fun apply(builder: TransformBuilder, target: FragmentMain.FilterTarget, model: FilterModel, startX: Float,
                       startY: Float, endX: Float, endY: Float, deltaX: Float, deltaY: Float) {
        // Inverted entries use the offsets as given, the others move against them.
        val offsetX = (if (invert) deltaX else -deltaX) * translateXMultiplier
        val offsetY = (if (invert) deltaY else -deltaY) * translateYMultiplier
        for (filter in builder.getDelegationFilters(target)) {
            val angle = -filter.getArgAsFloat(angleField, 0f).toDouble()
            applyScalingTranslation(model, filter, (offsetX * cos(angle) - offsetY * sin(angle)).toFloat(),
                (offsetX * sin(angle) + offsetY * cos(angle)).toFloat(), translationScalingField)
        }
    }
}
