/*
 * Builds a string from an IncludeSpec by running a state machine: each pass of the while loop
 * matches the current integer state, does that state's work, and resolves the next state from a
 * marker string through a helper. Local values are set in one state and read in a later one, so
 * the states must run in the order the codes lead. These include the key, the source arrays with
 * their offsets, and the StringBuilder in buf. The working states pass buf to helper calls
 * together with either a consecutive range of table, read with the shared key, or spec.strings[0].
 * The loop leaves normally only by returning GlowEffect.asString(buf) or null.
 */
package app.bookmarks

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.fragment.app.FragmentManager
import app.effect.transform.TransformEffect3
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import welsaren.program3.ColorBlendFilter
import app.util.FileUtils
import app.util.ShaderCache
import app.util.UnaryFunction
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import welsaren.effect.HueSaturationFilter
import welsaren.effect3.PatternGenerator
import welsaren.effect5.IntensityFilter

/**
 * eval keeps all its working values in locals; the only field is table, which eval itself never
 * writes.
 */
object StringDecoder : UnaryFunction<ShaderCache.IncludeSpec, String> {

    /**
     * Index 0 is read only as seeds[0] in state 1746776; the range calls read six back-to-back
     * ranges (1+23=24, 24+20=44, 44+29=73, 73+14=87, 87+36=123, 123+33=156), so changing one
     * offset or length shifts every range after it.
     */
    private val table =
        shortArrayOf(4491, 5760, 5787, 5788, 5779, 5786, 5767, 5784, 5845, 5766, 5780, 5784, 5765, 5785, 5776, 5767, 5831, 5809, 5845, 5760, 5802, 5793, 5776, 5773, 5838, 5887, 5760, 5787, 5788, 5779, 5786, 5767, 5784, 5845, 5784, 5780, 5761, 5830, 5845, 5760, 5802, 5793, 5776, 5773, 5793, 5767, 5780, 5787, 5766, 5779, 5786, 5767, 5784, 5838, 5887, 5760, 5787, 5788, 5779, 5786, 5767, 5784, 5845, 5763, 5776, 5782, 5831, 5845, 5760, 5802, 5793, 5776, 5773, 5809, 5788, 5784, 5838, 5887, 5763, 5776, 5782, 5831, 5845, 5765, 5767, 5786, 5791, 5853, 5763, 5776, 5782, 5831, 5845, 5782, 5786, 5786, 5767, 5777, 5852, 5845, 5774, 5887, 5845, 5845, 5845, 5845, 5767, 5776, 5761, 5760, 5767, 5787, 5845, 5763, 5776, 5782, 5831, 5853, 5760, 5802, 5793, 5776, 5773, 5793, 5767, 5780, 5787, 5766, 5779, 5786, 5767, 5784, 5845, 5855, 5845, 5763, 5776, 5782, 5830, 5853, 5782, 5786, 5786, 5767, 5777, 5849, 5845, 5828, 5851, 5829, 5852, 5852, 5838, 5887, 5768, 5887
        )

