/*
 * Binds one named argument of an EffectParams object to a float selector, pushing selector values
 * into an encoded parameter summary and into a filter model. Each method runs as a loop over
 * integer states, where every branch works out the next state through the string-keyed helpers on
 * TextDelegate and DisplayImageOptions. Locals set in earlier states are read in later ones. The
 * companion table of shorts is shared by both methods, which pass slices of it with integer keys
 * to helper calls. The constructor hands the selector fields straight to FloatSelector and keeps
 * the rest as internal properties.
 */
package com.solrerex.prozs.ui

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.R
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.util.SelectorBuilder
import com.nostra13.universalimageloader.core.DisplayImageOptions
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import app.bookmarks.ValueWrapper
import welsaren.program3.ColorBlendFilter
import welsaren.program3.ColorMatrixProgram
import welsaren.effect.HueSaturationFilter
import welsaren.effect.PaletteFilter
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import welsaren.effect5.IntensityFilter
import app.filter.PatternEffect
import welsaren.effect3.SolrerexProgram
import welsaren.effect3.PatternGenerator
import app.usage.EncodedSummary
import app.usage.FilterModel
import app.util.FileUtils
import app.util.Settings
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * Of the stored properties, only filter and argName are read by the methods here, and the five
 * selector arguments go to the superclass constructor as they are.
 */
