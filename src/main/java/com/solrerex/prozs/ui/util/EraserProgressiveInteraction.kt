/*
 * Turns eraser touches into parameter maps and passes them to the inherited progressive
 * interaction runner. A touch-down sends one point and each movement sends a two-point segment.
 * Both kinds of call also carry hardness, radius, value scaled by opacity, and step, read from the
 * mutable fields at that moment. mergeArgs flattens several of these argument lists into one list
 * of maps. swap flips state.result between two bitmaps kept in state.values.
 */
package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import androidx.collection.SimpleArrayMap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import app.dortavex.RenderStep
import kotlin.jdk7.AutoCloseableKt
import app.bookmarks.gh
import welsaren.effect3.s4
import welsaren.effect3.xj
import app.effect.transform.zb

class EraserProgressiveInteraction : FilterBasedProgressiveInteraction {
    // Encoded parameter keys, decoded at each use
    private val table = shortArrayOf(
        2966, 19111,
        19110, 19127, 19134, 19117, 19131, 19121, 19130, 19116, 19116, 19117, 19134, 19131, 19126, 19114, 19116, 19113, 19134, 19123, 19114, 19130, 19116, 19115, 19130, 19119,
        8475, 30121,
        30120, 30137, 30128, 30115, 30133, 30143, 30132, 30114, 30114, 30115, 30128, 30133, 30136, 30116, 30114, 30119, 30128, 30141, 30116, 30132, 30114, 30117, 30132, 30113,
        2358, -10649,
        -10640, -10650, -10656, -10631, -10655, -10716, -10649, -10640, -10650, -10656, -10631, -10655, -10713
    )

    /**
     * These fields are read on every touch call, so a change applies from the next down or move
     * event.
     */
    var opacity = 1f
    var hardness = 50F
    var value = 100F
    var radius = 0.05F
    /**
     * Works out to about 0.0167, one third of the default radius.
     */
    var step = 0.05F / 3F

    constructor(step: RenderStep) : super(step) {

    }

    constructor(step: RenderStep, enableScaling: Boolean) : super(step, enableScaling) {

    }
    override fun onTouchDown(
        intensity: Float,
        radiusX: Float,
        radiusY: Float,
        qx: Float,
        qy: Float,
        angle: Float,
        viewWidth: Int,
        viewHeight: Int
    ) {
        // Only the touch coordinates go into the point list; intensity, the radii and the angle
        // are not sent.
        val params = HashMap<String, Any>()
        val point = ArrayList<Any>()
        point.add(qx)
        point.add(qy)
        params[androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(table, 1, 2, 19167)] = point
        params[FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(table, 3, 8, 19167)] = hardness
        params[AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(table, 11, 6, 19167)] = radius
        // The sent value is scaled by opacity, so the defaults give 100 and an opacity of 0.5
        // gives 50.
        params[zb.dl.`_ۢۛۛ`(table, 17, 5, 19167)] = value * opacity
        params[SimpleArrayMap.`ۥۥۗ`(table, 22, 4, 19167)] = step
        val args = ArrayList<Any>()
        args.add(params)
        // The map is wrapped in a one-element list, the shape that mergeArgs expects for each
        // entry.
        runProgressiveInteraction(activity, args)
    }

    override fun onTouchUp(
        intensity: Float,
        radiusX: Float,
        radiusY: Float,
        qX: Float,
        qY: Float,
        angle: Float,
        viewWidth: Int,
        viewHeight: Int
    ) {

    }


    override fun onTranslation(
        intensity: Float,
        radiusX: Float,
        radiusY: Float,
        angle: Float,
        x0: Float,
        y0: Float,
        x1: Float,
        y1: Float,
        dx: Float,
        dy: Float,
        unitX: Float,
        unitY: Float,
        viewWidth: Int,
        viewHeight: Int
    ) {
        val params = HashMap<String, Any>()
        val points = ArrayList<Any>()
        // The segment starts one unit vector behind (x0, y0) and ends at it; with x0 = 10 and
        // unitX = 0.6 it runs from 9.4 to 10.
        points.add(x0 - unitX)
        points.add(y0 - unitY)
        points.add(x0)
        points.add(y0)
        params[s4.rs.`_ۚ۠۠`(table, 27, 2, 30161)] = points
        params[AutoCloseableKt.`_ۖ۟ۛ`(table, 29, 8, 30161)] = hardness
        params[androidx.fragment.R.style.`_ۛۤۧ`(table, 37, 6, 30161)] = radius
        params[gh.jn.`_ۧۗ۬`(table, 43, 5, 30161)] = value * opacity
        params[zb.dl.`_ۢۛۛ`(table, 48, 4, 30161)] = step
        val args = ArrayList<Any>()
        args.add(params)
        runProgressiveInteraction(activity, args)
    }

    /**
     * Keeps the order of entries, so [[m1], [m2, m3]] becomes [m1, m2, m3]; a null entry or one
     * that is not a list of HashMaps makes the cast throw.
     */
    override fun mergeArgs(args: ArrayList<Any?>): Any? {
        val merged = ArrayList<Any>()
        for (arg in args) {
            for (item in arg as ArrayList<*>) {
                merged.add(item as HashMap<*, *>)
            }
        }
        return merged
    }

    override fun hasMergeableArgs(): Boolean {
        return true
    }

    override fun swap() {
        // Throws NullPointerException when no state is set.
        val state = state!!
        val first = state.values[xj.a0.`_ۚۤۡ`(table, 53, 7, 54805)]
        val second = state.values[gh.jn.`_ۧۗ۬`(table, 60, 7, 54805)]
        // If either bitmap is missing, result is left as it is; a result matching neither, by
        // reference, becomes first.
        if (first != null && second != null) {
            // Toggle the result between the two stored bitmaps
            state.result = if (state.result === first) second as Bitmap else first as Bitmap
        }
    }
}
