package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.solrerex.prozs.ui.PapActivity
import java.util.ArrayList
import app.zoom.Selector
import app.util.Evaluator2
import app.usage.EncodedSummary
import app.usage.FilterModel
import java.util.HashMap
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

    fun setEmptySetPainter(emptySetPainter: Evaluator2<Canvas>?): SelectorBuilder {
        this.emptySetPainter = emptySetPainter
        return this
    }

    fun getItemPainter(): Selector.ItemPainter? {
        return itemPainter
    }

    fun computeDimensions() {
        dimensionsSet = true
        itemWidth = PathInterpolatorCompat.`_ۡۗ۟`(activity, itemWidthInDp)
        itemHeight = FingerprintManagerCompat.AuthenticationCallback.`_۠ۧۨ`(activity, itemHeightInDp)
        // Clears any SliderCache painter after the item size changes, so nothing cached under the
        // previous size is reused.
        if (itemPainter is Selector.SliderCache) {
            (itemPainter as Selector.SliderCache).clearCache()
        }
    }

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
        // true if the vignette has to be fit inside the avaliable space
        fun fitVignetteInsideAvailableSpace(
            item: Any?
        ): Boolean

        // gets the vignette of the object
        fun getVignette(item: Any?): Bitmap?
    }

    interface CanvasDrawer : ItemSelector {
        /**
         * Draws one item into the area starting at canvasLeft, canvasTop and spanning canvasWidth
         * by canvasHeight.
         */
        // draws the value on the canvas inside the given bounds
        fun draw(
            item: Any?,
            canvas: Canvas,
            canvasLeft: Float,
            canvasTop: Float,
            canvasWidth: Float,
            canvasHeight: Float
        )
    }

    // Any preview selector is also an ItemSelector.
    interface PreviewSelector : ItemSelector {
        val previewResolution: Int
    }

    abstract class FloatSelector {
        @JvmField
        var minValue: Float = 0.toFloat()

        @JvmField
        var maxValue: Float = 0.toFloat()
        /**
         * 设置常见范围
         */
        // Practical minimum value to use in control; NaN falls back to minValue.
        @JvmField
        var practicalMinValue: Float = 0.toFloat()
        /**
         * Stays NaN when the short constructors are used; getMaxPracticalValue() then substitutes
         * maxValue for it.
         */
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

        constructor(scaleInDp: Float, minValue: Float, maxValue: Float,
                    messageType: String?,
                    title: String?) {
            this.scaleInDp = scaleInDp
            this.minValue = minValue
            this.maxValue = maxValue
            // Both practical bounds start as NaN here, so getMinPracticalValue() returns minValue
            // until a subclass or caller assigns a number.
            this.practicalMinValue = Float.NaN
            this.practicalMaxValue = Float.NaN
            this.messageType = messageType
            this.title = title
        }

        constructor(scaleInDp: Float, minValue: Float, maxValue: Float,
                    practicalMinValue: Float,
                    practicalMaxValue: Float,
                    messageType: String?,
                    title: String?) {
            this.practicalMinValue = practicalMinValue
            this.practicalMaxValue = practicalMaxValue
            this.title = title
            this.scaleInDp = scaleInDp
            this.minValue = minValue
            this.maxValue = maxValue
            this.messageType = messageType
        }

        open fun getMinValue(): Float {
            return minValue
        }

        open fun getMaxValue(): Float {
            return maxValue
        }

        open fun getTitle(): String? {
            return title
        }

        /**
         * With minValue 0 and practicalMinValue NaN this yields 0; with practicalMinValue 5 it
         * yields 5.
         */
        open fun getMinPracticalValue(): Float =
            if(practicalMinValue.isNaN()) minValue else practicalMinValue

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

        open fun getScaleWidthInDp(): Float = scaleInDp

        open fun getValueText(value: Float): String? {
            return Selector.format.format(value.toDouble())
        }

        abstract fun modifyModel(model: FilterModel, value: Float,
                                 filterChain: Int)

        abstract fun modifyParameters(parm: EncodedSummary, value: Float)
    }

    abstract class ColorListAdapter(colors:ArrayList<Int>) : ItemSelector {
        constructor(colors:IntArray) : this(ArrayList(colors.toList()))

        /**
         * Copied so that later edits by the caller do not change this adapter's list.
         */
        var colors: ArrayList<Int> = ArrayList(colors)
        override fun getValueCount(): Int {
            return colors.size
        }

        override fun get(index:Int): Int {
            return colors[index]
        }


        override fun getName(value: Any?): String {
            return ""
        }

        override fun getMessageType(): String? {
            return null
        }

        override fun requiresPro(value: Any?): Boolean {
            return false
        }

    }

    class SelectorItem {

        // The only property every constructor must set; value and vignette may be null.
        var name: String
        var vignette: Bitmap? = null
        var value: Any? = null
        var fitInsideAvailableSpace: Boolean = true
        var requiresPro: Boolean = false

        constructor(_value : Any?, _vignette : Bitmap?) {
            // the name is the string form of the value
            name = _value.toString()
            value = _value
            vignette = _vignette
            // Both of these constructors set it to true, as its default does, so every new item
            // starts with true.
            fitInsideAvailableSpace = true
            requiresPro = false
        }

        constructor(_value : Any?, _vignette : Bitmap?, _requiresPro : Boolean) {
            // A null value gives the name "null", since Kotlin's toString on a null receiver
            // returns that text.
            name = _value.toString()
            value = _value
            vignette = _vignette
            fitInsideAvailableSpace = true
            requiresPro = _requiresPro
        }

        // fitInsideAvailableSpace is not set here, so it stays true.
        constructor(value: Any?, name: String, vignette: Bitmap?, requiresPro: Boolean)
        {
            this.name = name
            this.value = value
            this.vignette = vignette
            this.requiresPro = requiresPro
        }

        constructor(
            value: Any?,
            name: String,
            vignette: Bitmap?,
            requiresPro: Boolean,
            fitInsideAvailableSpace: Boolean
        )
        {
            this.requiresPro = requiresPro
            this.name = name
            this.value = value
            this.vignette = vignette
            this.fitInsideAvailableSpace = fitInsideAvailableSpace
        }

        // Leaves requiresPro false and fitInsideAvailableSpace true, the field initializer
        // defaults.
        constructor(value: Any?, name: String, vignette: Bitmap?)
        {
            this.value = value
            this.name = name
            this.vignette = vignette
        }
    }

    abstract class BaseVignetteProvider(var items: ArrayList<SelectorItem>) : VignetteProvider {

        constructor(items:Array<SelectorItem>) : this(ArrayList(items.asList()))

        /**
         * Lookups match values by equals and hashCode. Both collections are filled on
         * construction, before any override runs.
         */
        var itemsByValue: HashMap<Any?, SelectorItem> = HashMap()

        /**
         * Property initializers run in order before this block, so itemsByValue already exists
         * when initHashMap is called.
         */
        init {
            initHashMap()
        }

        // Indexes the items by their value.
        fun initHashMap() {
            // Only construction fills this index, so later changes to items leave it stale. When
            // two items share a value, the later one wins.
            for (item in items) {
                itemsByValue[item.value] = item
            }
        }

        override fun getName(value: Any?): String? {
            // Throws NullPointerException when value is not a key of itemsByValue.
            return itemsByValue[value]!!.name
        }

        override fun getVignette(value: Any?): Bitmap? {
            return itemsByValue[value]!!.vignette
        }

        override fun fitVignetteInsideAvailableSpace(value: Any?): Boolean {
            // An unknown value throws NullPointerException here, whereas requiresPro answers false
            // for it.
            return itemsByValue[value]!!.fitInsideAvailableSpace
        }

        override fun requiresPro(value: Any?): Boolean {
            return itemsByValue[value]?.requiresPro ?: false
        }

        override fun get(position: Int): Any? {
            // Position must lie within items, or the list throws IndexOutOfBoundsException.
            return items[position].value
        }

        override fun getValueCount(): Int {
            return items.size
        }

        override fun getMessageType(): String? {
            return null
        }

    }

    companion object {

        @JvmStatic
        fun <T> newFloatBuilder(floatSelector: FloatSelector?): SelectorBuilder {
            val builder = SelectorBuilder()
            builder.floatSelector = floatSelector
            return builder
        }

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
        fun newVignetteBuilder(dynacmicVignetteSelector: CanvasDrawer?): SelectorBuilder? {
            val builder = SelectorBuilder()
            // The same drawer is stored twice: once as the vignette drawer and once as the item
            // selector.
            builder.dynacmicVignetteSelector = dynacmicVignetteSelector
            builder.itemSelector = dynacmicVignetteSelector
            return builder
        }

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
