/*
 * Builds the four-way split shape's shader body through a key-hashed state machine over its own
 * table, encodedSplit. The slices sit at the same positions as in BorderElement: head at 0, a
 * four-entry argKey slice at 1, an eleven-entry parameter slice at 5 and a 436-entry body at 16.
 * Each slice is combined with decodeKey by a helper. Unlike BorderElement, leaving the inner loop
 * with break installs a fixed key, which the outer loop rehashes with TextDelegate.`_ۤ۫ۛ`. getName
 * links the builder to ShapeType.SPLIT4.
 */
package app.border

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.fragment.R

import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions

import java.util.HashMap

import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

import app.util.FileUtils
import app.util.Settings
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.core.render.shader.effects.EffectRegistry
import app.effects.glow.GlowEffect
import app.effects.glow.ShaderCodeBuilder
import app.effects.glow.ShapeType
import app.filter.PatternEffect
import app.core.render.shader.support.RuntimeState
import app.core.render.shader.support.Session
import app.core.render.shader.tasks.TaskQueue

class SplitElement : ShaderCodeBuilder() {
    companion object {
        /**
         * Table shared by all calls and only read. Entry 0 is taken directly, and the rest is
         * passed on as the slices [1,5), [5,16) and [16,16+436). The offsets used in getInsideCode
         * must stay consistent with each other.
         */
        private val encodedSplit = shortArrayOf(6709, -7556, -7569, -7558, -7570, -7560, -7573, -7556, -7567, -7586, -7566,
            -7565, -7575, -7560, -7579, -7575, -7657, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619,
            -7619, -7619, -7619, -7557, -7567, -7566, -7556, -7575, -7619, -7556, -7580, -7619, -7648, -7619, -7556,
            -7553, -7570, -7627, -7557, -7567, -7566, -7566, -7569, -7627, -7576, -7629, -7580, -7626, -7635, -7629,
            -7640, -7628, -7628, -7642, -7657, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619,
            -7619, -7619, -7553, -7566, -7566, -7567, -7619, -7570, -7619, -7648, -7619, -7557, -7556, -7567, -7570,
            -7560, -7642, -7657, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619,
            -7557, -7567, -7566, -7556, -7575, -7619, -7567, -7580, -7619, -7648, -7619, -7636, -7629, -7635, -7642,
            -7657, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7557, -7566,
            -7569, -7627, -7557, -7567, -7566, -7556, -7575, -7619, -7559, -7619, -7648, -7619, -7635, -7629, -7635,
            -7642, -7619, -7559, -7647, -7576, -7614, -7607, -7563, -7564, -7554, -7562, -7565, -7560, -7570, -7570,
            -7625, -7635, -7629, -7633, -7642, -7619, -7626, -7626, -7559, -7628, -7619, -7578, -7657, -7619, -7619,
            -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7564,
            -7557, -7619, -7627, -7556, -7580, -7648, -7648, -7567, -7580, -7628, -7619, -7578, -7657, -7619, -7619,
            -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619,
            -7619, -7619, -7619, -7570, -7619, -7648, -7619, -7575, -7569, -7576, -7560, -7642, -7657, -7619, -7619,
            -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619,
            -7619, -7619, -7619, -7553, -7569, -7560, -7556, -7562, -7642, -7657, -7619, -7619, -7619, -7619, -7619,
            -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7584, -7657, -7619, -7619,
            -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7567,
            -7580, -7619, -7626, -7648, -7619, -7559, -7626, -7634, -7629, -7635, -7642, -7657, -7619, -7619, -7619,
            -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7584, -7657, -7619, -7619, -7619, -7619,
            -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7553, -7566, -7566, -7567, -7619, -7564, -7565,
            -7570, -7564, -7559, -7560, -7619, -7648, -7619, -7627, -7576, -7629, -7580, -7645, -7635, -7629, -7635,
            -7619, -7621, -7621, -7619, -7570, -7628, -7619, -7583, -7583, -7619, -7627, -7576, -7629, -7580, -7647,
            -7648, -7635, -7629, -7635, -7619, -7621, -7621, -7619, -7620, -7570, -7628, -7642, -7657, -7619, -7619,
            -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7619, -7569, -7560, -7575, -7576, -7569,
            -7565, -7619, -7573, -7560, -7554, -7639, -7627, -7635, -7629, -7635, -7631, -7619, -7635, -7629, -7635,
            -7631, -7619, -7635, -7629, -7635, -7631, -7619, -7564, -7565, -7570, -7564, -7559, -7560, -7646, -7636,
            -7629, -7635, -7641, -7635, -7629, -7635, -7628, -7642, -7657, -7619, -7619, -7619, -7619, -7619, -7619,
            -7619, -7619, -7619, -7619, -7619, -7619)
    }