    // The next state code is resolved from marker strings; the text is assembled piece by piece.
    override fun eval(spec: ShaderCache.IncludeSpec): String? {
        // buf stays null until state 1739058 stores a new StringBuilder, and every later state
        // that passes buf on relies on that having happened first.
        var buf: StringBuilder? = null
        // key is set to 5877 in state 1746875 or to 29078 in state 1749366 and is then passed
        // unchanged to each range call.
        var key = 0
        // Each src/off pair is staged by one state and consumed by a range call in a later state;
        // every source array is table itself.
        var src1: ShortArray? = null
        var off1 = 0
        var src2: ShortArray? = null
        var off2 = 0
        var src3: ShortArray? = null
        var parts: Array<String>? = null
        var src4: ShortArray? = null
        var off4 = 0
        // seeds, seed, square and bias carry table[0] and values derived from it from state
        // 1746776 into the check in state 1748046.
        var seeds: ShortArray? = null
        var seed: Short = 0
        var square = 0
        var bias = 0
        // The starting state is resolved from a marker string, like every later transition.
        var state = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06db\u06d6")
        while (true) {
            when (state) {
                1737908 -> {
                    R.`_۟۬ۡ`()
                    CursorWindowCompat.`_۟ۢۢ`()
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06da\u06e1")
                }
                1739058 -> {
                    val fresh = StringBuilder()
                    // The builder is kept only on the else path, which also stages range one at
                    // offset 1, past the seed entry.
                    if (FragmentManager.FragmentLifecycleCallbacks.`_۟ۧۥ`()) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e4\u06e2")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06e4\u06e4")
                        src1 = table
                        off1 = 1
                        buf = fresh
                    }
                }
                1739675 -> {
                    MediaMetadataCompatApi21.Builder.`_ۛۙۢ`(
                        buf,
                        HueSaturationFilter.Companion.decode(src3!!, 44, 29, key)
                    )
                    // spec.strings is kept in parts only on the else path; state 1739719 later
                    // reads parts[0] through a non-null assertion.
                    val strings = spec.strings
                    if (PatternGenerator.Companion.status() >= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e5\u06e2")
                    } else {
                        parts = strings
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06d7\u06e6")
                    }
                }
                1739719 -> {
                    // parts[0] is placed before the 14-entry range at offset 73.
                    androidx.drawerlayout.R.string.`_ۙۘۤ`(buf, parts!![0])
                    MediaMetadataCompatApi21.Builder.`_ۛۙۢ`(
                        buf,
                        GlowEffect.Companion.decode(table, 73, 14, key)
                    )
                    state = if (PapProgram.Companion.enabled) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e4\u06e2")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06da\u06d8\u06e2")
                    }
                }
                1741668 -> {
                    // spec.strings[0] is read here and in several other states, so spec.strings
                    // must hold at least one element.
                    MediaMetadataCompatApi21.Builder.`_ۛۙۢ`(buf, spec.strings[0])
                    if (!FileUtils.isReady()) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e1\u06df")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06da\u06d8")
                        // Offset 87 is where the range ending at 73+14 leaves off.
                        off4 = 87
                        src4 = table
                    }
                }
                1741723 -> {
                    androidx.drawerlayout.R.string.`_ۙۘۤ`(buf, spec.strings[0])
                    if (!NotificationCompat.`_ۧۚۛ`) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06db\u06d9")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e5\u06e2")
                        src2 = table
                        // Offset 24 follows the first range, 1+23.
                        off2 = 24
                    }
                }
                1746749 -> {
                    Engine.LoadStatus.`_ۤ۫ۗ`()
                    state = if (androidx.vectordrawable.R.layout.`_ۤۧ۬` > 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06da\u06e1")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06db\u06d9")
                    }
                }
                1746776 -> {
                    val first = seeds!![0]
                    // Short times Short is evaluated as Int in Kotlin, so product cannot overflow;
                    // 32767 squared is about 1.07e9, below Int.MAX_VALUE.
                    val product = first * first
                    if (!Boxing.`_ۨۚ۠`()) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06db\u06d9")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06ec\u06da")
                        square = product
                        // bias equals 18610 squared, the same constant added to seed in state
                        // 1748046.
                        bias = 346332100
                        seed = first
                    }
                }
                1746875 -> {
                    key = 5877
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06dc")
                }
                1747808 -> {
                    androidx.drawerlayout.R.string.`_ۙۘۤ`(
                        buf,
                        ColorBlendFilter.Factory.decode(
                            src1,
                            off1,
                            23,
                            key
                        )
                    )
                    state = if (PatternGenerator.Companion.status() >= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06da\u06e1")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06da\u06da\u06db")
                    }
                }
                1748046 -> {
                    val sum = square + bias
                    val shifted = seed + 18610
                    // With s = seed, (s+18610)² − 2(s²+18610²) simplifies to −(s−18610)², so in
                    // exact arithmetic the test is never positive; for s = 100 it gives 350064100
                    // − 692684200 = −342620100 = −18510². Int can wrap once s+18610 passes about
                    // 46340, whose square exceeds Int.MAX_VALUE.
                    state = if (shifted * shifted - (sum + sum) > 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06d8\u06ec")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e5\u06e1")
                    }
                }
                1749359 -> {
                    androidx.drawerlayout.R.string.`_ۙۘۤ`(
                        buf,
                        Engine.LoadStatus.`_ۛ۠ۗ`(
                            table,
                            123,
                            33,
                            key
                        )
                    )
                    // The last range (offset 123, 33 entries) ends at index 155, after which the
                    // builder's content is returned.
                    return GlowEffect.Companion.asString(buf)
                }
                1749366 -> {
                    key = 29078
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06dc")
                }
                1751359 -> {
                    if (SafePublicationLazyImpl.Companion.`_۬ۤۡ` <= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06da\u06e1")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06e2\u06db")
                        // seeds is pointed at table only on the else path; state 1746776 reads
                        // seeds[0] through a non-null assertion.
                        seeds = table
                    }
                }
                1752642 -> {
                    state = if (TransformEffect3.Companion.count > 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e1\u06df")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e4\u06e2")
                    }
                }
                1754222 -> {
                    UIntKt.`_ۢ۟ۧ`()
                    // Along with the return in state 1749359, this is the only way out of the loop
                    // without an exception; it yields null.
                    return null
                }
                1759018 -> {
                    MediaMetadataCompatApi21.Builder.`_ۛۙۢ`(
                        buf, FileUtils.decode(
                            src4,
                            off4,
                            36,
                            key
                        )
                    )
                    // spec.strings[0] follows the 36-entry range at offset 87.
                    MediaMetadataCompatApi21.Builder.`_ۛۙۢ`(
                        buf,
                        spec.strings[0]
                    )
                    state = if (UIntKt.`_ۤۛۧ` != 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e1\u06df")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06d8\u06e5")
                    }
                }
                1759369 -> {
                    androidx.drawerlayout.R.string.`_ۙۘۤ`(
                        buf,
                        androidx.vectordrawable.R.layout.`_ۤۚۛ`(
                            src2,
                            off2,
                            20,
                            key
                        )
                    )
                    androidx.drawerlayout.R.string.`_ۙۘۤ`(
                        buf,
                        spec.strings[0]
                    )
                    if (IntensityFilter.Companion.level() >= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e4\u06e2")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06d6\u06d9")
                        // src3 is staged for state 1739675, which reads table from offset 44 for
                        // 29 entries.
                        src3 = table
                    }
                }
                else -> {
                    // Any code not matched above ends up here and is routed by the same
                    // SafePublicationLazyImpl check used in state 1751359.
                    FragmentManager.FragmentLifecycleCallbacks.`_۟ۧۥ`()
                    state = if (SafePublicationLazyImpl.Companion.`_۬ۤۡ` <= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06da\u06e1")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e1\u06df")
                    }
                }
            }
        }
    }
}
