/*
 * Runnable that removes one given tip view from the container of a ShowTipRunnable's display.
 */
package com.solrerex.prozs.ui.util

import android.view.ViewGroup

internal class RemoveTipRunnable(
    private val showTip: ShowTipRunnable,
    private val tipView: ViewGroup
) : Runnable {
    override fun run() {
        showTip.display.container.removeView(tipView)
    }
}
