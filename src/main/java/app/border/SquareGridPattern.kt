/*
 * Supplies the text that a ShaderCodeBuilder asks for through getInsideCode, and the display name
 * of the square-grid shape. getInsideCode decodes that text from one table of shorts held in the
 * companion object. It runs a loop of numbered states. Each state does one step, then turns a
 * marker string into the next state's id. Along the way it sets a checksum, decodes a short key,
 * registers that key with args, and returns either a longer decoded string or null. All working
 * values are locals, so calls share no mutable state.
 */
package app.border

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.vectordrawable.R

import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import java.util.HashMap

import app.util.Tuning.TuningTable
import app.bookmarks.Codecs.ByteDecoder
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.util.Flags
import app.bookmarks.support.FeatureFlags
import app.bookmarks.support.Hooks
import app.filter.PatternEffect
import app.effects.glow.GlowGuard
import app.effects.glow.ShaderCodeBuilder
import app.effects.glow.ShapeType
import app.effects.glow.PapProgram
import welsaren.effect5.IntensityFilter

/**
 * One instance serves both the inside code and the name. Neither method reads or writes instance
 * fields.
 */
class SquareGridPattern : ShaderCodeBuilder() {
    private companion object {
        /**
         * The single source table for every decode in getInsideCode. States that need it copy the
         * reference into a payload variable together with their own start index and length, so the
         * same array yields several distinct pieces.
         */
        private val encodedData = shortArrayOf(
            5545, -25987, -26002, -25989, -26001, -25991, -26006, -25987, -26000,
            -26017, -25997, -25998, -26008, -25991, -26012, -26008, -26090, -26052, -26052, -26052, -26052, -26052,
            -26052, -26052, -26052, -26052, -26052, -26052, -26052, -25990, -26000, -25997, -25987, -26008, -26052,
            -26030, -26052, -26079, -26052, -26007, -26045, -26017, -25997, -26007, -25998, -26008, -26073, -26090,
            -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -25990,
            -26000, -25997, -25987, -26008, -26052, -25995, -25998, -26001, -25995, -25992, -25991, -26052, -26079,
            -26052, -26068, -26062, -26068, -26073, -26090, -26052, -26052, -26052, -26052, -26052, -26052, -26052,
            -26052, -26052, -26052, -26052, -26052, -25995, -25990, -26052, -26060, -25987, -25986, -26001, -26060,
            -26007, -26062, -26012, -26059, -26080, -26079, -26067, -26062, -26068, -26052, -26054, -26054, -26052,
            -25987, -25986, -26001, -26060, -26007, -26062, -26011, -26059, -26080, -26079, -26067, -26062, -26068,
            -26059, -26052, -26009, -26090, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052,
            -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26006, -25991, -25985, -26066, -26052, -26006,
            -26052, -26079, -26052, -25990, -26002, -25987, -25985, -26008, -26060, -26060, -26007, -26057, -26067,
            -26062, -26068, -26059, -26058, -26030, -26061, -26066, -26062, -26068, -26059, -26058, -26066, -26062,
            -26068, -26063, -26067, -26062, -26068, -26073, -26090, -26052, -26052, -26052, -26052, -26052, -26052,
            -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -25990, -26000, -25997,
            -25987, -26008, -26052, -26008, -26052, -26079, -26052, -26067, -26062, -26068, -26063, -26007, -26045,
            -26040, -25996, -25995, -25985, -25993, -25998, -25991, -26001, -26001, -26058, -26068, -26062, -26068,
            -26067, -26073, -26090, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052,
            -26052, -26052, -26052, -26052, -26052, -26052, -25995, -25998, -26001, -25995, -25992, -25991, -26052,
            -26079, -26052, -25987, -25986, -26001, -26060, -26006, -26062, -26012, -26059, -26078, -26008, -26052,
            -26016, -26016, -26052, -25987, -25986, -26001, -26060, -26006, -26062, -26011, -26059, -26078, -26008,
            -26052, -26077, -26052, -26068, -26062, -26068, -26052, -26074, -26052, -26067, -26062, -26068, -26073,
            -26090, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052,
            -26015, -26090, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052,
            -26052, -26002, -25991, -26008, -26007, -26002, -25998, -26052, -26006, -25991, -25985, -26072, -26060,
            -26068, -26062, -26068, -26064, -26052, -26068, -26062, -26068, -26064, -26052, -26068, -26062, -26068,
            -26064, -26052, -25995, -25998, -26001, -25995, -25992, -25991, -26059, -26073, -26090, -26052, -26052,
            -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052, -26052
        )
    }

