/*
 * Syncs the fragment's parameter and pan/zoom buttons with one filter. Setups listed by the filter
 * are first run from the shared declaredViewGroups map and removed there, so later runs skip them;
 * each button is then shown or hidden by the filter's uses check.
 */
package com.solrerex.prozs.ui

import android.view.View
import android.widget.ToggleButton
import com.solrerex.prozs.ui.util.FunctionalViewGroup
import lib.core.paplib.filter.Filter

class SyncButtonsRunnable(private val outer: EffectPreviewSelector, private val o: Any?) : Runnable {

    override fun run() {
        val main = outer.fragment
        // Casting fails with an exception unless o is a Filter.
        val builder = o as Filter
        // Run each pending view group setup the filter needs once, then drop it
        for (key in builder.functionalViewGroups) {
            if (main.declaredViewGroups.containsKey(key)) {
                val runnable = main.declaredViewGroups[key]
                runnable!!.run()
                main.declaredViewGroups.remove(key)
                val group: FunctionalViewGroup? = main.functionalViewGroups[key]
            }
        }
        for (view in main.filterParameterButtons2) {
            syncButton(main, builder, view)
        }
        for (view in main.panZoomButtons) {
            syncButton(main, builder, view)
        }
    }

    private fun syncButton(main: FragmentMain, builder: Filter, view: View) {
        if (builder.uses(main, view)) {
            main.viewManager.show(view)
        } else {
            main.viewManager.hide(view)
        }
        if (view is ToggleButton) {
            // Only ever checks; a toggle the filter does not report keeps its current state.
            if (builder.hasChecked(main, view)) {
                view.isChecked = true
            }
        }
    }

}
