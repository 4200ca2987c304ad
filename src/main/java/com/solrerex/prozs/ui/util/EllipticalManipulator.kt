package com.solrerex.prozs.ui.util

import android.app.Activity
import android.view.View
import kotlin.math.pow
import app.bookmarks.ChangeListener
import app.bookmarks.EffectParams
import app.filter2.TransformBuilder
import app.zoom.ObjectLayerView

/**
 * Keeps an elliptical shape on an [ObjectLayerView] in sync with a filter's
 * center, scale, angle and aspect ratio parameters.
 */
class EllipticalManipulator(
    val objectLayerView2: ObjectLayerView,
    val effectType: TransformBuilder,
    val filterRef: String,
    val centerX: String,
    val centerY: String,
    val scale: String,
    val angle: String,
    val aspectRatio: String
) {

    internal var shape: ObjectLayerView.Shape2 = objectLayerView2.Shape2(0.5f, 0.5f, 0.1f, 1.0f, 0.0f)
    internal var filter: EffectParams? = null
    internal var listener: ChangeListener? = null

    fun setVisible(visible: Boolean) {
        shape.setVisible(visible)
    }

    /** Immediately sync shape position/size/rotation/aspect ratio to the given filter's current values. */
    fun sync(f: EffectParams) {
        val x = f.getFloat(centerX)
        val y = f.getFloat(centerY)
        val s = f.getFloat(scale)
        val a = f.getFloat(angle)
        val ratio = f.getFloat(aspectRatio)
        // The center moves only when both coordinates are present, so a single missing value
        // leaves the previous center in place.
        if (x != null && y != null) {
            shape.setCenter(x, y)
        }
        if (s != null) {
            shape.setScale(s)
        }
        if (a != null) {
            shape.setRotation(a)
        }
        // For example, a value of 0 gives 1.0 and a value of 10 gives about 1.63.
        if (ratio != null) {
            // The aspect ratio parameter is an exponent of 1.05.
            shape.setAspectRatio(1.05.pow(ratio.toDouble()).toFloat())
        }
        objectLayerView2.invalidate()
    }

    fun start() {
        objectLayerView2.setWillNotDraw(false)
        // If the reference is not found, no sync happens and no listener is attached, so the shape
        // keeps its default placement.
        filter = effectType.getProgram().getRef(filterRef)
        filter?.let { sync(it) }
        objectLayerView2.add(shape)
        val changeListener = object : ChangeListener {
            override fun onChange(program: EffectParams, value: Any?) {
                // Re-sync the shape whenever the filter changes, showing it briefly.
                shape.fadeIn(0L)
                shape.fadeOut(1500L)
                sync(program)
            }
        }
        listener = changeListener
        filter?.addListener(changeListener)
        // This throws if the view's context is not an Activity.
        val activity = objectLayerView2.context as Activity
        activity.runOnUiThread { objectLayerView2.visibility = View.VISIBLE }
    }

    fun stop() {
        objectLayerView2.remove(shape)
        // This pairs with start, which enables drawing so that the view's onDraw runs for the
        // shape.
        objectLayerView2.setWillNotDraw(true)
        filter?.removeListener(listener)
    }

}
