package com.solrerex.prozs.ui.util

import android.graphics.Canvas
import com.solrerex.prozs.ui.PapActivity
import app.util.Evaluator2
import lib.ui.widget.IdGenerator
import app.zoom.Selector
import app.zoom.Selector.TextPainter

class SelectorBuilder {
    @JvmField
    var activity: PapActivity? = null
    @JvmField
    var selector: Selector? = null
    @JvmField
    var floatSelector: FloatSelector? = null
    @JvmField
    var itemPainter: Selector.ItemPainter? = null
    @JvmField
    var itemHeightInDp: Float = 0f
    @JvmField
    var itemWidthInDp: Float = 0f
    @JvmField
    var objects: Array<Any>? = null
    @JvmField
    var colorSelector: ColorListAdapter? = null
    @JvmField
    var emptySetPainter: Evaluator2<Canvas>? = null
    @JvmField
    var upscaleSelection = false

    interface CanvasDrawer : ItemSelector {
        fun draw(`object`: Any?, canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float)
    }

    /**
     * The selector field must be set beforehand, or build() throws. A non-null floatSelector takes
     * precedence, and objects and colorSelector are then ignored.
     */
    fun build(): Selector? {
        // The local copy lets Kotlin smart-cast the mutable property after the null check.
        val floatSelector = floatSelector
        if (floatSelector != null) {
            val rangeModel: Selector.RangeModel = Selector.RangeModel(
                activity,
                floatSelector.getScaleWidthInDp(),
                floatSelector.getMinValue(),
                floatSelector.getMaxValue(),
                floatSelector.getMinPracticalValue(),
                floatSelector.getMaxPracticalValue()
            )
            selector!!.setModel(rangeModel)
            val activity = activity
            // TextPainter is an inner class of Selector, so it needs the selector as its outer instance
            with(selector!!) {
                setPainter(object : TextPainter(activity) {
                    override fun getRightText(f: Float): String? {
                        // This reads the builder's floatSelector field at paint time, not the
                        // local copy, so clearing that field after build() makes painting throw.
                        return this@SelectorBuilder.floatSelector!!.getValueText(f)
                    }

                    override fun getLeftText(f: Float): String? {
                        return this@SelectorBuilder.floatSelector!!.getTitle()
                    }
                })
            }
        } else {
            // color items use the item height for both dimensions
            val selectorModel: Selector.SelectorModel = if (colorSelector != null) {
                Selector.SelectorModel(
                    activity,
                    itemPainter,
                    itemHeightInDp,
                    itemHeightInDp,
                    objects
                )
            } else {
                Selector.SelectorModel(
                    activity,
                    itemPainter,
                    itemWidthInDp,
                    itemHeightInDp,
                    objects
                )
            }
            selector!!.setModel(selectorModel)
            selector!!.setPainter(object : Selector.SelectorPainter(activity, upscaleSelection) {
                override fun drawEmptySet(canvas: Canvas) {
                    // The field is read on each empty-set draw; when it is null, nothing is drawn
                    // for an empty set.
                    if (emptySetPainter != null) {
                        emptySetPainter!!.eval(canvas)
                    }
                }
            })
        }
        // Each call to build() assigns a fresh id, even when it reuses the same selector.
        selector!!.setId(IdGenerator.getUniqueId())
        addEventHandling()
        return selector
    }

}
