/*
 * Holds every argument for Selectors.Utils.makeItemSelector so that the call can be deferred until
 * run() is invoked, for example by whatever schedules this Runnable.
 */
package com.solrerex.prozs.ui

import app.bookmarks.EffectParams
import android.view.View
import app.util.Evaluator2
import app.zoom.ButtonPanel
import java.util.ArrayList

/** Builds an item selector from the captured arguments when run. */
internal class SelectorTask internal constructor(
    private val selectorName: String,
    private val fragment: FragmentMain,
    private val toolbar: ButtonPanel,
    private val placer: Evaluator2<View>,
    private val name: String,
    private val shortName: String,
    private val itemSet: ArrayList<*>,
    private val filter: EffectParams,
    private val argName: String,
    private val resId: Int,
    private val proMode: Boolean
) : Runnable {
    /**
     * Passes the captured fields through unchanged, in constructor order, and running the task
     * again repeats the makeItemSelector call.
     */
    override fun run() {
        Selectors.Utils.makeItemSelector(
            selectorName, fragment, toolbar, placer, name,
            shortName, itemSet, filter, argName, resId, proMode
        )
    }
}
