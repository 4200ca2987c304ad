/*
 * Draws a circle on an object layer view that mirrors a circular region stored as three named
 * float parameters of one filter node in an effect's parameter tree. start adds the circle, shows
 * and disables the view, looks up the filter by reference, syncs once and registers a change
 * listener. stop undoes this and unregisters that same listener. Each later parameter change
 * flashes the circle and re-reads its center and radius from the changed node.
 */
package com.solrerex.prozs.ui.util

import android.app.Activity
import android.view.View
import core.paint.model.effect.EffectType
import core.paint.model.param.ParamChangeListener
import core.paint.model.param.ParamNode
import app.zoom.ObjectLayerView

/**
 * centerX, centerY and radius are parameter names looked up in the filter node, not coordinates.
 */
class HueSelectionManipulator(objectLayerView2: ObjectLayerView, effectType: EffectType, filterRef: String, centerX: String, centerY: String, radius: String) {
    internal var filter: ParamNode? = null
    internal var shape: ObjectLayerView.CircleObject
    internal var listener: ParamChangeListener? = null
    private val centerX: String
    private val centerY: String
    private val objectLayerView2: ObjectLayerView
    private val effectType: EffectType
    private val filterRef: String
    private val radius: String
    init {
        this.objectLayerView2 = objectLayerView2
        this.effectType = effectType
        this.filterRef = filterRef
        this.centerX = centerX
        this.centerY = centerY
        this.radius = radius
        // The circle starts at the origin with radius 1 until sync finds values.
        shape = objectLayerView2.CircleObject(0.0f, 0.0f, 1.0f)
    }
    fun stop() {
        objectLayerView2.remove(shape)
        objectLayerView2.isEnabled = true
        // If start found no filter, filter is null and this does nothing.
        filter?.removeListener(listener)
    }
    fun sync(f: ParamNode) {
        val xf = f.getFloat(centerX)
        val yf = f.getFloat(centerY)
        // A missing parameter leaves the circle's current value unchanged.
        val rf = f.getFloat(radius)
        // The center is only moved when both coordinates are known
        if (xf != null && yf != null) {
            shape.setCenter(xf, yf)
        }
        if (rf != null) {
            shape.setRadius(rf)
        }
        objectLayerView2.invalidate()
    }
    fun setVisible(visible: Boolean) {
        shape.setVisible(visible)
    }
    fun getCenterX(): String {
        return centerX
    }
    fun getCenterY(): String {
        return centerY
    }
    fun getEffectType(): EffectType {
        return effectType
    }
    fun getFilterRef(): String {
        return filterRef
    }
    fun getObjectLayerView2(): ObjectLayerView {
        return objectLayerView2
    }
    fun getRadius(): String {
        return radius
    }
    fun start() {
        objectLayerView2.add(shape)
        val activity = objectLayerView2.context as Activity
        // The context must be an Activity, or this cast throws.
        activity.runOnUiThread { objectLayerView2.visibility = View.VISIBLE }
        objectLayerView2.isEnabled = false
        filter = effectType.params.getRef(filterRef)
        if (filter != null) {
            sync(filter!!)
        }
        // Flash the shape and follow the filter whenever its parameters change
        val changeListener = object : ParamChangeListener {
            override fun onChange(node: ParamNode, value: Any?) {
                // Shows the circle at once, then fades it out over 1500.
                shape.fadeIn(0L)
                shape.fadeOut(1500L)
                sync(node)
            }
        }
        // Kept so that stop removes the same listener instance.
        listener = changeListener
        filter?.addListener(changeListener)
    }
}
