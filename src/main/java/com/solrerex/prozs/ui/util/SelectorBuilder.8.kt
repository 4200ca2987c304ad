package com.solrerex.prozs.ui.util

import android.graphics.Canvas
import android.view.View
import widget.selector.paint.Painter
import widget.selector.view.SelectorView

/**
 * The constructor is protected, so outside subclasses builders come from newFloatBuilder.
 */
open class SelectorBuilder protected constructor() {

    abstract class FloatSelector {
        @JvmField
        var minValue: Float = 0.toFloat()

        @JvmField
        var maxValue: Float = 0.toFloat()
        /**
         * 设置常见范围
         */
        @JvmField
        var practicalMinValue: Float = 0.toFloat()
        @JvmField
        var practicalMaxValue: Float = 0.toFloat()

        @JvmField
        var messageType: String? = null
        @JvmField
        var title: String? = null

        @JvmField
        var scaleInDp = 1000f

        /**
         * Leaves the practical range unset, so only the full min and max apply until it is set.
         */
        constructor(minValue: Float, maxValue: Float, messageType: String?, title: String?) {
            this.minValue = minValue
            this.maxValue = maxValue
            // NaN marks an unset practical range
            this.practicalMinValue = Float.NaN
            this.practicalMaxValue = Float.NaN
            this.messageType = messageType
            this.title = title
        }

        /**
         * No NaN default here: the practical bounds are stored as given, so passing NaN still
         * marks them unset.
         */
        constructor(
            minValue: Float,
            maxValue: Float,
            practicalMinValue: Float,
            practicalMaxValue: Float,
            messageType: String?,
            title: String?
        ) {
            this.minValue = minValue
            this.maxValue = maxValue
            this.messageType = messageType
            this.practicalMinValue = practicalMinValue
            this.practicalMaxValue = practicalMaxValue
            this.title = title
        }

        /**
         * A NaN upper practical bound means unset, so this falls back to getMaxValue() instead of
         * returning NaN to callers.
         */
        open fun getMaxPracticalValue(): Float {
            if (practicalMaxValue.isNaN()) {
                return getMaxValue()
            }
            return practicalMaxValue
        }

        open fun getValueText(value: Float): String? {
            return SelectorView.format.format(value.toDouble())
        }

    }

    @JvmField
    var selector: SelectorView? = null

    @JvmField
    var floatSelector: FloatSelector? = null
    @JvmField
    var itemPainter: SelectorView.ItemPainter? = null

    @JvmField
    var moveToTap = false
    @JvmField
    var upscaleSelection = false
    @JvmField
    var emptySetPainter: Painter<Canvas>? = null

    /**
     * Setters return this so calls can be chained on one builder.
     */
    fun setUpscaleSelection(upscaleSelection: Boolean): SelectorBuilder {
        this.upscaleSelection = upscaleSelection
        return this
    }

    /**
     * Requires selector to be assigned first; a null selector throws here.
     */
    fun hide(): SelectorBuilder {
        selector!!.setVisibility(View.GONE)
        return this
    }

    fun setMoveToTap(moveToTap: Boolean): SelectorBuilder {
        this.moveToTap = moveToTap
        return this
    }

    fun setEmptySetPainter(emptySetPainter: Painter<Canvas>?): SelectorBuilder {
        this.emptySetPainter = emptySetPainter
        return this
    }

    fun getItemPainter(): SelectorView.ItemPainter? {
        return itemPainter
    }

    companion object {
        @JvmStatic
        fun <T> newFloatBuilder(floatSelector: FloatSelector?): SelectorBuilder {
            val builder = SelectorBuilder()
            builder.floatSelector = floatSelector
            return builder
        }
    }


}
