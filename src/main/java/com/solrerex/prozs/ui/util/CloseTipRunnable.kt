/*
 * Runnable that asks the display held by a ShowTipRunnable to close its tip.
 */
package com.solrerex.prozs.ui.util

internal class CloseTipRunnable(
    private val showTip: ShowTipRunnable
) : Runnable {
    override fun run() {
        showTip.display.closeTip()
    }
}