    /**
     * Returns the decoded inside code, or null after the exit hook has run. args is only passed on
     * to PatternEffect.Factory.register together with the decoded key. evalContext is only handed
     * to the call in state 1738066.
     */
    override fun getInsideCode(
        args: HashMap<String, DigestValue>,
        evalContext: ImageTransformTask
    ): String? {
        // Stays null until state 1741016 stores the decoded text here. State 1743036 then
        // registers whatever this holds, so reaching that state first would register null.
        var argKey: String? = null
        var decoded: ShortArray? = null
        // seed, factor and offset feed the check in the else branch. seed comes from the first
        // table element and factor is 2.
        var seed: Short = 0
        var factor = 0
        var squared = 0
        var offset = 0
        // Every decode call receives this value. Two states set it to different constants before
        // jumping to the same marker, so the path taken decides which value the decoders see.
        var checksum = 0
        var payload1: ShortArray? = null
        var offset1 = 0
        var count1 = 0
        var payload2: ShortArray? = null
        var count2 = 0
        var payload3: ShortArray? = null
        // Flattened control flow: each marker string is turned into the id of the next state.
        var state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06d7\u06dc")
        // Only two exits exist, the returns in states 1743557 and 1752620. Every other state must
        // assign state, or the loop repeats the same branch forever.
        while (true) {
            when (state) {
                // Decodes count2 (5) entries of payload2 with the fixed argument 11 and the
                // current checksum, and passes the result along with evalContext.
                1738066 -> {
                    R.layout.`_۠ۗۦ`(evalContext, TuningTable.decodeChars(payload2, count2, 11, checksum))
                    state = if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۧ۟ۛ` <= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d8\u06e1")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e5\u06df")
                    }
                }
                // The read uses !!, so decoded must already hold the table from state 1739673.
                // Otherwise this throws a NullPointerException.
                1738726 -> {
                    val first = decoded!![0]
                    if (ParallelFlowable.`_ۨۖۥ` >= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06e6\u06e8")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e7\u06e5")
                        seed = first
                        factor = 2
                    }
                }
                // Exposes the shared table as decoded only on the branch where
                // Flags.Counters.openFlag is zero. The other branch leaves decoded null.
                1739673 -> {
                    val table = encodedData
                    if (Flags.Counters.openFlag != 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06eb\u06da")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06d6\u06e5")
                        decoded = table
                    }
                }
                1739709 -> {
                    state = if (com.solrerex.app.R.checkCount() <= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06dc\u06eb\u06eb")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06d6\u06d7")
                    }
                }
                // Decodes four entries of payload1 starting at index 1 under checksum. The result
                // becomes argKey only when the callback check returns true.
                1741016 -> {
                    val text = R.layout.`_ۤۚۛ`(payload1, offset1, count1, checksum)
                    if (!FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06eb\u06da")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06e5\u06e6")
                        argKey = text
                    }
                }
                // Registers args with the key decoded earlier, then sets payload2 to the table and
                // count2 to 5 for the decode in state 1738066.
                1743036 -> {
                    PatternEffect.Factory.register(args, argKey)
                    val table = encodedData
                    if (!GlowGuard.Probe.isSet()) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06eb\u06eb")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e0\u06dc")
                        payload2 = table
                        count2 = 5
                    }
                }
                1743557 -> {
                    // Final success exit. Decodes from payload3 with the fixed arguments 16 and
                    // 354 and the current checksum. payload3 must have been set in state 1749756
                    // first.
                    return ByteDecoder.decode(payload3, 16, 354, checksum)
                }
                1744188 -> {
                    androidx.legacy.coreui.R.drawable.`_ۜ۟۠`()
                    TextDelegate.`_ۢ۫ۧ`()
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e4\u06eb")
                }
                1746472 -> {
                    PapProgram.Loader.init()
                    state = if (androidx.legacy.coreui.R.drawable.`_ۙۨۛ` >= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e4\u06eb")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06eb\u06da")
                    }
                }
                1746913 -> {
                    state = if (NotificationCompat.`_ۧۚۛ`) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e4\u06eb")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d8\u06e1")
                    }
                }
                // Both this state and 1749757 continue to the same marker, differing only in the
                // checksum they leave behind (2527 here, 39452 there).
                1747920 -> {
                    checksum = 2527
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06ec\u06e6")
                }
                1748976 -> {
                    R.layout.`ۥۡۙ`()
                    state = if (MemorySizeCalculator.`_ۨ۫۟`()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e4\u06eb")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06dc\u06eb\u06eb")
                    }
                }
                1749756 -> {
                    val table = encodedData
                    if (!androidx.legacy.coreui.R.drawable.`_ۜ۟۠`()) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06e6\u06e8")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06d7\u06e0")
                        payload3 = table
                    }
                }
                1749757 -> {
                    checksum = 39452
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06ec\u06e6")
                }
                // Failure exit. The exit hook runs first, and then the caller receives null
                // instead of inside code.
                1752620 -> {
                    Hooks.Exit.run()
                    return null
                }
                // Sets offset to 1, which the else branch adds to seed before squaring.
                1752707 -> {
                    if (PathInterpolatorCompat.`_ۡۗۦ`() != 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d8\u06e1")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06d9\u06e6")
                        offset = 1
                    }
                }
                // Prepares the short-key decode. It uses the same table as every other state, read
                // from index 1 for 4 entries.
                1753824 -> {
                    val table = encodedData
                    if (androidx.fragment.R.style.`_ۡۗ۠`) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06eb\u06eb")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e2\u06e1")
                        payload1 = table
                        offset1 = 1
                        count1 = 4
                    }
                }
                // With factor 2 this stores 2·seed+1. seed is a Short multiplied by an Int, so the
                // product is an Int and cannot overflow for any Short value.
                1754629 -> {
                    val next = seed * factor + 1
                    if (FeatureFlags.Values.flag() != 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06eb\u06eb")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e7\u06e5")
                        squared = next
                    }
                }
                else -> {
                    // With factor 2 and offset 1, squared − base² = (2s+1) − (s+1)² = −s². That is
                    // never positive, so the first marker is taken. For example, with seed 5545:
                    // 11091 − 5546² = 11091 − 30758116, which is negative.
                    val base = seed + offset
                    state = TextDelegate.`_ۤ۫ۛ`(if (squared - base * base <= 0) "\u06e2\u06e5\u06e0" else "\u06e0\u06e8\u06d8")
                }
            }
        }
    }

    /**
     * Looks the label up by shape type rather than storing a literal. The name therefore follows
     * whatever IntensityFilter.Names maps ShapeType.SQUARE_GRID to.
     */
    override fun getName(): String {
        return IntensityFilter.Names.nameOf(ShapeType.SQUARE_GRID)
    }
}
