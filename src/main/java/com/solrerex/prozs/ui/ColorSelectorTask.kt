/*
 * Defers a call to Selectors.Utils.makeColorSelector by holding its arguments in a Runnable, so
 * whoever runs it decides when that call happens.
 */
package com.solrerex.prozs.ui

import app.bookmarks.EffectParams
import android.view.View
import app.util.Evaluator2
import app.zoom.ButtonPanel
import java.util.ArrayList

internal class ColorSelectorTask(
    private val selectorName: String, private val fragment: FragmentMain,
    private val toolbar: ButtonPanel,
    private val placer: Evaluator2<View>,
    private val name: String, private val shortName: String,
    private val colorSet: ArrayList<*>, private val filter: EffectParams,
    private val argName: String, private val proMode: Boolean
) : Runnable {
    /**
     * All ten constructor values are forwarded unchanged and in constructor order, including
     * colorSet as an untyped ArrayList.
     */
    override fun run() {
        Selectors.Utils.makeColorSelector(
            selectorName, fragment, toolbar, placer,
            name, shortName, colorSet, filter, argName, proMode
        )
    }

}
