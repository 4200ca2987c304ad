/*
 * Keeps a shape drawn on an ObjectLayerView in step with a filter looked up by reference. start
 * adds the shape, finds the filter, syncs once and registers a change listener. stop removes the
 * shape and unregisters that listener. stop relies on the filter and listener that start stores,
 * so start must run first.
 */
package com.solrerex.prozs.ui.util

import android.app.Activity
import android.view.View
import androidx.core.app.NotificationCompat
import welsaren.core.effect.filter.Filter
import welsaren.core.effect.filter.FilterListener
import welsaren.core.effect.filter.FilterViews
import welsaren.core.effect.filter.listener.ListenerSupport
import welsaren.core.effect.type.EffectType
import app.zoom.ObjectLayerView

class ValueManipulator(val objectLayerView2: ObjectLayerView, val effectType: EffectType, val filterRef: String, val centerX: String, val centerY: String, val radius: String)  {
    internal var shape: ObjectLayerView.Shape = objectLayerView2.Shape()
    /**
     * Kept so stop can remove the same listener that start registered; null until start runs.
     */
    internal var listener: FilterListener? = null
    /**
     * Null before start, and also null if the lookup finds no filter.
     */
    internal var filter: Filter? = null

    fun stop() {
        objectLayerView2.remove(shape)
        androidx.asynclayoutinflater.R.color.`_ۛۚۤ`(objectLayerView2, true)
        filter?.removeListener(listener)
    }

    fun sync(f: Filter) {
        val x = androidx.viewpager.R.integer.`_ۡۛۙ`(f, centerX)
        val y = androidx.viewpager.R.integer.`_ۡۛۙ`(f, centerY)
        // Radius is read but not applied to the shape
        androidx.viewpager.R.integer.`_ۡۛۙ`(f, radius)
        // If either value is null, the shape keeps its previous value, but the view update below
        // still runs; for example, x 3 and y 10 give 7.
        if (x != null && y != null) {
            // Shape value is the centerY value minus the centerX value
            shape.setValue(y - x)
        }
        FilterViews.Updater.update(objectLayerView2)
    }

    fun start() {
        objectLayerView2.add(shape)
        // The cast throws ClassCastException if the view's context is not an Activity.
        val activity = objectLayerView2.context as Activity
        NotificationCompat.`_ۖ۬ۙ`(activity, Runnable {
            objectLayerView2.visibility = View.VISIBLE
        })
        androidx.asynclayoutinflater.R.color.`_ۛۚۤ`(objectLayerView2, false)
        val ref = com.bumptech.glide.R.style.`_۬ۧۗ`(effectType).getRef(filterRef)
        filter = ref
        if (ref != null) {
            sync(ref)
        }
        // Flash the shape on every change, then resync from the changed filter
        val changeListener = FilterListener { changed, _ ->
            shape.fadeIn(0L)
            shape.fadeOut(1500L)
            sync(changed)
        }
        listener = changeListener
        // When no filter was found, no listener is added, so later changes never reach this shape.
        filter?.let {
            ListenerSupport.Registry.addListener(it, changeListener)
        }
    }

    fun setVisible(visible: Boolean) {
        shape.setVisible(visible)
    }

}
