/*
 * Keeps a circle shape on an ObjectLayerView in step with three float values of an effect's
 * parameters. start adds the shape, looks up the EffectParams under filterRef, syncs once and
 * registers a listener that flashes the shape and syncs again on each change. stop removes the
 * shape and that listener. Call start before stop, since stop uses the filter and listener that
 * start sets.
 */
package com.solrerex.prozs.ui.util

import android.app.Activity
import android.view.View
import app.bookmarks.ChangeListener
import app.bookmarks.EffectParams
import app.editor.filter.bookmarks.ViewSupport
import app.editor.filter.bookmarks.listeners.ListenerSupport
import app.editor.filter.bookmarks.values.ParamValues
import app.filter2.TransformBuilder
import app.zoom.ObjectLayerView
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

class CircularManipulatorInverse(val objectLayerView2: ObjectLayerView,
                          val effectType: TransformBuilder, val filterRef: String, val centerX: String,
                          val centerY: String, val radius: String) {

    /**
     * Default geometry that stays in place until a sync finds all three values.
     */
    internal var shape: ObjectLayerView.CircleShape = objectLayerView2.CircleShape(0.5f, 0.5f, 0.1f)
    internal var filter: EffectParams? = null
    internal var listener: ChangeListener? = null

    fun start() {
        objectLayerView2.add(shape)
        val activity = objectLayerView2.context as Activity
        MemorySizeCalculator.`ۥ۬ۦ`(activity, Runnable { objectLayerView2.visibility = View.VISIBLE })
        androidx.asynclayoutinflater.R.layout.`_ۚ۠۫`(objectLayerView2, false)
        val params = com.bumptech.glide.R.style.`_۬ۧۗ`(effectType)
        filter = params.getRef(filterRef)
        // If the lookup yields null, there is no first sync and no listener is registered.
        if (filter != null) {
            sync(filter!!)
        }
        val changeListener = object : ChangeListener {
            override fun onChange(params: EffectParams, value: Any?) {
                // Showing the shape at once and then fading it over 1500 ms gives a brief flash on
                // each change.
                shape.fadeIn(0L)
                shape.fadeOut(1500L)
                sync(params)
            }
        }
        listener = changeListener
        filter?.let { ListenerSupport.Registrar.addListener(it, changeListener) }
    }

    fun stop() {
        objectLayerView2.remove(shape)
        androidx.asynclayoutinflater.R.layout.`_ۚ۠۫`(objectLayerView2, true)
        // Before start has run, filter is null and nothing is removed.
        filter?.removeListener(listener)
    }

    fun sync(f: EffectParams) {
        val x = ParamValues.Reader.getFloat(f, centerX)
        val y = androidx.viewpager.R.integer.`_ۡۛۙ`(f, centerY)
        val r = ParamValues.Reader.getFloat(f, radius)
        // If any value is missing, the shape keeps its last geometry, but the view is still
        // refreshed.
        if (x != null && y != null && r != null) {
            // The shape takes the negated center and the inverse radius, both scaled by the radius
            shape.setCenter(-x / r, -y / r)
            // For example, x=0.2, y=0.4 and r=0.5 give a center of (-0.4, -0.8) and a radius of 2.
            shape.setRadius(1f / r)
        }
        ViewSupport.Refresher.refresh(objectLayerView2)
    }

    fun setVisible(visible: Boolean) {
        shape.setVisible(visible)
    }
}
