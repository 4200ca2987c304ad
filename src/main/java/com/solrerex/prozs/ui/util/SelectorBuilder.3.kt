package com.solrerex.prozs.ui.util

import android.graphics.Canvas
import android.view.View
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import welsaren.effect3.Dispatcher
import app.core.effects.library.views.ViewHelper
import app.usage.EncodedSummary
import app.usage.FilterModel
import app.zoom.Selector
import com.solrerex.prozs.ui.PapActivity
import com.nostra13.universalimageloader.core.DisplayImageOptions

// This part of the SelectorBuilder class updates the model, builds a selector from an XML view,
// creates a vignette builder and computes item dimensions.
// Used here, declared in other parts:
//   companion object { fun <T> initObjects(f: ItemSelector?, model: FilterModel?): Array<Any?> }
//   protected constructor()
//   fun setDimensions(itemWidthInDp: Float, itemHeightInDp: Float): SelectorBuilder
open class SelectorBuilder {
    var selector: Selector? = null
    var activity: PapActivity? = null
    var itemSelector: ItemSelector? = null
    var dynacmicVignetteSelector: CanvasDrawer? = null
    var objects: Array<Any?>? = null
    var model: FilterModel? = null
    var itemWidth = 0f
    var itemHeight = 0f
    var itemWidthInDp = 0f
    var itemHeightInDp = 0f
    var dimensionsSet = false
    var itemPainter: Selector.ItemPainter? = null
    fun updateModel() {
        objects = initObjects<Any>(itemSelector, Dispatcher.Binder.getFilterModel(activity))
        // Throws if selector is still null, as on a builder from newVignetteBuilder before a
        // selector is set. The objects are rebuilt from itemSelector on every call.
        selector!!.setModel(Selector.SelectorModel(activity, itemPainter, itemWidthInDp, itemHeightInDp, objects))
    }

    fun fromXml(view: View?, i: Int): SelectorBuilder? {
        // A null context passes this cast, but a context that is not a PapActivity throws
        // ClassCastException.
        activity = ViewHelper.StateFlags.getContext((view)) as PapActivity?
        model = androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity)
        selector = DisplayImageOptions.`_ۛۨۗ`(view, i) as Selector?
        setDimensions(120f, 70f)
        // Returns this builder for chaining, with the default 120 by 70 dp item size already set.
        return this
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

    /**
     * Extends ItemSelector, so one object can fill both the drawer and item selector roles.
     */
    interface CanvasDrawer : ItemSelector {
        fun draw(item: Any?, canvas: Canvas?, mX: Float, mY: Float, margin: Float, degrees: Float)
    }

    interface ItemSelector {
        fun modifyModel(model: FilterModel?, item: Any?, angle: Int)

        fun modifyParameters(eve: EncodedSummary?, item: Any?)

        val messageType: String?
        fun get(index: Int): Any?

        fun getName(item: Any?): String?
        fun getValueCount(): Int
        fun requiresPro(item: Any?): Boolean
    }

    companion object {
        @JvmStatic
        fun newVignetteBuilder(dynacmicVignetteSelector: CanvasDrawer?): SelectorBuilder? {
            val builder = SelectorBuilder()
            // The same drawer is stored twice: once as the vignette drawer and once as the item
            // selector.
            builder.dynacmicVignetteSelector = dynacmicVignetteSelector
            builder.itemSelector = dynacmicVignetteSelector
            return builder
        }
    }
}
