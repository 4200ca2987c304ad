/*
 * Shifts the X and Y translation arguments of every delegation filter of a target by a drag
 * offset. apply negates the offsets unless invert is set, scales them by the per-axis multipliers,
 * and passes them to applyScalingTranslation once per filter. That method rewrites whichever of
 * the two fields the filter has, then revalidates and marks the params. The multipliers are
 * instance state: they start at 2.0 and can be changed with setTranslationMultipliers, which
 * affects every later apply call.
 */
package app.composite

import app.filter2.TransformBuilder
import app.bookmarks.EffectParams
import app.core.filters.engine.FloatEffectParams
import app.core.filters.engine.params.ParamUtils
import app.core.filters.engine.text.Strings
import app.core.filters.engine.util.Numbers
import app.usage.FilterModel
import app.core.support.ParamTracker
import com.solrerex.prozs.ui.FragmentMain

/**
 * Moves the X/Y translation arguments of the delegated filters by the given
 * offsets, scaled by per-axis multipliers and an optional scale argument.
 */
open class TranslationScaler : TransformBuilder.ScalingEntry {
    /**
     * Argument names for the X and Y translation; an axis whose value reads back as null is left
     * untouched.
     */
    private var fieldX1: String? = null
    private var fieldY1: String? = null

    protected var translateYMultiplier = 0f
    protected var translateXMultiplier = 0f

    /**
     * Both constructors start the multipliers at 2.0 and differ only in the bundle name they pass
     * to the superclass.
     */
    constructor(fieldX1: String?, fieldY1: String?, within: Boolean) : super(null, within, null) {
        translateXMultiplier = 2.0f
        translateYMultiplier = 2.0f
        this.fieldX1 = fieldX1
        this.fieldY1 = fieldY1
    }

    constructor(fieldX1: String?, fieldY1: String?, str: Boolean, bundleName: String?) : super(null, str, bundleName) {
        translateXMultiplier = 2.0f
        translateYMultiplier = 2.0f
        this.fieldX1 = fieldX1
        this.fieldY1 = fieldY1
    }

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
        // Inverted entries use the offsets as given, the others move against them.
        val offsets = if (invert) floatArrayOf(deltaX, deltaY) else floatArrayOf(-deltaX, -deltaY)
        // Every delegation filter receives the same scaled offsets. For example, deltaX = 5 with
        // invert off and a multiplier of 2 gives offsetX = -10.
        for (filter in builder.getDelegationFilters(target)) {
            applyScalingTranslation(
                model,
                filter,
                offsets[0] * translateXMultiplier,
                offsets[1] * translateYMultiplier,
                translationScalingField
            )
        }
    }

    fun applyScalingTranslation(
        selectedFilter: FilterModel,
        params: EffectParams,
        offsetX: Float,
        offsetY: Float,
        scaleArgName: String?
    ) {
        // Only the translation fields present on the filter are shifted.
        val currentX: Float? = androidx.viewpager.R.integer.`_ۡۛۙ`(params, fieldX1)
        val currentY: Float? = ParamUtils.Floats.getFloatArg(params, fieldY1)
        // The scale defaults to 1 when no scale argument name is given.
        val scale = if (scaleArgName != null) params.getArgAsFloat(scaleArgName, 1.0f) else 1.0f
        val argName = Strings.Codec.decode(encodedArgName, 1, 6, 14385)

        var changed = false
        if (currentX != null) {
            // With offsetX = -10 and scale = 0.5, a current X of 3 becomes 3 - (-5) = 8, so a
            // non-inverted entry moves the value along with the delta.
            val newX = Numbers.Unboxing.floatValue(currentX) - offsetX * scale
            params.setArgs(
                arrayOf(fieldX1),
                arrayOf<EffectParams>(FloatEffectParams(ParamUtils.Floats.boxFloat(newX))),
                argName
            )
            changed = true
        }
        if (currentY != null) {
            val newY = androidx.vectordrawable.R.layout.`ۦ۫ۨ`(currentY) - offsetY * scale
            params.setArgs(
                arrayOf(fieldY1),
                arrayOf<EffectParams>(FloatEffectParams(ParamUtils.Floats.boxFloat(newY))),
                argName
            )
            changed = true
        }

        // Validation and change marking run only if at least one axis was written, so a filter
        // with neither field is left completely untouched.
        if (changed) {
            selectedFilter.mEvaluator.validateArgs(
                selectedFilter,
                params,
                selectedFilter.settings.maxOutputPixelCount
            )
            ParamTracker.Updates.markChanged(params, EffectParams.PRIORITY_0)
        }
    }

    /**
     * Sets the same multiplier on both axes and returns this instance so calls can be chained.
     */
    fun setTranslationMultipliers(multiplier: Float): TranslationScaler {
        return setTranslationMultipliers(multiplier, multiplier)
    }

    fun setTranslationMultipliers(multiplierX: Float, multiplierY: Float): TranslationScaler {
        this.translateXMultiplier = multiplierX
        this.translateYMultiplier = multiplierY
        return this
    }

    companion object {
        // Encoded name of the argument group passed to setArgs.
        private val encodedArgName = shortArrayOf(0x1310, 0x3862, 0x3878, 0x387D, 0x3874, 0x387F, 0x3865)
    }
}
