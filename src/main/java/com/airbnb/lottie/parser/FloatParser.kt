/*
 * Reads one float from a JsonReader through a state loop. A starting code is computed first. Each
 * listed code then picks the next one from a flag, a counter or a call result. A code that matches
 * no case ends the walk by reading the value and scaling it. The only other result is null from
 * one state, and which path runs depends on the values of the outside flags and counters at call
 * time.
 */
package com.airbnb.lottie.parser

import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.fragment.R
import com.airbnb.lottie.TextDelegate
import com.airbnb.lottie.parser.moshi.JsonReader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import java.io.IOException
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import guard.flow.runtime.support.calls.Hooks
import guard.flow.runtime.support.checks.Flags
import guard.flow.runtime.support.checks.Counters
import guard.flow.runtime.support.boxing.Boxes

/**
 * Singleton implementing ValueParser for nullable Float; it keeps no fields of its own, so one
 * instance serves every caller.
 */
object FloatParser : ValueParser<Float?> {
    /**
     * IOException can escape only from the read in the fallback branch or from a called method;
     * the states that just switch codes never touch the reader, so no input is consumed until that
     * branch runs.
     */
    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Float? {
        // Flattened dispatch: each state code picks the next state key, hashed either by
        // TextDelegate or by DisplayImageOptions, until a branch returns.
        var code = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e0\u06ec")
        // Every listed case either assigns a new code or returns, so the loop ends only at the
        // null-returning state, when a code outside the table reaches the read of the reader's
        // value times scale (for example 2.5 with scale 2 gives 5.0), or when a called method
        // throws.
        while (true) {
            when (code) {
                // The condition is read fresh on each pass, so a call made in an earlier state can
                // send a later visit down the other key.
                1738070 -> code = if (R.style.`_ۡۗ۠`) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d6\u06e0")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e6\u06e6")
                }
                1739043 -> code = if (!NotificationCompat.`_ۧۚۛ`) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e2\u06e2")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e6\u06e1\u06e4")
                }
                1739248 -> code = if (!com.solrerex.app.R.guard.active) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e7\u06e8")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06d9\u06dc")
                }
                // The call runs before the condition is checked, so the choice sees whatever state
                // that call leaves behind.
                1742139 -> {
                    ParallelFlowable.`_ۛۤۚ`()
                    code = if (com.solrerex.app.R.guard.active) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e2\u06e2")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d6\u06e0")
                    }
                }
                1746865 -> code = if (SafePublicationLazyImpl.Companion.`_۬ۤۡ` <= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06ec\u06dc\u06da")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e0\u06e0")
                }
                1747641 -> code = if (!Flags.Switch.enabled) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e4\u06d7\u06e5")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e1\u06df")
                }
                1747734 -> code = if (!Flags.Switch.enabled) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e7\u06e8")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e5\u06d7")
                }
                // This is the one state that moves on without a condition: it runs two calls and
                // then computes a fixed next key.
                1748705 -> {
                    Flags.Switch.test()
                    MemorySizeCalculator.`_ۨ۫۟`()
                    code = TextDelegate.`_ۤ۫ۛ`("\u06e4\u06d7\u06e5")
                }
                // Returns null without reading, so callers must handle a missing value, and the
                // reader stays where it was on entry.
                1751250 -> {
                    androidx.legacy.v4.R.color.`_ۘۜۢ`()
                    Counters.Counter.value()
                    return null
                }
                1751716 -> code = if (CursorWindowCompat.`_۫ۙۚ` >= 0) {
                    TextDelegate.`_ۤ۫ۛ`("\u06e4\u06d7\u06e5")
                } else {
                    TextDelegate.`_ۤ۫ۛ`("\u06e7\u06d7\u06eb")
                }
                1752515 -> code = if (!Boxing.`_ۨۚ۠`()) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d6\u06e0")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06e7\u06e0")
                }
                1753481 -> code = if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e7\u06e8")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e2\u06d8")
                }
                // Counters.Counter.value() is also called in the null state; here a result of zero
                // or less picks the first key.
                1754139 -> code = if (Counters.Counter.value() <= 0) {
                    DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e7\u06e8")
                } else {
                    DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06df\u06d8")
                }
                1758902 -> {
                    R.style.`_ۡۘۜ`()
                    code = if (SafePublicationLazyImpl.Companion.`_ۛ۟۬`() == 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e2\u06e2")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06ec\u06dc\u06da")
                    }
                }
                // Hooks.Entry.run() comes first; then the result of test() chooses the key, not
                // the enabled field read in states 1747641 and 1747734.
                1759082 -> {
                    Hooks.Entry.run()
                    code = if (!Flags.Switch.test()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e4\u06d7\u06e5")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e2\u06e2")
                    }
                }
                else -> return Boxes.FloatBox.valueOf(JsonUtils.valueFromObject(reader) * scale)
            }
        }
    }
}
