package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import app.lib.engine.model.Model
import app.lib.engine.model.Parameters
import app.lib.selector.ColorItemPainter
import app.lib.selector.SelectorView
import com.solrerex.prozs.ui.PapActivity

// Builder for installing a configurable selector on a PapActivity.
//
// It creates the SelectorView and picks the item painter that matches the
// configured selector: a preview selector, a vignette selector, a dynamic
// vignette selector or a color selector.
class SelectorBuilder {

    interface CanvasDrawer : ItemSelector {
        fun draw(item: Any?, canvas: Canvas, x: Float, y: Float, width: Float, height: Float)
    }

    interface VignetteProvider : ItemSelector {
        fun fitVignetteInsideAvailableSpace(item: Any?): Boolean

        fun getVignette(item: Any?): Bitmap
    }

    interface ItemSelector {
        fun get(index: Int): Any?

        fun getMessageType(): String?

        fun getName(item: Any?): String?

        fun getValueCount(): Int

        fun modifyModel(model: Model?, item: Any?, index: Int)

        fun modifyParameters(parameters: Parameters?, item: Any?)

        fun requiresPro(item: Any?): Boolean
    }

    @JvmField var activity: PapActivity? = null
    @JvmField var selector: SelectorView? = null

    @JvmField var itemSelector: ItemSelector? = null
    @JvmField var previewSelector: PreviewSelector? = null
    @JvmField var colorSelector: ColorListAdapter? = null
    @JvmField var dynacmicVignetteSelector: CanvasDrawer? = null
    @JvmField var vignetteSelector: VignetteProvider? = null
    @JvmField var objects: Array<Any?>? = null
    @JvmField var itemPainter: SelectorView.ItemPainter? = null
    @JvmField var model: Model? = null
    @JvmField var itemWidth = 0f
    @JvmField var itemHeight = 0f
    @JvmField var moveToTap: Boolean = false
    @JvmField var dimensionsSet = false
    fun create(activity: PapActivity): SelectorBuilder {
        this.activity = activity
        this.model = activity.model

        // moveToTap must be assigned before create, since it is only read here.
        selector = SelectorView(activity).also { it.setMoveToTap(moveToTap) }
        // Dimensions must be settled before the painters below, which take itemWidth and
        // itemHeight when they are constructed.
        if (!dimensionsSet) {
            setDimensions(120f, 70f)
        } else {
            computeDimensions()
        }

        // A local copy lets the null check smart-cast the mutable property.
        val itemSelector = this.itemSelector
        if (itemSelector != null) {
            objects = initObjects<Any>(itemSelector, activity.model)
        }

        // Only the first non-null selector in this order gets a painter; with none set,
        // itemPainter keeps its previous value.
        if (previewSelector != null) {
            itemPainter = object : SelectorView.RepresentationPainter(itemWidth, itemHeight, selector) {
                override fun paintRepresentation(o: Any?, canvas: Canvas, x: Float, y: Float, width: Float, height: Float) {
                    Paint()
                }

                override fun requiresPro(o: Any?): Boolean {
                    // An item requires pro exactly when it is not accessible for this activity.
                    return !isAccessible<Any>(activity, previewSelector, o)
                }

                override fun getName(o: Any?): String? {
                    return previewSelector!!.getName(o)
                }
            }
        } else if (vignetteSelector != null) {
            itemPainter = object : SelectorView.RepresentationPainter(itemWidth, itemHeight, selector) {
                override fun paintRepresentation(o: Any?, canvas: Canvas, x: Float, y: Float, width: Float, height: Float) {
                    val paint = Paint()
                    val vignette = vignetteSelector!!.getVignette(o)
                    // Filtering is off, so scaled vignettes are sampled without bilinear
                    // smoothing.
                    paint.isFilterBitmap = false
                    val centerX = x + width / 2.0f
                    val centerY = y + height / 2.0f
                    // Either fit the whole vignette into the cell or fill the cell with it
                    val scale = if (vignetteSelector!!.fitVignetteInsideAvailableSpace(o)) {
                        minOf(width / vignette.width, height / vignette.height)
                    } else {
                        maxOf(width / vignette.width, height / vignette.height)
                    }
                    // Half sizes are laid out around the cell center, so the vignette stays
                    // centered whether it fits inside or overflows the cell.
                    val halfWidth = vignette.width * scale / 2.0f
                    val halfHeight = scale * vignette.height.toFloat() / 2.0f
                    val source = Rect(0, 0, vignette.width, vignette.height)
                    canvas.drawBitmap(
                        vignette,
                        source,
                        RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight),
                        paint
                    )
                }

                override fun requiresPro(o: Any?): Boolean {
                    return !isAccessible<Any>(activity, vignetteSelector, o)
                }

                override fun getName(o: Any?): String? {
                    return vignetteSelector!!.getName(o)
                }
            }
        } else if (dynacmicVignetteSelector != null) {
            itemPainter = object : SelectorView.RepresentationPainter(itemWidth, itemHeight, selector) {
                override fun paintRepresentation(o: Any?, canvas: Canvas, x: Float, y: Float, width: Float, height: Float) {
                    dynacmicVignetteSelector!!.draw(o, canvas, x, y, width, height)
                }

                override fun requiresPro(o: Any?): Boolean {
                    return !isAccessible<Any>(activity, dynacmicVignetteSelector, o)
                }

                override fun getName(o: Any?): String? {
                    return dynacmicVignetteSelector!!.getName(o)
                }
            }
        } else if (colorSelector != null) {
            // Color items are always 70dp square regardless of itemWidth and itemHeight; at a
            // density of 2 this gives 140px.
            val colorWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, activity.resources.displayMetrics)
            val colorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, activity.resources.displayMetrics)
            itemPainter = ColorItemPainter(selector, colorWidth, colorHeight, false)
        }
        // Returns the builder so calls can be chained.
        return this
    }

}
