/*
 * Draws a circle on the layer view that follows the centre and radius values of one effect
 * parameter set, found by the given key strings. start adds the circle, turns off touch on the
 * view, looks up the parameters, syncs once and listens for changes; stop removes the circle,
 * turns touch back on and drops that listener.
 */
package com.solrerex.prozs.ui.util

import android.app.Activity
import android.view.View
import app.bookmarks.ChangeListener
import app.bookmarks.EffectParams
import app.filter2.TransformBuilder
import app.zoom.ObjectLayerView

class CircularManipulator(
    val objectLayerView2: ObjectLayerView,
    val effectType: TransformBuilder,
    val filterRef: String,
    val centerX: String,
    val centerY: String,
    val radius: String
) {

    /**
     * Starts at centre 0.5, 0.5 with radius 0.1 until sync reads real values.
     */
    internal var shape: ObjectLayerView.CircleShape = objectLayerView2.CircleShape(0.5f, 0.5f, 0.1f)
    internal var filter: EffectParams? = null
    internal var listener: ChangeListener? = null

    fun stop() {
        objectLayerView2.remove(shape)
        objectLayerView2.setTouchEnabled(true)
        filter?.removeListener(listener)
    }

    fun sync(f: EffectParams) {
        val x = f.getFloat(centerX)
        val y = f.getFloat(centerY)
        val r = f.getFloat(radius)
        // The centre moves only when both coordinates are present; a missing radius keeps the
        // previous one.
        if (x != null && y != null) {
            shape.setCenter(x, y)
        }
        if (r != null) {
            shape.setRadius(r)
        }
        objectLayerView2.invalidate()
    }

    fun start() {
        objectLayerView2.add(shape)

        // The cast throws if the view's context is not an Activity.
        val act = objectLayerView2.context as Activity
        act.runOnUiThread {
            objectLayerView2.visibility = View.VISIBLE
        }

        objectLayerView2.setTouchEnabled(false)
        // Builds the effect afresh on each start; a null lookup skips the first sync and the
        // listener.
        filter = effectType.build().getRef(filterRef)
        if (filter != null) {
            sync(filter!!)
        }

        val listener = object : ChangeListener {
            override fun onChange(params: EffectParams, value: Any?) {
                // Flash the shape on every change, then follow the new values
                shape.fadeIn(0L)
                shape.fadeOut(1500L)
                sync(params)
            }
        }
        this.listener = listener
        filter?.addListener(listener)
    }

    fun setVisible(visible: Boolean) {
        shape.setVisible(visible)
    }
}
