package com.solrerex.prozs.ui.util

import android.graphics.Canvas
import app.usage.EncodedSummary
import app.usage.FilterModel
import engine.core.util.Callback

open class SelectorBuilder protected constructor() {

    @JvmField
    var itemSelector: ItemSelector? = null

    @JvmField
    var previewSelector: PreviewSelector? = null

    @JvmField
    var moveToTap: Boolean = true

    @JvmField
    var upscaleSelection: Boolean = true

    @JvmField
    var emptySetPainter: Callback<Canvas>? = null

    @JvmField
    var dimensionsSet: Boolean = false

    interface ItemSelector {
        fun getValueCount(): Int
        fun get(i: Int): Any?
        fun modifyModel(filterModel: FilterModel, value: Any?, i: Int)
        fun modifyParameters(encodedSummary: EncodedSummary, value: Any?)
        fun requiresPro(value: Any?): Boolean
        fun getName(value: Any?): String?
        fun getMessageType(): String?
    }

    interface PreviewSelector : ItemSelector {
        fun getPreviewResolution(): Int
    }

    interface CanvasDrawer : ItemSelector {
        fun draw(value: Any?, canvas: Canvas, f: Float, f2: Float, f3: Float, f4: Float)
    }

    companion object {
        @JvmStatic
        fun <T> newPreviewBuilder(previewSelector: PreviewSelector): SelectorBuilder? {
            val builder = SelectorBuilder()
            builder.previewSelector = previewSelector
            // Both fields point at one object, so code reading itemSelector sees the preview
            // selector.
            builder.itemSelector = previewSelector
            return builder
        }

        @JvmStatic
        fun <T> initObjects(itemSelector: ItemSelector, filterModel: FilterModel): Array<Any?>? {
            val valueCount = itemSelector.getValueCount()
            val objects = arrayOfNulls<Any>(valueCount)
            // When this check on the settings passes, items keep the order get(i) returns them in.
            if (androidx.drawerlayout.R.string.`_ۚۤ۟`(filterModel.settings)) {
                for (i in 0 until valueCount) {
                    objects[i] = itemSelector.get(i)
                }
            } else {
                // Items that need no pro come first, the pro items follow them
                var index = 0
                // Both passes keep the original order within their group, e.g. A(pro), B, C(pro)
                // becomes B, A, C.
                for (i in 0 until valueCount) {
                    val value = itemSelector.get(i)
                    if (!itemSelector.requiresPro(value)) {
                        objects[index++] = value
                    }
                }
                for (i in 0 until valueCount) {
                    val value = itemSelector.get(i)
                    // requiresPro must answer the same for a value in both passes; otherwise slots
                    // stay null or index runs past the array.
                    if (itemSelector.requiresPro(value)) {
                        objects[index++] = value
                    }
                }
            }
            return objects
        }
    }
}
