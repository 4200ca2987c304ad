/*
 * Computes a Float for an animated property from a keyframe's start value, end value and progress,
 * then adds an offset. getValue reads startValue, endValue and interpolatedKeyframeProgress from
 * the frame info and passes them to a helper. It then adds whatever getOffset returns and boxes
 * the sum. getOffset returns the inherited value or null, or throws an IllegalArgumentException
 * whose message is built from the companion's short table. In both methods a while loop runs a
 * when over an Int state: each branch does one step, keeps its result in a local declared before
 * the loop and picks the next state, so those locals carry data from one iteration to the next.
 */
package com.airbnb.lottie.value

import android.support.v4.media.MediaMetadataCompatApi21

import androidx.asynclayoutinflater.R
import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

import app.util.FileUtils
import app.util.Settings
import app.filter.PatternEffect
import app.core.media.effect.transform.TransformEffect
import welsaren.program3.ColorMatrixProgram

/**
 * Open so a subclass can override getOffset, which getValue calls with the same frame info; the
 * LottieValueCallback type argument makes every value a Float.
 */
open class LottieRelativeFloatValueCallback : LottieValueCallback<Float> {

    /**
     * Leaves the inherited value at the LottieValueCallback default of null, so getOffset's value
     * != null test fails until a value is set.
     */
    constructor()

    /**
     * Stores initialValue as the inherited value, which is what getOffset can return as the
     * offset.
     */
    constructor(initialValue: Float?) : super(initialValue)

