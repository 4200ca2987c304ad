package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.solrerex.prozs.ui.PapActivity
import java.util.ArrayList
import app.zoom.Selector
import app.util.Evaluator2
import app.usage.EncodedSummary
import app.usage.FilterModel
import kotlin.math.roundToInt

/**
 * The constructor is protected, so instances come from the companion factories or from subclasses.
 */
open class SelectorBuilder protected constructor() {

    @JvmField var model: FilterModel? = null
    @JvmField var activity: PapActivity? = null
    @JvmField var objects: Array<Any?>? = null
    @JvmField var itemSelector: ItemSelector? = null
    @JvmField var colorSelector: ColorListAdapter? = null
    @JvmField var moveToTap: Boolean = false
    @JvmField var upscaleSelection: Boolean = false
    @JvmField var selector: Selector? = null
    @JvmField var floatSelector: FloatSelector? = null
    @JvmField var previewSelector: PreviewSelector? = null
    @JvmField var dynacmicVignetteSelector: CanvasDrawer? = null
    @JvmField var vignetteSelector: VignetteProvider? = null
    @JvmField var itemPainter: Selector.ItemPainter? = null
    @JvmField var multiModeColorSelector: RgbColorGrid? = null
    @JvmField var emptySetPainter: Evaluator2<Canvas>? = null
    @JvmField var itemWidth: Float = 0.toFloat()
    @JvmField var itemHeight: Float = 0.toFloat()
    @JvmField var itemWidthInDp: Float = 0.toFloat()
    @JvmField var itemHeightInDp: Float = 0.toFloat()
    @JvmField var dimensionsSet: Boolean = false

    interface ItemSelector {
        // get the number of value options for this selector
        fun getValueCount(): Int
        // get the message type string, if present, for this selector
        fun getMessageType(): String?

        // get the value for the given position in this selector list
        operator fun get(position: Int): Any?

        // modify the message encoding settings
        fun modifyModel(
            outputModel: FilterModel?,
            selectedItem: Any?,
            ownerID: Int
        )

        // modify the message parameters in the message encoder
        fun modifyParameters(
            parent: EncodedSummary?,
            parameter: Any?
        )

        // If the operation requires the pro version
        // check if the user requires pro for this value
        fun requiresPro(obj: Any?): Boolean

        // get the display name for a given value in this selector list
        fun getName(item: Any?): String?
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

    interface VignetteProvider : ItemSelector {
        fun fitVignetteInsideAvailableSpace(
            item: Any?
        ): Boolean

        fun getVignette(item: Any?): Bitmap?
    }

    interface CanvasDrawer : ItemSelector {
        fun draw(
            item: Any?,
            canvas: Canvas,
            canvasLeft: Float,
            canvasTop: Float,
            canvasWidth: Float,
            canvasHeight: Float
        )
    }

    interface PreviewSelector : ItemSelector {
        val previewResolution: Int
    }

    companion object {

        @JvmField
        val TAG: String = SelectorBuilder::class.java.simpleName

        @JvmStatic
        fun newColorBuilder(
            colorSelector: ColorListAdapter?
        ): SelectorBuilder {
            val result = SelectorBuilder()
            // The same adapter fills both fields, so a ColorListAdapter must also be an
            // ItemSelector.
            result.itemSelector = colorSelector
            result.colorSelector = colorSelector
            return result
        }

        // Colors spread evenly over the RGB cube: count levels per channel,
        // from 0 to 255, giving count * count * count colors.
        @JvmStatic
        fun getEvenColors(count: Int): ArrayList<Int> {
            val result = ArrayList<Int>()
            // A count of zero or below makes every range empty and returns an empty list.
            for (r in 0..count - 1) {
                // For count 3 the step is 127.5, giving levels 0, 128 and 255 and 27 colors. For
                // count 1 it divides by zero. Infinity times 0 is NaN, which Math.round turns into
                // 0, so the only color is black.
                val step = 255.0f / (count - 1)
                val red = Math.round(r * step)
                for (g in 0..count - 1) {
                    val green = Math.round(g * step)
                    for (b in 0..count - 1) {
                        val blue = Math.round(b * step)
                        // Color.rgb sets alpha to 255, so every color is opaque.
                        result.add(Color.rgb(red, green, blue))
                    }
                }
            }

            return result
        }
    }

}
