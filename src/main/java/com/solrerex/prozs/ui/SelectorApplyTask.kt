/*
 * Holds one full set of selector settings so that the Selectors.Utils.apply call can be handed
 * around as a Runnable and made later.
 */
package com.solrerex.prozs.ui

import editor.core.layout.Placer
import editor.core.widget.EditorToolbar
import editor.effects.base.Filter

// Forwards the captured selector arguments to Selectors.Utils when run.
internal class SelectorApplyTask(
    private val selectorName: String,
    private val fragment: FragmentMain,
    private val toolbar: EditorToolbar,
    private val placer: Placer,
    private val size: Float,
    private val min: Float,
    private val max: Float,
    private val name: String,
    private val shortName: String,
    private val filter: Filter,
    private val argName: String,
    private val resId: Int,
    private val intMode: Boolean,
    private val logMode: Boolean,
    private val intModeMultiple: Int,
    private val proMode: Boolean
) : Runnable {

    /**
     * Each call to run repeats apply with the same stored values.
     */
    override fun run() {
        // The order must match apply's parameters, because neighbors share types (Float, String,
        // Boolean) and a swap would still compile.
        Selectors.Utils.apply(
            selectorName, fragment, toolbar, placer, size, min, max, name, shortName, filter, argName,
            resId, intMode, logMode, intModeMultiple, proMode
        )
    }

}
