/*
 * Click listener that asks the tip's display to close its tip on any click.
 */
package com.solrerex.prozs.ui.util

import android.view.View

internal class TipClickListener(
    private val showTip: ShowTipRunnable
) : View.OnClickListener {
    override fun onClick(v: View?) {
        showTip.display.closeTip()
    }
}