    override fun getValue(frameInfo: LottieFrameInfo<Float>?): Float? {
        // Every intermediate lives outside the loop because each step runs in its own iteration:
        // startValue is read in one branch, cast in another and unboxed in a third before it
        // reaches the helper as start.
        var startObject: Any? = null
        var startBoxed: Float? = null
        var start = 0.0f
        var endObject: Any? = null
        var endBoxed: Float? = null
        var end = 0.0f
        var progress = 0.0f
        var interpolated = 0.0f
        var offset: Float? = null
        // Flattened control flow: each state number is derived from an encoded key string.
        var state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d6\u06d9")
        // The loop ends only through one of two returns: the boxed sum in the final step, or null
        // from the else branch for any state number not listed.
        while (true) {
            state = when (state) {
                1738069 -> {
                    // frameInfo!! throws NullPointerException when no frame info is passed, and so
                    // does each later branch that reads it.
                    val startValue: Any? = frameInfo!!.startValue
                    if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e7\u06e5")
                    } else {
                        val next = TextDelegate.`_ۤ۫ۛ`("\u06da\u06dc\u06e6")
                        // The read value is stored only on the path whose helper call gives the
                        // next state; the other path discards it.
                        startObject = startValue
                        next
                    }
                }
                1738844 -> {
                    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()
                    if (SimpleArrayMap.`_ۛۢۘ` < 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06d6\u06ec\u06eb")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e7\u06e5")
                    }
                }
                1738877 -> {
                    // The end value is unboxed in the same step that reads the progress, so end
                    // and progress are assigned together before the helper uses them.
                    val endFloat = PatternEffect.Factory.unbox(endBoxed)
                    val keyframeProgress = frameInfo!!.interpolatedKeyframeProgress
                    if (UIntKt.`_ۢ۟ۧ`() != 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06da\u06df")
                    } else {
                        val next = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06eb\u06db")
                        progress = keyframeProgress
                        end = endFloat
                        next
                    }
                }
                1739751 -> if (!FileUtils.isReady()) {
                    TextDelegate.`_ۤ۫ۛ`("\u06d6\u06ec\u06eb")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e0\u06e5")
                }
                1741205 -> if (PatternEffect.Factory.mode() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06da\u06df")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e0\u06df")
                }
                1741796 -> {
                    // The nullable cast lets a null startValue through but throws
                    // ClassCastException if the frame holds some other type.
                    val cast = startObject as Float?
                    if (androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                        TextDelegate.`_ۤ۫ۛ`("\u06d8\u06d8\u06e7")
                    } else {
                        val next = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06da\u06d7")
                        startBoxed = cast
                        next
                    }
                }
                1747560 -> if (ParallelFlowable.`_ۨۖۥ` >= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06da\u06df")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e8\u06e4")
                }
                1748324 -> if (Boxing.`_ۨۨۖ` >= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06d6\u06ec\u06eb")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e0\u06dc\u06e4")
                }
                1748446 -> {
                    // The start value is unboxed here and stored in start in the same step that
                    // stores endObject.
                    val startFloat = PatternEffect.Factory.unbox(startBoxed)
                    val endValue: Any? = frameInfo!!.endValue
                    if (androidx.viewpager.R.integer.`_ۤۤۖ`) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06da\u06df")
                    } else {
                        val next = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e1\u06e1")
                        endObject = endValue
                        start = startFloat
                        next
                    }
                }
                1751556 -> {
                    // Same cast rule as for the start value: null passes, a value that is not a
                    // Float throws.
                    val cast = endObject as Float?
                    if (SafePublicationLazyImpl.Companion.`_ۛ۟۬`() != 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06d8\u06d8\u06e7")
                    } else {
                        val next = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06db\u06e1")
                        endBoxed = cast
                        next
                    }
                }
                1752490 -> if (Engine.LoadStatus.`_۫ۜۤ` >= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e7\u06e5")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06da\u06df")
                }
                // getOffset returns Float?, so the offset goes through a helper to become a
                // primitive; it is added to interpolated and the sum is boxed as the callback
                // result.
                1753327 -> return ColorMatrixProgram.Factory.box(interpolated + androidx.vectordrawable.R.layout.`ۦ۫ۨ`(offset))
                1753782 -> {
                    // start, end and progress, all set by earlier steps, go to a helper; its Float
                    // result becomes interpolated, the base to which the offset is added.
                    val lerp = Engine.LoadStatus.`_ۖ۬۟`(start, end, progress)
                    if (!com.solrerex.app.R.flags.enabled) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06da\u06df")
                    } else {
                        val next = DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06eb\u06d6")
                        interpolated = lerp
                        next
                    }
                }
                1754629 -> {
                    androidx.drawerlayout.R.string.`_۬ۚۗ`()
                    androidx.drawerlayout.R.string.`_۬ۚۗ`()
                    TextDelegate.`_ۤ۫ۛ`("\u06d6\u06ec\u06eb")
                }
                1758582 -> {
                    // The offset comes from the overridable getOffset with the same frameInfo, so
                    // a subclass can change the added amount without touching the interpolation.
                    val frameOffset = getOffset(frameInfo)
                    if (androidx.legacy.coreui.R.drawable.`_ۙۨۛ` >= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06d6\u06ec\u06eb")
                    } else {
                        val next = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06dc\u06e5")
                        offset = frameOffset
                        next
                    }
                }
                else -> {
                    // Reached for any state number not matched above; after two helper calls the
                    // method gives null instead of a value.
                    com.solrerex.app.R.flags.refresh()
                    MediaMetadataCompatApi21.Builder.`_ۙۢۦ`()
                    return null
                }
            }
        }
    }

    /**
     * Gives the inherited value, null, or an IllegalArgumentException, depending on the path the
     * states take.
     */
    open fun getOffset(frameInfo: LottieFrameInfo<Float>?): Float? {
        // key is one of two constants passed to the message helper; table, head, headSquared,
        // seed, doubled and bias feed a single Int comparison.
        var key = 0
        var table: ShortArray? = null
        var head: Short = 0
        var headSquared = 0
        var seed = 0
        var doubled = 0
        var bias = 0
        // Flattened control flow: each state number is derived from an encoded key string.
        var state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06d9\u06da")
        while (true) {
            state = when (state) {
                1737760 -> if (!DisplayImageOptions.`ۦۚۘ`()) {
                    TextDelegate.`_ۤ۫ۛ`("\u06eb\u06ec\u06e2")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06df\u06e8\u06df")
                }
                1737849 -> {
                    // key is 1901 here and 51258 in another branch; the message helper receives
                    // whichever was assigned last before the throwing step.
                    key = 1901
                    DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d9\u06ec")
                }
                1738286 -> if (!Engine.LoadStatus.`_ۤ۫ۗ`()) {
                    TextDelegate.`_ۤ۫ۛ`("\u06d6\u06d6\u06e0")
                } else {
                    val next = TextDelegate.`_ۤ۫ۛ`("\u06df\u06eb\u06ec")
                    bias = 17723
                    next
                }
                1740205 -> {
                    FileUtils.isReady()
                    ContractBuilderKt.`_ۧۨۜ`()
                    // One of the two null results; the other paths either return value or throw.
                    return null
                }
                1742569 -> if (!R.color.`_ۖۧۡ`) {
                    TextDelegate.`_ۤ۫ۛ`("\u06eb\u06ec\u06e2")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e7\u06d7")
                }
                // Branches on whether the inherited value has been set, for example by the
                // one-argument constructor with a non-null Float.
                1746514 -> DisplayImageOptions.`_۠ۙۘ`(if (value != null) "\u06e7\u06e5\u06e1" else "\u06df\u06e5\u06e4")
                1746878 -> {
                    val data = TABLE
                    if (AutoCloseableKt.`_ۛۜۙ`() != 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06eb\u06ec\u06e2")
                    } else {
                        if (androidx.drawerlayout.R.string.`_۬ۚۗ`() == 0) {
                            // The message is built from TABLE with the arguments 1, 89 and key,
                            // and it is thrown only when the preceding helper call returns 0.
                            val message = AutoCloseableKt.`_ۖ۟ۛ`(data, 1, 89, key)
                            throw IllegalArgumentException(message)
                        }
                        DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06eb\u06e0")
                    }
                }
                1746966 -> if (!Settings.Flags.enabled) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e7\u06dc")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06eb\u06ec\u06e2")
                }
                1747072 -> {
                    // head is a Short and bias an Int, so the sum and its square are Int
                    // arithmetic, which wraps silently on overflow.
                    val sum = head + bias
                    if (doubled - sum * sum >= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d9\u06dc")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e8\u06e6\u06ec")
                    }
                }
                1747397 -> {
                    // doubled ends up as twice the sum of head squared and seed, and a later step
                    // compares it against the square of head plus bias.
                    val sum = headSquared + seed
                    val twice = sum + sum
                    if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06eb\u06e0")
                    } else {
                        val next = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e7\u06df")
                        doubled = twice
                        next
                    }
                }
                1749384 -> {
                    val data = TABLE
                    if (!TransformEffect.Config.isActive()) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06eb\u06e0")
                    } else {
                        val next = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06d6\u06e4")
                        table = data
                        next
                    }
                }
                1752262 -> if (FileUtils.level <= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06df\u06e8\u06df")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06dc\u06d7")
                }
                1752693 -> {
                    // table!! throws NullPointerException if this step runs before the one that
                    // copies TABLE into table. The Short product widens to Int.
                    val first = table!![0]
                    val square = first * first
                    if (!com.bumptech.glide.R.style.`_ۤۡ۟`()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06df\u06e8\u06df")
                    } else {
                        val next = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06eb\u06d6")
                        headSquared = square
                        head = first
                        next
                    }
                }
                1753787 -> {
                    R.layout.`_ۗۤۙ`()
                    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()
                    DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e7\u06dc")
                }
                // Returns the inherited value unchanged, which may be the constructor's
                // initialValue.
                1754563 -> return value
                1755566 -> {
                    key = 51258
                    DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d9\u06ec")
                }
                1758625 -> {
                    UIntKt.`_ۢ۟ۧ`()
                    if (SafePublicationLazyImpl.Companion.`_۬ۤۡ` <= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e7\u06dc")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06eb\u06e0")
                    }
                }
                1759079 -> if (CursorWindowCompat.`_۟ۢۢ`() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06eb\u06e0")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e2\u06d9\u06df")
                }
                else -> if (!MemorySizeCalculator.`_ۨ۫۟`()) {
                    TextDelegate.`_ۤ۫ۛ`("\u06d6\u06d6\u06e0")
                } else {
                    val next = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06d7\u06dc")
                    // seed is fixed at 314104729 and combined with head squared in the doubling
                    // step.
                    seed = 314104729
                    next
                }
            }
        }
    }

    /**
     * Private so TABLE is visible only here; getOffset reads it in two steps, one taking element 0
     * for arithmetic and one passing the whole array to the message helper.
     */
    private companion object {
        // Encoded text for the exception thrown by getOffset.
        private val TABLE = shortArrayOf(3147, 1844, 1794, 1816, 1869, 1792, 1816, 1822, 1817, 1869, 1821, 1823, 1794, 1819, 1796, 1801, 1800, 1869, 1804, 1869, 1822, 1817, 1804, 1817, 1796, 1806, 1869, 1819, 1804, 1793, 1816, 1800, 1869, 1796, 1795, 1869, 1817, 1797, 1800, 1869, 1806, 1794, 1795, 1822, 1817, 1823, 1816, 1806, 1817, 1794, 1823,

            1869, 1857, 1869, 1806, 1804, 1793, 1793, 1869, 1822, 1800, 1817, 1851, 1804, 1793, 1816, 1800, 1857, 1869, 1794, 1823, 1869, 1794, 1819, 1800, 1823, 1823, 1796, 1801, 1800, 1869, 1802, 1800, 1817, 1851, 1804, 1793, 1816, 1800, 1859
        )
    }
}
