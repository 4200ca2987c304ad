package app.editor.core.filter.spec

import app.bookmarks.EffectParams
import app.composite.TranslationScaler
import app.filter2.TransformBuilder
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain
import kotlin.math.cos
import kotlin.math.sin

/**
 * A two-finger translation control, written from its callers (ParameterDialog, TextOverlayTask): the
 * arguments [fieldX] and [fieldY] move with the gesture, times the [scaleField] argument, as in
 * [TranslationScaler]; the offsets are first turned by minus the [angleField] argument (radians), as
 * ScalingTranslationFilter turns its own by its 2D rotation field, so that the points follow the
 * gesture on a rotated effect. Its translation multipliers are set as TranslationScaler's.
 */
class RangeSpec(
    fieldX: String?,
    fieldY: String?,
    invert: Boolean,
    scaleField: String?,
    private val angleField: String?
) : TranslationScaler(fieldX, fieldY, invert, scaleField) {

    override fun apply(
        builder: TransformBuilder,
        target: FragmentMain.FilterTarget,
        model: FilterModel,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        deltaX: Float,
        deltaY: Float
    ) {
        val filter: EffectParams? = builder.getDelegationFilters(target).firstOrNull()
        val angle = -(filter?.getArgAsFloat(angleField, 0f) ?: 0f).toDouble()
        val turnedX = (deltaX * cos(angle) - deltaY * sin(angle)).toFloat()
        val turnedY = (deltaX * sin(angle) + deltaY * cos(angle)).toFloat()
        super.apply(builder, target, model, startX, startY, endX, endY, turnedX, turnedY)
    }
}
