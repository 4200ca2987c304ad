package com.solrerex.prozs.ui.util

import android.graphics.Color
import app.usage.EncodedSummary
import app.usage.FilterModel
import kotlin.math.roundToInt

class SelectorBuilder {
    interface ItemSelector {
        // get the value for the given position in this selector list
        operator fun get(idx: Int): Any?
        // get the message type string, if present, for this selector
        fun getMessageType(): String?
        // get the display name for a given value in this selector list
        fun getName(obj: Any?): String
        // get the number of value options for this selector
        fun getValueCount(): Int
        // modify the message encoding settings
        fun modifyModel(model: FilterModel, arg: Any?, index: Int)
        // modify the message parameters in the message encoder
        fun modifyParameters(enc: EncodedSummary, arg: Any?)
        // check if the user requires pro for this value
        fun requiresPro(obj: Any?): Boolean
    }

    /**
     * Blue varies fastest, then green, then red. Each count must be at least 2, because a count of
     * 1 divides zero by zero and roundToInt throws on NaN.
     */
    abstract class RgbColorGrid(
        var redCount: Int = 4,
        var greenCount: Int = 4,
        var blueCount: Int = 4
    ): ItemSelector {
        override fun getValueCount(): Int {
            return redCount * greenCount * blueCount
        }

        /**
         * idx must lie in 0 until getValueCount(). With 4x4x4, idx 27 gives grid (1, 2, 3), so the
         * channels come out as 85, 170 and 255.
         */
        override fun get(idx: Int): Any {
            // Map index to a color grid of given size
            val rIdx = (idx / (blueCount * greenCount))
            val gIdx = (idx / blueCount) % greenCount
            val bIdx = idx % blueCount

            // Map grid position to RGB channel values
            val r = (rIdx * 255f / (redCount - 1)).roundToInt()
            // The last step of each channel lands exactly on 255.
            val g = (gIdx * 255f / (greenCount - 1)).roundToInt()
            val b = (bIdx * 255f / (blueCount - 1)).roundToInt()

            return Color.rgb(r, g, b)
        }

        override fun getMessageType(): String? {
            return null
        }

        override fun getName(obj: Any?): String {
            return ""
        }

        override fun requiresPro(obj: Any?): Boolean {
            return false
        }
    }
}
