/*
 * Draws a circle on an ObjectLayerView that mirrors three float values of one effect, read under
 * the keys given to the constructor. start adds the shape, shows the view, looks up the effect,
 * syncs it once and subscribes to its changes; stop removes the shape and the listener, so the two
 * calls should be paired.
 */
package com.solrerex.prozs.ui.util

import android.app.Activity
import android.view.View
import app.zoom.ObjectLayerView
import app.bookmarks.ChangeListener
import app.bookmarks.EffectParams
import app.filter2.TransformBuilder

class CircularManipulatorHalfRadius
  (
  val objectLayerView2: ObjectLayerView,
  val effectType: TransformBuilder,
  val filterRef: String,
  val centerX: String,
  val centerY: String,
  val radius: String
) {

  // The placeholder circle stays until sync overwrites it.
  internal var shape : ObjectLayerView.CircleShape = objectLayerView2.CircleShape(0.5f, 0.5f, 0.1f)
  internal var filter : EffectParams? = null
  internal var listener: ChangeListener? = null

  fun start() {
    objectLayerView2.add(shape)
    val context = objectLayerView2.context
    (context as Activity).runOnUiThread {
      objectLayerView2.visibility = View.VISIBLE
    }
    objectLayerView2.setWillNotDraw(false)
    // If getRef returns null, neither the first sync nor the listener happens.
    filter = effectType.build().getRef(filterRef)
    if (filter != null) {
      sync(filter!!)
    }
    listener =object: ChangeListener {
      override fun onChange(filter: EffectParams, o: Any?) {
        // briefly show the circle, then let it fade away
        shape.fadeIn(0);
        shape.fadeOut(1500);
        sync(filter);
      }
    }
    filter?.addListener(listener);
  }

  fun stop() {
    objectLayerView2.remove(shape);
    objectLayerView2.setWillNotDraw(true);
    filter?.removeListener(listener);
  }


  fun sync(f:EffectParams) {
    var cx:Float? =
      f.get<Float>(centerX);
    var cy:Float? =
      f.get<Float>(centerY);
    var r:Float? =
      f.get<Float>(radius);
    // A missing key leaves that part of the previous shape unchanged.
    if (cx != null && cy != null) {
      shape.setCenter(
        cx, cy);
    }
    if (r != null) {
      // The stored value is halved: 0.4 draws a radius of 0.2.
      shape.setRadius(r / 2);
    }
    objectLayerView2.invalidate();
  }

}
