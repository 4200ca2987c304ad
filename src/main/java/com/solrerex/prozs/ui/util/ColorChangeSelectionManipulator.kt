/*
 * Shows a circle on an ObjectLayerView that follows the center and radius values of a filter's
 * parameters, with the view's own selection turned off. start looks up the parameters by filterRef
 * and syncs the circle to them. It then makes the view visible, registers a listener that re-syncs
 * and flashes the circle, and adds the circle to the view. stop undoes these steps, so call start
 * before stop.
 */
package com.solrerex.prozs.ui.util

import android.app.Activity
import android.view.View
import app.bookmarks.ChangeListener
import app.bookmarks.EffectParams
import app.filter2.TransformBuilder
import app.zoom.ObjectLayerView
import app.zoom.ObjectLayerView.LayerElement
import app.zoom.ObjectLayerView.ShapeEffect

class ColorChangeSelectionManipulator(
    val objectLayerView2: ObjectLayerView,
    val effectType: TransformBuilder,
    val filterRef: String,
    val centerX: String,
    val centerY: String,
    val radius: String,
) {
    internal var filter: EffectParams? = null
    internal var listener: ChangeListener? = null
    /**
     * The circle sits at the origin with radius 1 until the first sync.
     */
    internal var shape: ShapeEffect = objectLayerView2.ShapeEffect(0.0f, 0.0f, 1.0f)

    fun sync(f: EffectParams) {
        val x = f.getFloat(centerX)
        val y = f.getFloat(centerY)
        val r = f.getFloat(radius)
        // The center moves only when both coordinates are present, so a missing one keeps the old
        // center; the radius updates on its own.
        if (x != null && y != null) {
            shape.setCenter(x, y)
        }
        if (r != null) {
            shape.setRadius(r)
        }
        objectLayerView2.invalidate()
    }

    fun setVisible(visible: Boolean) {
        shape.setVisible(visible)
    }

    fun start() {
        objectLayerView2.setSelectionEnabled(false)
        val ref = effectType.params.getRef(filterRef)
        filter = ref
        if (ref != null) {
            sync(ref)
        }
        val context = objectLayerView2.context
        (context as Activity).runOnUiThread { objectLayerView2.visibility = View.VISIBLE }
        // Briefly highlight the shape and follow the filter whenever its parameters change.
        val changeListener = object : ChangeListener {
            override fun onChange(params: EffectParams, value: Any?) {
                // Shows the circle at once, then fades it out with a 1500 duration, so each change
                // flashes it.
                shape.fadeIn(0L)
                shape.fadeOut(1500L)
                sync(params)
            }
        }
        listener = changeListener
        filter?.addListener(changeListener)
        objectLayerView2.add(shape as LayerElement)
    }

    fun stop() {
        objectLayerView2.remove(shape as LayerElement)
        objectLayerView2.setSelectionEnabled(true)
        filter?.removeListener(listener)
    }
}
