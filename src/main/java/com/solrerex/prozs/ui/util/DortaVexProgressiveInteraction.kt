/*
 * Builds parameter maps and hands them to runProgressiveInteraction on touch-down and on each
 * translation, while touch-up sends nothing. Each map holds a position list plus hardness, radius,
 * value scaled by opacity, and step, all read from the mutable fields when the event arrives.
 * start stores the activity that both handlers pass on, so it should run before them. mergeArgs
 * flattens grouped argument lists into one list of maps.
 */
package com.solrerex.prozs.ui.util

import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.dortavex.engine.core.by.ByteTable
import app.dortavex.RenderStep
import app.dortavex.engine.core.text.TextTable
import app.dortavex.engine.core.theme.ThemeTable
import app.dortavex.engine.core.util.UtilTable
import com.solrerex.prozs.ui.PapActivity
import io.reactivex.parallel.ParallelFlowable

class DortaVexProgressiveInteraction : FilterBasedProgressiveInteraction {
    var radius = 0.025F
    var value = 100f
    var hardness = 50.0F
    var opacity = 1.0F
    /**
     * Defaults to one third of the default radius, about 0.00833; changes to these fields affect
     * only maps built afterwards.
     */
    var step = 0.025F / 3

    constructor(renderStep: RenderStep, flag: Boolean) : super(renderStep, flag)
    constructor(renderStep: RenderStep) : super(renderStep)

    override fun onTranslation(
        progress: Float,
        cx: Float,
        cy: Float,
        dx: Float,
        dy: Float,
        dd: Float,
        d: Float,
        velx: Float,
        vely: Float,
        veld: Float,
        velr: Float,
        width: Float,
        screenWidth: Int,
        screenHeight: Int
    ) {
        // Passed to every decode call in this method along with an offset and length; onTouchDown
        // uses another key and reads offsets 1 to 25, while this method reads 27 to 51.
        val key = 1860
        val params = HashMap<String, Any>()
        val position = ArrayList<Float>()
        // Four entries in order: dy minus velr, dd minus width, dy, dd; for dy 10, velr 2, dd 5
        // and width 1 this gives [8, 4, 10, 5].
        position.add(dy - velr)
        position.add(dd - width)
        position.add(dy)
        position.add(dd)
        params[ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 27, 2, key)] = position
        params[TextTable.Codec.decode(ENCODED_STRINGS, 29, 8, key)] = hardness
        params[ThemeTable.Codec.decode(ENCODED_STRINGS, 37, 6, key)] = radius
        // Opacity scales value, so the defaults give 100 × 1.0 = 100, and opacity 0.5 gives 50.
        params[TextTable.Codec.decode(ENCODED_STRINGS, 43, 5, key)] = value * opacity
        params[ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 48, 4, key)] = step
        // Wrapping the single map in a list gives the group shape that mergeArgs later unpacks.
        val interactions = ArrayList<Any>()
        interactions.add(params)
        runProgressiveInteraction(activity, interactions)
    }

    override fun onTouchUp(cx: Float, cy: Float, width: Float, dx: Float, dy: Float, dr: Float, screenWidth: Int, screenHeight: Int) {
    }

    override fun mergeArgs(args: ArrayList<Any?>): Any? {
        // Flattens the grouped argument lists into a single list of parameter maps
        val merged = ArrayList<Any>()
        for (group in args) {
            // Each group must be an ArrayList and each item a HashMap, otherwise the casts throw
            // ClassCastException.
            for (item in group as ArrayList<*>) {
                merged.add(item as HashMap<*, *>)
            }
        }
        return merged
    }

    override fun onTouchDown(cx: Float, cy: Float, width: Float, dx: Float, dy: Float, dr: Float, screenWidth: Int, screenHeight: Int) {
        val key = 48279
        val params = HashMap<String, Any>()
        val position = ArrayList<Float>()
        // Touch-down sends only two coordinates, dy and dr, not the four that onTranslation sends.
        position.add(dy)
        position.add(dr)
        params[FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 1, 2, key)] = position
        params[IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 3, 8, key)] = hardness
        params[FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 11, 6, key)] = radius
        params[ByteTable.Codec.decode(ENCODED_STRINGS, 17, 5, key)] = value * opacity
        params[androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 22, 4, key)] = step
        val interactions = ArrayList<Any>()
        interactions.add(params)
        runProgressiveInteraction(activity, interactions)
    }

    override fun start(activity: PapActivity) {
        CursorWindowCompat.`_ۡ۬ۖ`(TAG, UtilTable.Codec.decode(ENCODED_STRINGS, 53, 41, 40592))
        this.activity = activity
    }

    override fun swap() {
    }

    override fun hasMergeableArgs(): Boolean {
        // Returns true unconditionally, whatever the current field values.
        return true
    }

    companion object {
        // Encoded parameter keys and log text, read with an offset, a length and a key
        private val ENCODED_STRINGS = shortArrayOf(700, -17169, -17170, -17153, -17162, -17179, -17165, -17159, -17166, -17180,
            -17180, -17179, -17162, -17165, -17154, -17182, -17180, -17183, -17162, -17157, -17182, -17166, -17180,
            -17181, -17166, -17177, 606, 1852, 1853, 1836, 1829, 1846, 1824, 1834, 1825, 1847, 1847, 1846, 1829, 1824,
            1837, 1841, 1847, 1842, 1829, 1832, 1841, 1825, 1847, 1840, 1825, 1844, 4818, -24914, -24914, -24914,
            -24914, -24914, -24914, -24914, -24914, -24914, -24914, -24914, -24914, -24914, -24914, -24914, -24914,
            -24914, -24914, -24914, -24914, -24914, -24914, -24914, -24912, -24896, -24894, -24865, -24873, -24894,
            -24875, -24893, -24893, -24871, -24890, -24875, -24912, -24893, -24892, -24879, -24894, -24892)
    }

}