class FilterArgModifier internal constructor(
    internal val filter: EffectParams,
    internal val argName: String,
    internal val size: Float,
    internal val min: Float,
    internal val max: Float,
    internal val name: String,
    selectorValue: Float,
    selectorMin: Float,
    selectorMax: Float,
    selectorTitle: String,
    selectorFormat: String,
) : SelectorBuilder.FloatSelector(selectorValue, selectorMin, selectorMax, selectorTitle, selectorFormat) {

    /**
     * Runs while the object is built. A state of 1754618 makes construction fail with a
     * RuntimeException after flushing settings, while any unmatched state leaves the loop and lets
     * construction complete.
     */
    init {
        // Control flow is flattened into string-keyed states
        var state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06e8\u06e2")
        while (true) {
            state = when (state) {
                1741789 -> {
                    CursorWindowCompat.`_۟ۢۢ`()
                    if (IntensityFilter.Level.value() >= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e7\u06da")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d7\u06e0")
                    }
                }
                1743716 -> {
                    ColorMatrixProgram.Cache.clear()
                    if (PatternGenerator.Registry.position() < 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d7\u06e0")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06da\u06dc\u06df")
                    }
                }
                1746440 -> {
                    PerPixelTimeEstimator.Ticker.tick()
                    if (MediaMetadataCompatApi21.Builder.`_۬ۗۦ` <= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e7\u06da")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e6\u06db\u06eb")
                    }
                }
                1747930 -> if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۧ۟ۛ` <= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06dc\u06dc\u06e4")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06df\u06df")
                }
                1753302 -> {
                    FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()
                    TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e7\u06da")
                }
                1754618 -> {
                    Settings.Store.flush()
                    androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`()
                    throw RuntimeException()
                }
                else -> break
            }
        }
    }

    /**
     * Writes into parameters with one assign call built from data, offset, length and key, which
     * earlier states fill in. The assignment happens only in the else branch, and state 1743642
     * returns without assigning.
     */
    override fun modifyParameters(parameters: EncodedSummary, x: Float) {
        // These locals carry values between states. If the else branch is reached before they are
        // set, it passes null data with zero offset, length and key.
        var data: ShortArray? = null
        var offset = 0
        var length = 0
        var source: ShortArray? = null
        var seed: Short = 0
        var square = 0
        var key = 0
        var state = TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e6\u06e5")
        while (true) {
            state = when (state) {
                1739250 -> {
                    // States 1739250 and 1743654 set different key constants and then continue
                    // through the same helper key, so whichever of them runs last fixes the key
                    // used in the final call.
                    key = 21081
                    DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06e0\u06e8")
                }
                1741194 -> {
                    // Reads element 6 of the table, which is in range because the table holds 17
                    // entries. The !! throws if this state runs before state 1752228 has set
                    // source.
                    val element = source!![6]
                    if (ColorBlendFilter.Mode.active) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e6\u06db\u06e6")
                    } else {
                        seed = element
                        DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e7\u06d7")
                    }
                }
                // With seed s, square is (s + 895)², so the left side is s² − 1790s + 801025 = (s
                // − 895)², which is never negative, so the first string is always chosen. For s =
                // 0 it is 801025 − 0. The Short range keeps both terms well inside Int, so
                // overflow cannot change this.
                1742725 -> TextDelegate.`_ۤ۫ۛ`(if (square - seed * 3580 >= 0) "\u06d7\u06e7\u06e2" else "\u06dc\u06da\u06e4")
                1743642 -> {
                    R.style.`_ۡۘۜ`()
                    MemorySizeCalculator.`_ۨ۫۟`()
                    return
                }
                1743654 -> {
                    key = 26708
                    DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06e0\u06e8")
                }
                1743844 -> if (R.style.`_ۡۗ۠`) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e6\u06db\u06e6")
                } else {
                    // Offset 7 with length 10 covers indices 7 through 16, which are the last ten
                    // entries of the 17-entry table.
                    offset = 7
                    length = 10
                    data = table
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06d6\u06da")
                }
                1746492 -> if (ColorBlendFilter.Mode.current() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e6\u06d7")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e7\u06eb\u06da")
                }
                1747857 -> if (PerPixelTimeEstimator.Ticker.ticks <= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e1\u06da\u06e4")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e8\u06e6")
                }
                1748459 -> {
                    androidx.vectordrawable.R.layout.`ۥۡۙ`()
                    TextDelegate.`_ۤ۫ۛ`("\u06dc\u06da\u06d8")
                }
                1752228 -> if (PaletteFilter.Swatches.count() != 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e6\u06db\u06e6")
                } else {
                    source = table
                    TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e8\u06d9")
                }
                1753297 -> if (!DisplayImageOptions.`ۦۚۘ`()) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e1\u06da\u06e4")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e6\u06d7")
                }
                1754598 -> if (UIntKt.`_ۤۛۧ` != 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e6\u06db\u06e6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d8\u06e5")
                }
                1754661 -> {
                    GlowEffect.Radius.update()
                    if (IntentCompat.`_ۤۛۢ`() < 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06dc\u06da\u06d8")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e1\u06da\u06e4")
                    }
                }
                1754742 -> if (PapProgram.Status.compiled) {
                    TextDelegate.`_ۤ۫ۛ`("\u06dc\u06da\u06d8")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e5\u06d8\u06d7")
                }
                1755576 -> {
                    // Adding an Int to a Short promotes to Int, so base and product are Int
                    // values. The product is kept in square only on the else path.
                    val base = seed + 895
                    val product = base * base
                    if (IntentCompat.`_ۚۜۚ`) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e6\u06db\u06e6")
                    } else {
                        square = product
                        TextDelegate.`_ۤ۫ۛ`("\u06db\u06db\u06e5")
                    }
                }
                1758969 -> if (IntentCompat.`_ۤۛۢ`() >= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e8\u06e6")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e6\u06db")
                }
                1759172 -> if (AutoCloseableKt.`_ۛۜۤ` <= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e6\u06db\u06e6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d9\u06d6")
                }
                1759393 -> if (!SolrerexProgram.Status.isReady()) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e8\u06e6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06df\u06d7")
                }
                else -> {
                    // The slice and key picked in earlier states go to the helper here, and its
                    // result is assigned into parameters before the method returns.
                    PatternEffect.Params.assign(parameters, Boxing.`_ۜۡ۫`(data, offset, length, key))
                    return
                }
            }
        }
    }

    /**
     * Builds an argument value from x and sends it to the filter asynchronously, with the priority
     * map chosen from priority. The setArgAsync call in state 1738791 is the only place that sends
     * it, and state 1752610 returns without sending.
     */
    override fun modifyModel(model: FilterModel, x: Float, priority: Int) {
        var label: String? = null
        var target: EffectParams? = null
        var argKey: String? = null
        var value: EffectParams? = null
        var priorityMap: HashMap<String, Any>? = null
        var data: ShortArray? = null
        var first: Short = 0
        var factor = 0
        var bound = 0
        var step = 0
        var key = 0
        var state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06d7\u06dc")
        while (true) {
            state = when (state) {
                1738791 -> {
                    // The !! throws if this state runs before state 1747084 has stored filter in
                    // target. argKey, value and priorityMap are passed as they stand, which is
                    // null for any whose state did not run.
                    target!!.setArgAsync(argKey, value, priorityMap)
                    return
                }
                1738794 -> {
                    // States 1738794 and 1759579 differ only in which priority map they store, and
                    // both then continue through the same helper key.
                    priorityMap = FragmentMain.SELECTOR_PRIORITY_0
                    TextDelegate.`_ۤ۫ۛ`("\u06d7\u06d8\u06e8")
                }
                1738856 -> {
                    // A priority of 0 and any other value lead to different next states. x reaches
                    // the filter only through this ValueWrapper.
                    argKey = argName
                    value = ValueWrapper(androidx.viewpager.R.integer.`_ۢۖۘ`(x))
                    DisplayImageOptions.`_۠ۙۘ`(if (priority == 0) "\u06d7\u06d8\u06eb" else "\u06ec\u06ec\u06db")
                }
                1739831 -> {
                    key = 54158
                    TextDelegate.`_ۤ۫ۛ`("\u06da\u06d8\u06e1")
                }
                1740221 -> if (PatternEffect.Params.revision() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06da\u06d6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06d8\u06d9")
                }
                1740757 -> if (TextDelegate.`_ۢۙۥ` != 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e4\u06e1")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06eb\u06e0\u06df")
                }
                1741667 -> {
                    // Takes five entries starting at index 1 of the table, using the current key,
                    // which is one of the constants set in states 1739831 or 1747891. The result
                    // becomes label only on the else path.
                    val decoded = HueSaturationFilter.Strings.decode(table, 1, 5, key)
                    if (Boxing.`_ۨۨۖ` >= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06eb\u06e0\u06df")
                    } else {
                        label = decoded
                        TextDelegate.`_ۤ۫ۛ`("\u06df\u06ec\u06d9")
                    }
                }
                1741765 -> {
                    PerPixelTimeEstimator.Ticker.tick()
                    FileUtils.sync()
                    TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e4\u06e1")
                }
                1744189 -> {
                    PerPixelTimeEstimator.Ticker.tick()
                    if (IntentCompat.`_ۤۛۢ`() < 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06da\u06db\u06e6")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06da\u06d6")
                    }
                }
                1747084 -> {
                    // label is still null here unless state 1741667 stored it earlier. target is
                    // assigned only after this helper call.
                    androidx.vectordrawable.R.layout.`_۠ۗۦ`(model, label)
                    val current = filter
                    if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e4\u06e1")
                    } else {
                        target = current
                        TextDelegate.`_ۤ۫ۛ`("\u06d7\u06da\u06eb")
                    }
                }
                1747499 -> if (TextDelegate.`_ۢ۫ۧ`() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06eb\u06ec")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e7\u06d6\u06e7")
                }
                1747520 -> {
                    // Reads table entry 0. The !! throws if state 1753447 has not yet stored the
                    // table in data.
                    val head = data!![0]
                    if (UIntKt.`_ۢ۟ۧ`() != 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06eb\u06ec")
                    } else {
                        first = head
                        factor = 2
                        DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e0\u06eb")
                    }
                }
                1747891 -> {
                    key = 10518
                    TextDelegate.`_ۤ۫ۛ`("\u06da\u06d8\u06e1")
                }
                1752610 -> {
                    NotificationCompat.`_ۢۦۛ`()
                    com.solrerex.app.R.or.reset()
                    return
                }
                1753447 -> if (TextDelegate.`_ۢ۫ۧ`() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06eb\u06ec")
                } else {
                    data = table
                    TextDelegate.`_ۤ۫ۛ`("\u06e0\u06db\u06db")
                }
                1754104 -> if (!MemorySizeCalculator.`_ۨ۫۟`()) {
                    TextDelegate.`_ۤ۫ۛ`("\u06eb\u06e0\u06df")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e7\u06ec")
                }
                1754124 -> if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06da\u06d6")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06da\u06e5")
                }
                1754418 -> {
                    // With first = f and factor 2, bound becomes 2f + 1, and step is set to 1 for
                    // the test in the else branch.
                    val product = first * factor + 1
                    if (!FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06da\u06db\u06e6")
                    } else {
                        bound = product
                        step = 1
                        DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06d9\u06e2")
                    }
                }
                1757996 -> if (IntensityFilter.Level.value() >= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06da\u06db\u06e6")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e6\u06e0\u06e1")
                }
                1758250 -> if (TextDelegate.`_ۢ۫ۧ`() == 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e4\u06e1")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06da\u06db\u06e6")
                }
                1759579 -> {
                    priorityMap = FragmentMain.SELECTOR_PRIORITY_1
                    TextDelegate.`_ۤ۫ۛ`("\u06d7\u06d8\u06e8")
                }
                else -> {
                    // With step 1 and bound 2f + 1, sum² − bound = (f + 1)² − (2f + 1) = f², which
                    // is never negative, so the first string is picked for the values these states
                    // set. For f = 3 this is 16 − 7 = 9. The Short range rules out Int overflow.
                    // This branch also runs for any unmatched state, using whatever first, step
                    // and bound hold at that point.
                    val sum = first + step
                    if (sum * sum - bound >= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06db\u06da")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e0\u06e7\u06da")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Seventeen shorts read by position. modifyModel uses entry 0 directly and entries 1 to 5
         * as a helper slice. modifyParameters uses entry 6 as a seed and entries 7 to 16 as the
         * slice passed with its key.
         */
        private val table = shortArrayOf(6610, -11293, -11295, -11286, -11285, -11294, 874, 21033, 21048, 21035, 21048, 21044, 21052, 21037, 21052, 21035, 21034)
    }
}
