/*
 * Reacts to a view action by refreshing the bookmark selector's model. The single method runs a
 * loop in which each integer state picks a branch, and that branch computes the next state through
 * the string-keyed helpers on DisplayImageOptions and TextDelegate. The loop repeats until a state
 * returns. Most branches test static counters and flags held on other classes. The only work that
 * touches this class is the selected test and the updateModel call on the builder given at
 * construction.
 */
package com.solrerex.prozs.ui

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.vectordrawable.R
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.util.SelectorBuilder
import com.nostra13.universalimageloader.core.DisplayImageOptions
import app.zoom.ViewAction
import app.bookmarks.PerPixelTimeEstimator
import welsaren.effect.HueSaturationFilter
import welsaren.effect3.PatternGenerator
import app.bookmarks.ConfigHolder
import app.util.FileUtils
import kotlin.jdk7.AutoCloseableKt

/**
 * Holds only the selector builder whose model it updates, so repeated run calls share nothing but
 * what the builder and the static helpers hold.
 */
internal class BookmarkSelectorListener(private val bookmarksSelectorBuilder: SelectorBuilder) : ViewAction {

    // Control flow is flattened into string-keyed states
    override fun run(view: View?, selected: Boolean) {
        // The starting state comes from a helper call, so the first branch is not fixed by this
        // method, and every later state is likewise whatever the chosen branch returns.
        var state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e8\u06e5")
        // The loop ends only by return, either in state 1749676 or in the else branch for any
        // number that no case matches.
        while (true) {
            state = when (state) {
                1737818 -> {
                    Engine.LoadStatus.`_ۤ۫ۗ`()
                    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e2\u06d6")
                }
                1739967 -> {
                    // This is the one step that changes the builder. It runs only when the flow
                    // reaches state 1739967, and the state after it comes from the same helper
                    // used elsewhere.
                    bookmarksSelectorBuilder.updateModel()
                    DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06e2\u06ec")
                }
                1741295 -> if (PatternGenerator.Registry.position() < 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e2\u06d6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06dc")
                }
                1743518 -> if (!ConfigHolder.Defaults.isLoaded()) {
                    TextDelegate.`_ۤ۫ۛ`("\u06d9\u06eb\u06e1")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e4\u06da\u06d9")
                }
                // The caller's selected flag decides between two successor states, so the same
                // starting state can lead to different paths for selected and unselected views.
                1743683 -> if (selected) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06df\u06e6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06e2\u06ec")
                }
                1747499 -> if (HueSaturationFilter.Strings.count() >= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e4\u06ec")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e0\u06d7")
                }
                1749676 -> return
                1751329 -> if (PatternGenerator.Registry.position() >= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e4\u06ec")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06dc\u06db\u06e2")
                }
                1751331 -> if (R.layout.`_ۤۧ۬` <= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e2\u06d6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e6\u06d6")
                }
                1751896 -> if (FileUtils.openCount <= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e2\u06d6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e0\u06d7")
                }
                1753622 -> if (WheelOptions.`_ۤۚۤ`() != 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06d9\u06eb\u06e1")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e4\u06ec\u06e0")
                }
                1753699 -> if (androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e2\u06d6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06da\u06e5")
                }
                1754398 -> if (AutoCloseableKt.`_ۛۜۙ`() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06dc")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06da\u06d7")
                }
                1754445 -> {
                    // The ticker is called before the version is tested, so this state has a side
                    // effect that the otherwise identical state 1755504 lacks.
                    PerPixelTimeEstimator.Ticker.tick()
                    if (ConfigHolder.Defaults.version <= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06dc")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06d9\u06eb\u06e1")
                    }
                }
                1755504 -> if (ConfigHolder.Defaults.version <= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06dc")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e1\u06e7")
                }
                1758503 -> if (androidx.legacy.coreui.R.drawable.`_ۙۨۛ` >= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06d9\u06eb\u06e1")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06dc\u06d6\u06d8")
                }
                1759203 -> if (FileUtils.openCount <= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06dc")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06eb\u06e8\u06e4")
                }
                else -> {
                    // Any unmatched state ends the method here after one more isLoaded call, whose
                    // result is discarded.
                    ConfigHolder.Defaults.isLoaded()
                    return
                }
            }
        }
    }
}
