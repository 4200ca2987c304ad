/*
 * Packages one Selectors.makeTraceButton call as a Runnable, holding its four arguments until run.
 */
package com.solrerex.prozs.ui

internal class MakeTraceButtonTask(private val name: String, private val fragment: FragmentMain, private val resId: Int, private val mode: FragmentMain.DisplayMode): Runnable {
    /**
     * Each run repeats the call with the same captured arguments.
     */
    override fun run() {
        Selectors.makeTraceButton(name, fragment, resId, mode)
    }
}
