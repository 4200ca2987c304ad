package com.solrerex.prozs.ui.util

import android.graphics.Canvas
import app.usage.EncodedSummary
import app.usage.FilterModel

class SelectorBuilder {
    interface ItemSelector {
        fun getValueCount(): Int
        fun getMessageType(): String
        fun get(index: Int): Any
        fun getName(item: Any): String
        fun requiresPro(item: Any): Boolean
        fun modifyModel(model: FilterModel, item: Any, index: Int)
        fun modifyParameters(parm: EncodedSummary, item: Any)
    }

    abstract class FloatSelector {
        var minValue: Float
        var maxValue: Float
        // Practical minimum value to use in control; NaN falls back to minValue.
        var practicalMinValue: Float
        /**
         * Stays NaN when the short constructor is used; nothing in this class substitutes maxValue
         * for it.
         */
        var practicalMaxValue: Float
        var scaleInDp: Float = 0f
        var messageType: String = ""
        var title: String = ""

        /**
         * With minValue 0 and practicalMinValue NaN this yields 0; with practicalMinValue 5 it
         * yields 5.
         */
        open val minPracticalValue: Float get() =
            if(practicalMinValue.isNaN()) minValue else practicalMinValue

        open val scaleWidthInDp: Float get() = scaleInDp

        constructor(scaleInDp: Float, minValue: Float, maxValue: Float,
                    messageType: String,
                    title: String) {
            this.scaleInDp = scaleInDp
            this.minValue = minValue
            this.maxValue = maxValue
            // Both practical bounds start as NaN here, so minPracticalValue returns minValue until
            // a subclass or caller assigns a number.
            this.practicalMinValue = Float.NaN
            this.practicalMaxValue = Float.NaN
            this.messageType = messageType
            this.title = title
        }

        constructor(scaleInDp: Float, minValue: Float, maxValue: Float,
                    practicalMinValue: Float,
                    practicalMaxValue: Float,
                    messageType: String,
                    title: String) {
            this.practicalMinValue = practicalMinValue
            this.practicalMaxValue = practicalMaxValue
            this.title = title
            this.scaleInDp = scaleInDp
            this.minValue = minValue
            this.maxValue = maxValue
            this.messageType = messageType
        }


        abstract fun modifyModel(model: FilterModel, value: Float,
                                 filterChain: Int)

        abstract fun modifyParameters(parm: EncodedSummary, value: Float)
    }

    interface CanvasDrawer : ItemSelector {
        /**
         * Draws one item into the area starting at startX, startY and spanning width by height.
         */
        fun draw(item: Any, canvas: Canvas,
                 startX: Float, startY: Float, width: Float, height: Float)
    }

}