    /**
     * Returns the shader body string, or null after Session.Tracker is reset. Branches either set
     * nextKey, which the inner loop's tail hashes with DisplayImageOptions, or assign state
     * directly and continue. Values such as firstCode, checkValue and the table slices exist only
     * as locals, so each is valid only after the state that sets it has run in this call.
     */
    override fun getInsideCode(args: HashMap<String, DigestValue>, evalContext: ImageTransformTask): String? {
        var argKey: String? = null
        var headTable: ShortArray? = null
        var firstCode: Short = 0
        var multiplier = 0
        var checkValue = 0
        var addend = 0
        var decodeKey = 0
        var nameTable: ShortArray? = null
        var nameOffset = 0
        var nameLength = 0
        var paramTable: ShortArray? = null
        var paramOffset = 0
        var codeTable: ShortArray? = null
        // Initial key, hashed by the outer loop on entry.
        var stateKey = "\u06dc\u06da\u06db"
        // State machine: each key is hashed to the next state to run
        while (true) {
            // The entry hash uses TextDelegate, while the inner loop's tail uses
            // DisplayImageOptions. Every break@inner comes back here through the fixed key set
            // below the inner loop.
            var state = TextDelegate.`_ۤ۫ۛ`(stateKey)
            inner@ while (true) {
                val nextKey: String
                when (state) {
                    1737905 -> {
                        // The only exit that returns null, and the Tracker is reset first.
                        Session.Tracker.reset()
                        return null
                    }
                    1742998 -> {
                        RuntimeState.Stats.count()
                        // A non-negative pending count keeps the inner loop going. A negative
                        // count breaks out to the fixed-key restart.
                        if (TaskQueue.Status.pending() >= 0) {
                            nextKey = "\u06d6\u06db\u06d6"
                        } else {
                            break@inner
                        }
                    }
                    1743093 -> {
                        FileUtils.refresh()
                        R.style.`_ۡۘۜ`()
                        nextKey = "\u06d6\u06db\u06d6"
                    }
                    1743558 -> {
                        // Breaks out to the fixed-key restart whenever the static value is
                        // non-negative. Otherwise it continues to another key.
                        if (DisplayImageOptions.`_ۢۚۡ` >= 0) {
                            break@inner
                        }
                        nextKey = "\u06db\u06e4\u06df"
                    }
                    1743645 -> {
                        if (EffectRegistry.Entries.loaded) {
                            nextKey = "\u06d6\u06db\u06d6"
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e5\u06e6")
                            continue@inner
                        }
                    }
                    1743951 -> {
                        // This value and the default branch's 57885 both lead to the same key.
                        // decodeKey holds whichever was assigned last.
                        decodeKey = 59508
                        nextKey = "\u06e0\u06ec\u06da"
                    }
                    1744216 -> {
                        // When Settings.Flags.debug is set, the string from entries 1–4 is dropped
                        // and argKey keeps its old value.
                        val decoded = R.style.`_ۛۤۧ`(nameTable, nameOffset, nameLength, decodeKey)
                        if (Settings.Flags.debug) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06d7\u06e1")
                            continue@inner
                        }
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06df\u06dc")
                        argKey = decoded
                        continue@inner
                    }
                    1746477 -> {
                        val table = encodedSplit
                        // codeTable is recorded only when Session.Tracker.mark is negative.
                        // Otherwise the body return later receives null.
                        if (Session.Tracker.mark >= 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06d7\u06e1")
                            continue@inner
                        }
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06dc\u06e6")
                        codeTable = table
                        continue@inner
                    }
                    1748046 -> {
                        val table = encodedSplit
                        if (Engine.LoadStatus.`_۫ۜۤ` >= 0) {
                            nextKey = "\u06db\u06e4\u06df"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06ec\u06e8")
                            nameTable = table
                            nameOffset = 1
                            nameLength = 4
                            continue@inner
                        }
                    }
                    1748862 -> {
                        nextKey = if (SimpleArrayMap.`_ۛۢۘ` < 0) "\u06d6\u06db\u06d6" else "\u06db\u06e7\u06e1"
                    }
                    1748974 -> {
                        // Passes evalContext the string from eleven entries at paramOffset.
                        // paramTable is null and paramOffset is 0 unless state 1754372 stored
                        // them.
                        PatternEffect.Factory.applyTo(evalContext, UIntKt.`_ۨ۟۬`(paramTable, paramOffset, 11, decodeKey))
                        if (ContractBuilderKt.`_ۧۨۜ`() != 0) {
                            nextKey = "\u06db\u06e7\u06e1"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d8\u06e6")
                            continue@inner
                        }
                    }
                    1751592 -> {
                        // The !! throws NullPointerException if headTable was never assigned
                        // before this state runs.
                        val first = headTable!![0]
                        if (Settings.Flags.isEnabled()) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06d7\u06e1")
                            continue@inner
                        }
                        state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06ec\u06d9")
                        firstCode = first
                        // multiplier is fixed at 2 here, which makes the later check value
                        // 2·firstCode + 1.
                        multiplier = 2
                        continue@inner
                    }
                    1752646 -> {
                        val table = encodedSplit
                        if (ContractBuilderKt.`_ۧۨۜ`() != 0) {
                            nextKey = "\u06db\u06e7\u06e1"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e2\u06e6")
                            headTable = table
                            continue@inner
                        }
                    }
                    1754372 -> {
                        // Receives args with argKey, which may still be null. The return value is
                        // not used.
                        androidx.vectordrawable.R.layout.`_۠ۗۦ`(args, argKey)
                        val table = encodedSplit
                        if (RuntimeState.Stats.level >= 0) {
                            nextKey = "\u06db\u06e7\u06e1"
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06eb\u06d8")
                            paramTable = table
                            paramOffset = 5
                            continue@inner
                        }
                    }
                    1755113 -> {
                        // With checkValue = 2x + 1 and addend = 1, checkValue − (x + 1)² equals
                        // −x², which is never positive, so the second key is chosen. For 6709 it
                        // is 13,419 − 45,024,100 = −45,010,681. This holds only once both values
                        // have been set.
                        val sum = firstCode + addend
                        val jumpKey = if (checkValue - sum * sum > 0) "\u06dc\u06e4\u06d7" else "\u06eb\u06da\u06e8"
                        state = TextDelegate.`_ۤ۫ۛ`(jumpKey)
                        continue@inner
                    }
                    // Success exit: the 436-entry body slice at offset 16 is combined with
                    // decodeKey into the result.
                    1755250 -> return NotificationCompat.`_ۛۚۘ`(codeTable, 16, 436, decodeKey)
                    1759030 -> {
                        if (EffectRegistry.Entries.size() <= 0) {
                            nextKey = "\u06d6\u06db\u06d6"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06d8\u06d9")
                            // Sets the addend used in the squared comparison. It is stored only
                            // when EffectRegistry has a positive number of entries.
                            addend = 1
                            continue@inner
                        }
                    }
                    1759577 -> {
                        // The Short is widened to Int: 6709·2 + 1 = 13,419.
                        val value = firstCode * multiplier + 1
                        if (androidx.lifecycle.R.`_۫ۢۚ`() <= 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06d7\u06e1")
                            continue@inner
                        }
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06da\u06e4")
                        checkValue = value
                        continue@inner
                    }
                    else -> {
                        // Any state number without a branch lands here and sets the alternative
                        // decodeKey before moving on.
                        decodeKey = 57885
                        nextKey = "\u06e0\u06ec\u06da"
                    }
                }
                state = DisplayImageOptions.`_۠ۙۘ`(nextKey)
            }
            // Reached only through break@inner. The outer loop then hashes this fixed key with
            // TextDelegate.
            stateKey = "\u06e1\u06e7\u06e4"
        }
    }

    /**
     * The name comes from GlowEffect.Names for ShapeType.SPLIT4 and is not stored locally.
     */
    override fun getName() = GlowEffect.Names.nameOf(ShapeType.SPLIT4)
}
