package com.solrerex.prozs.ui.util

import android.app.Activity
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows tips over [container]: a tip of layout [tipLayoutId] made of text lines and images, at most
 * one at a time; with [closeOnTap], a tap on it closes it.
 */
class TipDisplay(
    val activity: Activity,
    val container: ViewGroup,
    val tipLayoutId: Int,
    val params: ViewGroup.LayoutParams?,
    val closeOnTap: Boolean
) {
    /** Removes the tip shown, or null when none is. */
    @Volatile
    var closeTipRunnable: Runnable? = null

    /** Shows [content] with the images [imageIds] where its image markers stand. */
    fun showTip(content: String, imageIds: IntArray) {
        activity.runOnUiThread(ShowTipRunnable(this, content, imageIds))
    }

    /** Closes the tip shown, if any. */
    fun closeTip() {
        val remove = closeTipRunnable ?: return
        closeTipRunnable = null
        activity.runOnUiThread(remove)
    }

    /** Adds a line of text; the first line of a tip is its title, in bold. */
    fun addTextLine(container: LinearLayout?, line: String, first: Boolean) {
        val text = TextView(activity)
        text.text = line
        if (first)
            text.setTypeface(text.typeface, Typeface.BOLD)
        container!!.addView(text)
    }

    /** Adds the text that stands before an image. */
    fun addLine(container: LinearLayout?, line: String) {
        addTextLine(container, line, false)
    }

    fun addImage(container: LinearLayout?, imageId: Int) {
        val image = ImageView(activity)
        image.setImageResource(imageId)
        container!!.addView(image)
    }
}
