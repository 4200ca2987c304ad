/*
 * Draws a circle on an ObjectLayerView that mirrors a filter's centre and radius parameters, read
 * by the three key strings given at construction. start adds the circle, shows the view, turns
 * zoom off, copies the current values and subscribes to changes. stop undoes the add, the zoom
 * change and the subscription. start must run first, because stop relies on the filter and
 * listener it stores.
 */
package com.solrerex.prozs.ui.util

import android.app.Activity
import android.view.View
import app.bookmarks.ChangeListener
import app.bookmarks.EffectParams
import app.filter2.TransformBuilder
import app.zoom.ObjectLayerView

class BoxManipulator(
    private val objectLayerView2: ObjectLayerView,
    private val effectType: TransformBuilder, private val filterRef: String,
    private val centerX: String,
    private val centerY: String, private val radius: String
) {
    internal var shape: ObjectLayerView.CircleShape = objectLayerView2.CircleShape(0.5f, 0.5f, 0.1f)
    internal var listener: ChangeListener? = null
    internal var filter: EffectParams? = null

    fun start() {
        objectLayerView2.add(shape)
        // The view's context must be an Activity, or this cast throws ClassCastException.
        val activity = objectLayerView2.context as Activity
        activity.runOnUiThread { getObjectLayerView2().visibility = View.VISIBLE }
        objectLayerView2.setZoomEnabled(false)
        val ref = effectType.params.getRef(filterRef)
        filter = ref
        // When filterRef finds no params, the circle keeps its default position and size, and
        // since filter is null no listener gets attached.
        if (ref != null) {
            sync(ref)
        }
        // Flash the shape and follow the filter's values whenever they change
        val changeListener = object : ChangeListener {
            override fun onChange(params: EffectParams, value: Any?) {
                shape.fadeIn(0L)
                shape.fadeOut(1500L)
                sync(params)
            }
        }
        listener = changeListener
        filter?.addListener(changeListener)
    }

    fun sync(f: EffectParams) {
        val x = f.getFloat(centerX)
        val y = f.getFloat(centerY)
        val r = f.getFloat(radius)
        // The centre moves only when both coordinates are present. For example, if x is found but
        // y is missing, the old centre stays, while the radius still updates on its own.
        if (x != null && y != null) {
            shape.setCenter(x, y)
        }
        if (r != null) {
            shape.setRadius(r)
        }
        objectLayerView2.invalidate()
    }

    fun stop() {
        objectLayerView2.remove(shape)
        objectLayerView2.setZoomEnabled(true)
        // This does nothing if start found no filter. The view stays visible because stop never
        // resets its visibility.
        filter?.removeListener(listener)
    }

    fun getCenterX(): String {
        return centerX
    }

    fun getCenterY(): String {
        return centerY
    }

    fun getEffectType(): TransformBuilder {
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

    fun setVisible(visible: Boolean) {
        shape.setVisible(visible)
    }
}
