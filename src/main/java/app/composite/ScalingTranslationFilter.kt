/*
 * Shifts two stored coordinate pairs on each delegation effect of a transform by a translation.
 * apply picks the sign of the matrix offset from the invert flag, scales it per axis, and hands it
 * to applyScalingTranslation once per delegation filter. That method rotates the offset by the
 * negated 2D angle field and scales it by the scale field. It weights the offset by the cosine and
 * sine of a derived rotation and writes the four results back as constant parameters. It then
 * validates them and lets the tuning table adjust them.
 */
package app.composite

import app.bookmarks.ConstantFloatParams
import app.bookmarks.EffectParams
import app.filter2.TransformBuilder
import app.tuning.Tuning
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain
import kotlin.jdk7.AutoCloseableKt
import kotlin.math.cos
import kotlin.math.sin

/**
 * Handles transforms like scaling and translation.
 */
open class ScalingTranslationFilter : TransformBuilder.ScalingEntry {
    private var rotationAddFactor = 0f
    /**
     * Together with rotationAddFactor this gives rotation = value of rotation4DField *
     * rotationMulFactor + rotationAddFactor, which is passed to cos and sin as radians.
     */
    private var rotationMulFactor = 0f
    @JvmField
    var rotation4DField: String? = null
    @JvmField
    var rotation2DField: String? = null
    private var fieldY2: String? = null
    private var fieldX2: String? = null
    private var fieldY1: String? = null
    private var fieldX1: String? = null
    /**
     * Both multipliers start at 2, so a matrix offset of 3 becomes 6 unless
     * setTranslationMultipliers replaces them.
     */
    private var translateXMultiplier = 2f
    private var translateYMultiplier = 2f

    constructor(
        x1: String?,
        y1: String?,
        x2: String?,
        y2: String?,
        invert: Boolean,
        translationScalingField: String?,
        field2d: String?,
        fields2d: String?,
        mulFactor: Float,
        addFactor: Float
    ) : super(null, invert, translationScalingField) {
        fieldX1 = x1
        fieldY1 = y1
        fieldX2 = x2
        fieldY2 = y2
        rotation2DField = field2d
        rotation4DField = fields2d
        rotationMulFactor = mulFactor
        rotationAddFactor = addFactor
    }

    /**
     * {@inheritDoc}
     */
    override fun apply(
        tb: TransformBuilder?,
        mode: FragmentMain.DisplayMode?,
        uk: FilterModel?,
        x: Float,
        y: Float,
        angle2d: Float,
        scale4d: Float,
        matrixX: Float,
        matrixY: Float
    ) {
        val thisVar = this

        // The translation is negated unless the filter is inverted
        val args = if (thisVar.invert) floatArrayOf(matrixX, matrixY) else floatArrayOf(-matrixX, -matrixY)

        // Apply the translation to every active delegation filter
        val effects = tb!!.getDelegationFilters(mode)
        // Every filter gets the same already signed and multiplied offset, and an empty list
        // leaves all effects unchanged.
        for (i in effects.indices) {
            applyScalingTranslation(
                uk,
                effects[i],
                args[0] * thisVar.translateXMultiplier,
                args[1] * thisVar.translateYMultiplier,
                thisVar.translationScalingField
            )
        }
    }

    fun applyScalingTranslation(
        uk: FilterModel?,
        delegation: EffectParams?,
        translateBaseX: Float,
        translateBaseY: Float,
        scaleField: String?
    ) {
        // If any of the four coordinates is missing, the method returns before writing anything,
        // validating or tuning.
        val x1 = delegation!!.getArgAsFloatOrNull(fieldX1)
        val y1 = delegation.getArgAsFloatOrNull(fieldY1)
        val x2 = delegation.getArgAsFloatOrNull(fieldX2)
        val y2 = delegation.getArgAsFloatOrNull(fieldY2)
        // The scale falls back to 1 and both rotation fields fall back to 0, so with none of them
        // set the offset passes through unrotated and unscaled.
        val mdScale = delegation.getArgAsFloat(scaleField, 1f)
        val rotation = delegation.getArgAsFloat(rotation4DField, 0f) * rotationMulFactor + rotationAddFactor
        val rotationCos = cos(rotation.toDouble()).toFloat()
        val rotationSin = sin(rotation.toDouble()).toFloat()
        val angle = (-delegation.getArgAsFloat(rotation2DField, 0f)).toDouble()
        val angleCos = cos(angle).toFloat()
        val angleSin = sin(angle).toFloat()

        // Rotate the base translation by the negated 2D angle
        val translateX: Float = translateBaseX * angleCos - translateBaseY * angleSin
        // For example, base (1, 0) with a 2D field of pi/2 gives angle -pi/2, so translateX is
        // about 0 and translateY is about -1.
        val translateY: Float = angleSin * translateBaseX + angleCos * translateBaseY
        if (x1 == null || y1 == null || x2 == null || y2 == null) {
            return
        }
        val scaledX = translateX * mdScale
        val scaledY = translateY * mdScale
        // The first pair is weighted by rotationCos and the second by rotationSin. With rotation
        // 0, a scaled offset (4, 2) moves x1 = 10 to 6 and leaves the second pair unchanged.
        val newX1 = x1 - scaledX * rotationCos
        val newY1 = y1 - rotationCos * scaledY
        val newX2 = x2 - scaledX * rotationSin
        val newY2 = y2 - scaledY * rotationSin

        // Field names and new constant values are paired by index, so both arrays must keep the
        // same order.
        val args = arrayOf<String?>(fieldX1, fieldY1, fieldX2, fieldY2)
        val values = arrayOf<EffectParams>(
            ConstantFloatParams(newX1),
            ConstantFloatParams(newY1),
            ConstantFloatParams(newX2),
            ConstantFloatParams(newY2)
        )
        delegation.setArgs(args, values, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 1, 6, 9831))

        // validate the updated args
        uk!!.mEvaluator.validateArgs(uk, delegation, uk.settings.maxOutputPixelCount)

        // let tuning adjust the updated args
        Tuning.TuningTable.apply(delegation, EffectParams.PRIORITY_0)
    }

    fun setTranslationMultipliers(
        x: Float,
        y: Float
    ): ScalingTranslationFilter? {
        // apply reads these fields on every call, so new values take effect on the next apply.
        // Returning this lets the call be chained after construction.
        translateXMultiplier = x
        translateYMultiplier = y

        return this
    }

    companion object {
        private val ENCODED = shortArrayOf(
            2873,
            9780,
            9774,
            9771,
            9762,
            9769,
            9779,
        )
    }
}
