/*
 * Builds a tip view from a content string and an array of image ids, then adds it to the display's
 * container. The content is cut at two kinds of marker into text lines and images, and each piece
 * goes to the display's add methods. The build runs under a lock on this runnable and is skipped
 * while the display holds a closeTipRunnable. When the tip is added, a RemoveTipRunnable for it is
 * stored on the display, and if closeOnTap is set, click and tap handlers call the display's
 * closeTip.
 */
package com.solrerex.prozs.ui.util

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.solrerex.prozs.R

import lib.support.core.base.util.ViewHelpers
import lib.support.widget.BypassableScrollView

internal class ShowTipRunnable(
    val display: TipDisplay,
    private val content: String,
    private val imageIds: IntArray
) : Runnable {

    override fun run() {
        // Key used to decode the marker strings
        val first = ENCODED_MARKERS[0]
        val mixed = first + 6075
        // The key is one of two constants, chosen by a test on the first marker value, and is
        // passed to both marker lookups below.
        val decodeKey = if (first * 24300 - mixed * mixed > 0) 12525 else 19681
        // A second run returns early once closeTipRunnable has been set at the end of this block.
        synchronized(this) {
            if (display.closeTipRunnable != null) {
                return
            }
            val inflater = display.activity.layoutInflater
            // The view is inflated with a null root, so layout params come only from the addView
            // call below.
            val tip = inflater.inflate(display.tipLayoutId, null, false) as ViewGroup
            val container = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۘ۟ۘ`(tip, R.id.tip_container) as LinearLayout?
            val scrollView = ViewHelpers.Lookup.findView(tip, R.id.tip_bypassable_scrollview) as BypassableScrollView?
            var currentLine = 0
            // currentImage indexes imageIds, and currentLine makes only the first text line get
            // the true flag.
            var currentImage = 0
            var nextLineStart = 0

            // Split the content at the markers into text lines and images
            do {
                var nextImageTag = content.indexOf(com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_MARKERS, 1, 3, decodeKey), startIndex = nextLineStart)
                val nextLineEnd = content.indexOf(androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_MARKERS, 4, 3, decodeKey), startIndex = nextLineStart)
                // Neither marker remains, so the rest of the content is the last text line, and -1
                // ends the loop.
                if (nextImageTag < 0 && nextLineEnd < 0) {
                    val line = content.substring(nextLineStart)
                    display.addTextLine(container, line, currentLine == 0)
                    ++currentLine
                    nextLineStart = -1
                } else if (nextImageTag >= 0 && (nextLineEnd < 0 || nextLineEnd > nextImageTag)) {
                    // The image marker comes first. The text before it goes to addLine, then the
                    // next image id is added if one is left, so markers beyond imageIds.size add
                    // no image.
                    val line = androidx.fragment.R.style.`_۠ۙۙ`(content, nextLineStart, nextImageTag)
                    display.addLine(container, line)
                    if (currentImage < imageIds.size) {
                        display.addImage(container, imageIds[currentImage++])
                    }
                    // The + 3 skips the marker, which matches the three-element slices taken from
                    // ENCODED_MARKERS. For example, a marker at index 10 resumes reading at 13.
                    nextLineStart = nextImageTag + 3
                } else {
                    val line = androidx.fragment.R.style.`_۠ۙۙ`(content, nextLineStart, nextLineEnd)
                    display.addTextLine(container, line, currentLine == 0)
                    ++currentLine
                    nextLineStart = nextLineEnd + 3
                }
            } while (nextLineStart >= 0)
            // Without params, the container applies its default layout params.
            if (display.params == null) {
                display.container.addView(tip)
            } else {
                display.container.addView(tip, display.params)
            }
            display.closeTipRunnable = RemoveTipRunnable(this, tip)

            // scrollView may be null, so only the tip's own click handler is certain to be set.
            if (display.closeOnTap) {
                tip.setOnClickListener(TipClickListener(this))
                scrollView?.setOnTap(CloseTipRunnable(this))
            }
        }
    }

    companion object {
        private val ENCODED_MARKERS = shortArrayOf(9049, 19650, 19650, 19650, 19617, 19617, 19617)
    }
}
