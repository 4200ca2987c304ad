/*
 * Defers a call to Selectors.Utils.makeMultiModeColorSelector by holding its arguments in a
 * Runnable, like ColorSelectorTask but with no color list.
 */
package com.solrerex.prozs.ui

import app.bookmarks.EffectParams
import app.util.Evaluator2
import app.zoom.ButtonPanel

internal class MultiModeColorSelectorTask(
    private val selectorName: String, private val fragment: FragmentMain,
    private val toolbar: ButtonPanel,
    private val placer: Evaluator2<android.view.View>,
    private val name: String, private val shortName: String,
    private val filter: EffectParams,
    private val argName: String, private val proMode: Boolean
) : Runnable {
    override fun run() {
        // The argument placed before proMode is always true here, so callers of this class cannot
        // set it.
        Selectors.Utils.makeMultiModeColorSelector(
            selectorName, fragment, toolbar, placer,
            name, shortName, filter, argName, true, proMode
        )
    }

}
