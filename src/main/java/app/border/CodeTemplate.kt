/*
 * Supplies a code-generation node whose inside code, header code and name come from slices of one
 * shared short table in the companion. Both code methods run a state machine: the outer loop turns
 * a state label into a step number, the inner loop dispatches on it, and each case stores a local,
 * picks a new label or returns. Along a path a method picks a key, loads name, symbol and body
 * slices, decodes the name and symbol to pass on, and returns the decoded body or null. The
 * Suppress annotation lets the file reference members whose visibility the compiler would
 * otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.border

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.engine.codegen.blocks.util.StringCodec
import app.engine.codegen.blocks.util.Gauge
import app.engine.codegen.blocks.Defaults
import app.engine.codegen.blocks.Argument
import app.engine.codegen.blocks.bridge.Calls
import app.engine.codegen.blocks.EvalContext
import app.engine.codegen.blocks.state.Tracker
import app.engine.codegen.blocks.state.Registry
import app.engine.codegen.blocks.state.Scheduler
import app.engine.codegen.blocks.common.Metrics
import app.engine.codegen.blocks.gates.Switches
import app.engine.codegen.blocks.names.NodeNames
import app.engine.codegen.blocks.nodes.CodeNode
import app.engine.codegen.blocks.nodes.NodeState
import app.engine.codegen.blocks.nodes.NodeType
import app.engine.codegen.blocks.nodes.NodeRuntime

/**
 * Declares no fields of its own, so each override works only from its arguments, the shared table
 * and the static members it queries, and calls do not depend on each other.
 */
class CodeTemplate : CodeNode() {
    /**
     * Returns the body decoded from table entries 48 to 556 with the current key, or null from the
     * 1746936 case; which return is reached depends on the route the external checks choose.
     */
    override fun getInsideCode(args: HashMap<String, Argument>, evalContext: EvalContext): String? {
        // Stays null until the 1759429 case stores the decoded name, and is handed to the call in
        // the 1746409 case whatever its value is at that point.
        var argName: String? = null
        // Filled with the shared table by the 1743798 case; the 1739191 case dereferences it with
        // !!, so that case needs 1743798 to have run earlier on the same path.
        var keyTable: ShortArray? = null
        var seed: Short = 0
        // Holds seed * seed + 54287424 from the 1743642 case and is compared with seed * 14736 in
        // the 1754750 case.
        var seedMix = 0
        // Set to 16321 or 57787 by the 1740774 and 1742152 cases; every decoder call in this
        // method reads whichever value is in place when it runs.
        var key = 0
        // nameData, nameStart and nameLength describe one slice and are set together by the else
        // case, as entries 33 to 36.
        var nameData: ShortArray? = null
        var nameStart = 0
        var nameLength = 0
        // symbolData and symbolStart mark an 11-entry slice; the 1746409 case sets the start to
        // 37, so it covers entries 37 to 47.
        var symbolData: ShortArray? = null
        var symbolStart = 0
        // Set only by the 1759461 case and read only by the return in the 1739963 case.
        var bodyData: ShortArray? = null
        // Starting label; the outer loop reads it again only when a case assigns a new label and
        // jumps with continue@outer.
        var state = "\u06dc\u06d6\u06e5"
        // Flattened control flow: every case value is derived from a state label.
        outer@ while (true) {
            // Each pass of the outer loop converts the current label with the TextDelegate call,
            // then the inner loop keeps running cases until one returns or restarts the outer
            // loop.
            var step = TextDelegate.`_ۤ۫ۛ`(state)
            while (true) {
                // Cases that fall out of the when must assign this label, which the conversion
                // after the when turns into the next step; cases that continue or return never
                // assign it.
                val jumpState: String
                when (step) {
                    1739191 -> {
                        // Entry 32 sits just before the name slice at 33, so this seed entry and
                        // the slices do not overlap; the value becomes seed only when the
                        // RangeInfoCompat field is positive, otherwise seed keeps its previous
                        // value.
                        val value = keyTable!![32]
                        if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۧ۟ۛ` <= 0) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e1\u06e5")
                            continue
                        }
                        step = DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06da\u06d8")
                        seed = value
                        continue
                    }
                    // With start 48 and length 509 the slice spans entries 48 to 556, so the table
                    // must hold at least 557 entries.
                    1739963 -> return AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(bodyData, 48, 509, key)
                    // Both key cases route to the same label, so paths through them differ only in
                    // the key they leave for the later decoder calls.
                    1740774 -> {
                        key = 16321
                        jumpState = "\u06db\u06df\u06e2"
                    }
                    1742152 -> {
                        key = 57787
                        jumpState = "\u06db\u06df\u06e2"
                    }
                    1743531 -> {
                        if (MediaMetadataCompatApi21.Builder.`_۬ۗۦ` <= 0) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e1\u06e5")
                            continue
                        }
                        step = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e6\u06e5")
                        continue
                    }
                    1743642 -> {
                        // seed is a Short, so seed * seed is at most 1,073,741,824 and adding
                        // 54287424 gives at most 1,128,029,248, still inside Int; the result
                        // reaches seedMix only when the UIntKt call returns 0.
                        val mixed = seed * seed + 54287424
                        if (UIntKt.`_ۢ۟ۧ`() != 0) {
                            jumpState = "\u06df\u06e7\u06e0"
                        } else {
                            step = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06eb\u06e2")
                            seedMix = mixed
                            continue
                        }
                    }
                    1743798 -> {
                        // The table is stored in keyTable only when the IntentCompat flag is
                        // false; when it is true the step moves to another label and keyTable
                        // keeps its old value.
                        val table = encoded
                        if (IntentCompat.`_ۚۜۚ`) {
                            jumpState = "\u06eb\u06e1\u06e7"
                        } else {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e5\u06e5")
                            keyTable = table
                            continue
                        }
                    }
                    1743872 -> {
                        // A positive field restarts the outer loop from a new label rather than
                        // jumping inside the inner loop; either way the next step is derived from
                        // a label.
                        if (SafePublicationLazyImpl.Companion.`_۬ۤۡ` <= 0) {
                            jumpState = "\u06eb\u06e1\u06e7"
                        } else {
                            state = "\u06e6\u06e1\u06e4"
                            continue@outer
                        }
                    }
                    1744027 -> {
                        // Chooses between two labels on the sign of the Tracker offset and changes
                        // no locals.
                        if (Tracker.Entry.offset() >= 0) {
                            jumpState = "\u06df\u06e7\u06e0"
                        } else {
                            jumpState = "\u06dc\u06df\u06d9"
                        }
                    }
                    1746409 -> {
                        // Passes args with argName, which is still null unless the 1759429 case
                        // ran earlier on this path; the symbol slice fields are set only when the
                        // lifecycle call returns a positive number.
                        androidx.vectordrawable.R.layout.`_۠ۗۦ`(args, argName)
                        val table = encoded
                        if (androidx.lifecycle.R.`_۫ۢۚ`() <= 0) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e1\u06e5")
                            continue
                        }
                        step = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e5\u06e6")
                        symbolData = table
                        symbolStart = 37
                        continue
                    }
                    1746936 -> {
                        // The only path in this method that returns null; it makes one call first.
                        androidx.viewpager.R.integer.`_ۘۨ۬`()
                        return null
                    }
                    1751685 -> {
                        // Decodes entries symbolStart to symbolStart + 10 with the current key and
                        // forwards the text with evalContext; the outer loop restarts from a new
                        // label only when the Hooks flag is off.
                        Calls.Dispatch.forward(evalContext, StringCodec.Segment.decode(symbolData, symbolStart, 11, key))
                        if (NodeRuntime.Hooks.active) {
                            step = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06eb\u06e0")
                            continue
                        }
                        state = "\u06ec\u06e8\u06e1"
                        continue@outer
                    }
                    1753481 -> {
                        if (R.style.`_ۤ۫ۤ` <= 0) {
                            jumpState = "\u06df\u06e7\u06e0"
                        } else {
                            jumpState = "\u06eb\u06e1\u06e7"
                        }
                    }
                    1754750 -> {
                        // seed * 14736 - seedMix equals -(seed - 7368)², because 14736 is 2 × 7368
                        // and 54287424 is 7368², so while seedMix comes from the current seed the
                        // value is never positive; for seed 100 it is 1,473,600 - 54,297,424 =
                        // -52,823,824.
                        if (seed * 14736 - seedMix <= 0) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06da\u06e8\u06d6")
                            continue
                        }
                        jumpState = "\u06d9\u06da\u06e7"
                    }
                    1758289 -> {
                        androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`()
                        // Makes one call, then jumps to a label when the Dispatch status is
                        // non-zero and continues directly otherwise.
                        if (Calls.Dispatch.status() != 0) {
                            jumpState = "\u06df\u06e7\u06e0"
                        } else {
                            step = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06eb\u06e0")
                            continue
                        }
                    }
                    1759429 -> {
                        // Decodes the four-entry name slice, 33 to 36, with the current key; the
                        // result becomes argName only when the Lookup is ready, otherwise it is
                        // dropped.
                        val decoded = androidx.viewpager.R.integer.`_ۡ۬۟`(nameData, nameStart, nameLength, key)
                        if (!NodeNames.Lookup.ready) {
                            jumpState = "\u06df\u06e7\u06e0"
                        } else {
                            step = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d6\u06e0")
                            argName = decoded
                            continue
                        }
                    }
                    1759461 -> {
                        val table = encoded
                        // bodyData is filled only when the Limits threshold is positive; otherwise
                        // it keeps its previous value and the path moves on.
                        if (Defaults.Limits.threshold <= 0) {
                            step = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06eb\u06e0")
                            continue
                        }
                        step = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06df\u06e2")
                        bodyData = table
                        continue
                    }
                    1759553 -> {
                        // Makes one call and moves to a label without changing any local.
                        com.solrerex.app.R.warmUp()
                        jumpState = "\u06df\u06e7\u06e0"
                    }
                    else -> {
                        // Any step number not listed above lands here; the three name slice fields
                        // are set together, and only when the gate is open.
                        val table = encoded
                        if (!com.solrerex.app.R.gate.isOpen()) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e1\u06e5")
                            continue
                        }
                        step = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e7\u06e0")
                        nameData = table
                        nameStart = 33
                        nameLength = 4
                        continue
                    }
                }
                // Cases that continue directly choose either the TextDelegate or the
                // DisplayImageOptions conversion themselves; cases that fall through always use
                // DisplayImageOptions here.
                step = DisplayImageOptions.`_۠ۙۘ`(jumpState)
            }
        }
    }

    /**
     * Returns entries 16 to 31 decoded through the Boxing call with the current key, or null from
     * the else case; the other cases only set locals or pick labels.
     */
    override fun getHeaderCode(args: HashMap<String, Argument>, evalContext: EvalContext): String? {
        var argName: String? = null
        var keyTable: ShortArray? = null
        var seed: Short = 0
        // Square of keyTable[0], stored with seed by the 1743991 case and used to build bound.
        var seedSquare = 0
        // Twice the sum 91565761 + seedSquare, from the 1752211 case, and compared with (seed +
        // offset) squared.
        var bound = 0
        // Set to 9569 only by the 1747083 case when the Registry count is zero; 9569 squared is
        // 91565761, the constant in bound.
        var offset = 0
        // 14860 or 18988 from the 1743135 and 1752602 cases, which both move straight to the same
        // label; every decoder call here reads whichever value is in place.
        var key = 0
        // The name slice fields are set together by the 1748063 case, as entries 1 to 4.
        var nameData: ShortArray? = null
        var nameStart = 0
        var nameLength = 0
        // The 1754759 case sets the start to 5, so the 11-entry symbol slice covers entries 5 to
        // 15.
        var symbolData: ShortArray? = null
        var symbolStart = 0
        // Set only by the 1751402 case and read only by the return in the 1744055 case.
        var bodyData: ShortArray? = null
        var state = "\u06e1\u06d8\u06e5"
        // Flattened control flow: every case value is derived from a state label.
        outer@ while (true) {
            var step = TextDelegate.`_ۤ۫ۛ`(state)
            while (true) {
                val jumpState: String
                when (step) {
                    1738232 -> {
                        val sum = seed + offset
                        // With offset 9569 and seedSquare from the same seed, sum² - bound equals
                        // -(seed - 9569)², so it is never positive while |seed| stays below 31340
                        // and doubling stays in Int range; for seed 100, 93,489,561 - 183,151,522
                        // = -89,661,961, which is -(9469)².
                        if (sum * sum - bound <= 0) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06db\u06e8\u06ec")
                            continue
                        }
                        jumpState = "\u06e5\u06e4\u06d9"
                    }
                    1738805 -> {
                        R.style.`_ۤۡ۟`()
                        jumpState = "\u06df\u06d6\u06e5"
                    }
                    1739023 -> {
                        // Calls prepare before the branch, so it runs on both outcomes.
                        NodeRuntime.Hooks.prepare()
                        if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() <= 0) {
                            jumpState = "\u06df\u06d6\u06e5"
                        } else {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06d9\u06d7")
                            continue
                        }
                    }
                    1740822 -> {
                        FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()
                        if (androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                            jumpState = "\u06df\u06d6\u06e5"
                        } else {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e0\u06d8")
                            continue
                        }
                    }
                    1741914 -> {
                        // Decodes entries 1 to 4 with the current key; the result becomes argName
                        // only when the Switches toggle is on.
                        val decoded = R.style.`_ۢۧۧ`(nameData, nameStart, nameLength, key)
                        if (!Switches.Toggle.isOn()) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06d9\u06d7")
                            continue
                        }
                        step = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06eb\u06eb")
                        argName = decoded
                        continue
                    }
                    1743135 -> {
                        key = 14860
                        step = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06ec\u06eb")
                        continue
                    }
                    1743991 -> {
                        // Entry 0 sits just before the name slice at 1; Short times Short gives an
                        // Int of at most 1,073,741,824, and seed and seedSquare are stored only
                        // when the layout field is positive.
                        val first = keyTable!![0]
                        val square = first * first
                        if (androidx.vectordrawable.R.layout.`_ۤۧ۬` <= 0) {
                            jumpState = "\u06e2\u06ec\u06dc"
                        } else {
                            step = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06d7\u06e5")
                            seed = first
                            seedSquare = square
                            continue
                        }
                    }
                    // With start 16 and length 16 the slice spans entries 16 to 31, ending just
                    // before the inside-code seed entry at 32.
                    1744055 -> return Boxing.`_ۜۡ۫`(bodyData, 16, 16, key)
                    1746496 -> {
                        // Decodes the 11-entry symbol slice from symbolStart and passes the text
                        // with evalContext; the outer loop restarts from a new label only when the
                        // Gauge level reads zero.
                        androidx.vectordrawable.R.layout.`_۠ۗۦ`(
                            evalContext,
                            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(symbolData, symbolStart, 11, key)
                        )
                        if (Gauge.Level.read() != 0) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e0\u06d8")
                            continue
                        }
                        state = "\u06e4\u06dc\u06e2"
                        continue@outer
                    }
                    1747083 -> {
                        // offset is set only when the Registry count is zero; a non-zero count
                        // leaves it at 0 and the bound comparison then loses its exact square.
                        if (Registry.Slot.count != 0) {
                            jumpState = "\u06df\u06d6\u06e5"
                        } else {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e5\u06e7")
                            offset = 9569
                            continue
                        }
                    }
                    1748063 -> {
                        val table = encoded
                        // The name slice fields are filled only when the Builder call returns a
                        // positive number.
                        if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) {
                            jumpState = "\u06df\u06d6\u06e5"
                        } else {
                            step = DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e0\u06e0")
                            nameData = table
                            nameStart = 1
                            nameLength = 4
                            continue
                        }
                    }
                    1748398 -> {
                        if (!NodeState.Status.enabled) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06d9\u06d7")
                            continue
                        }
                        jumpState = "\u06e6\u06d9\u06db"
                    }
                    1749970 -> {
                        // Calls tick, then picks one of two labels by the Lookup flag; no local
                        // changes.
                        Scheduler.Task.tick()
                        if (!NodeNames.Lookup.ready) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e0\u06d8")
                            continue
                        }
                        step = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06dc\u06d9")
                        continue
                    }
                    1751402 -> {
                        val table = encoded
                        // bodyData is stored only when the style call returns false.
                        if (androidx.fragment.R.style.`_ۡۘۜ`()) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e0\u06d8")
                            continue
                        }
                        step = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e7\u06e2")
                        bodyData = table
                        continue
                    }
                    1752211 -> {
                        // For seedSquare 10,000, base is 91,575,761 and doubled is 183,151,522;
                        // bound keeps that value only when the ParallelFlowable field is negative.
                        val base = 91565761 + seedSquare
                        val doubled = base + base
                        if (ParallelFlowable.`_ۨۖۥ` >= 0) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e0\u06d8")
                            continue
                        }
                        step = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06ec\u06d8")
                        bound = doubled
                        continue
                    }
                    1752602 -> {
                        // The second key option; it leads to the same label as the 14860 case.
                        key = 18988
                        step = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06ec\u06eb")
                        continue
                    }
                    1753224 -> {
                        val table = encoded
                        // keyTable is stored only when the Metrics total is zero, and the 1743991
                        // case dereferences it with !!.
                        if (Metrics.Sample.total() != 0) {
                            jumpState = "\u06df\u06d6\u06e5"
                        } else {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e5\u06e0")
                            keyTable = table
                            continue
                        }
                    }
                    1754759 -> {
                        // Forwards args with argName, which is null unless the 1741914 case stored
                        // it earlier on this path.
                        Calls.Dispatch.forward(args, argName)
                        val table = encoded
                        if (androidx.legacy.v4.R.color.`_ۘۜۢ`() != 0) {
                            step = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06dc\u06d9")
                            continue
                        }
                        step = TextDelegate.`_ۤ۫ۛ`("\u06df\u06d9\u06da")
                        symbolData = table
                        symbolStart = 5
                        continue
                    }
                    else -> {
                        // Any step number not listed above returns null after two calls; it is the
                        // only null return in this method.
                        AutoCloseableKt.`_ۛۜۙ`()
                        SimpleArrayMap.`_ۜۜۘ`()
                        return null
                    }
                }
                step = DisplayImageOptions.`_۠ۙۘ`(jumpState)
            }
        }
    }

    override fun getName(): String {
        // Depends only on the node type, not on any table data or argument.
        return NodeNames.Lookup.nameOf(NodeType.STAR)
    }

    /**
     * The table is laid out as entry 0 for the header seed, 1–4 header name, 5–15 header symbol,
     * 16–31 header body, 32 inside seed, 33–36 inside name, 37–47 inside symbol and 48–556 inside
     * body, so no two slices overlap and moving one offset requires checking its neighbours.
     */
    companion object {
        // Encoded data read in slices by the decoder calls above.
        private val encoded = shortArrayOf(
            8214.toShort(), 14957.toShort(), 14974.toShort(), 14955.toShort(), 14975.toShort(), 14953.toShort(), 14970.toShort(), 14957.toShort(), 14944.toShort(), 14927.toShort(), 14947.toShort(),
            14946.toShort(), 14968.toShort(), 14953.toShort(), 14964.toShort(), 14968.toShort(), 14895.toShort(), 14949.toShort(), 14946.toShort(), 14959.toShort(), 14944.toShort(), 14969.toShort(), 14952.toShort(), 14953.toShort(), 14892.toShort(), 14972.toShort(),
            14947.toShort(), 14944.toShort(), 14965.toShort(), 14955.toShort(), 14947.toShort(), 14946.toShort(), 5926.toShort(), (-7718).toShort(), (-7735).toShort(), (-7716).toShort(), (-7736).toShort(), (-7714).toShort(), (-7731).toShort(), (-7718).toShort(), (-7721).toShort(),
            (-7688).toShort(), (-7724).toShort(), (-7723).toShort(), (-7729).toShort(), (-7714).toShort(), (-7741).toShort(), (-7729).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7731).toShort(), (-7714).toShort(), (-7720).toShort(),
            (-7799).toShort(), (-7781).toShort(), (-7733).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7716).toShort(), (-7714).toShort(), (-7729).toShort(), (-7701).toShort(), (-7724).toShort(), (-7721).toShort(), (-7742).toShort(), (-7716).toShort(), (-7724).toShort(),
            (-7723).toShort(), (-7686).toShort(), (-7723).toShort(), (-7716).toShort(), (-7721).toShort(), (-7714).toShort(), (-7681).toShort(), (-7726).toShort(), (-7736).toShort(), (-7729).toShort(), (-7718).toShort(), (-7723).toShort(), (-7720).toShort(), (-7714).toShort(), (-7789).toShort(),
            (-7730).toShort(), (-7790).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7715).toShort(), (-7721).toShort(), (-7724).toShort(), (-7718).toShort(), (-7729).toShort(), (-7781).toShort(), (-7718).toShort(),
            (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7733).toShort(), (-7787).toShort(), (-7741).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7715).toShort(), (-7721).toShort(), (-7724).toShort(),
            (-7718).toShort(), (-7729).toShort(), (-7781).toShort(), (-7713).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7733).toShort(), (-7787).toShort(), (-7742).toShort(), (-7808).toShort(), (-7759).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(),
            (-7781).toShort(), (-7781).toShort(), (-7715).toShort(), (-7721).toShort(), (-7724).toShort(), (-7718).toShort(), (-7729).toShort(), (-7781).toShort(), (-7728).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7797).toShort(), (-7787).toShort(), (-7794).toShort(),
            (-7781).toShort(), (-7791).toShort(), (-7781).toShort(), (-7789).toShort(), (-7730).toShort(), (-7708).toShort(), (-7688).toShort(), (-7724).toShort(), (-7730).toShort(), (-7723).toShort(), (-7729).toShort(), (-7781).toShort(), (-7801).toShort(), (-7802).toShort(), (-7781).toShort(),
            (-7795).toShort(), (-7787).toShort(), (-7797).toShort(), (-7781).toShort(), (-7804).toShort(), (-7781).toShort(), (-7798).toShort(), (-7787).toShort(), (-7797).toShort(), (-7781).toShort(), (-7807).toShort(), (-7781).toShort(), (-7795).toShort(), (-7787).toShort(), (-7797).toShort(),
            (-7788).toShort(), (-7730).toShort(), (-7708).toShort(), (-7688).toShort(), (-7724).toShort(), (-7730).toShort(), (-7723).toShort(), (-7729).toShort(), (-7790).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(),
            (-7715).toShort(), (-7721).toShort(), (-7724).toShort(), (-7718).toShort(), (-7729).toShort(), (-7781).toShort(), (-7718).toShort(), (-7721).toShort(), (-7733).toShort(), (-7725).toShort(), (-7718).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7690).toShort(),
            (-7708).toShort(), (-7701).toShort(), (-7694).toShort(), (-7788).toShort(), (-7730).toShort(), (-7708).toShort(), (-7688).toShort(), (-7724).toShort(), (-7730).toShort(), (-7723).toShort(), (-7729).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(),
            (-7781).toShort(), (-7781).toShort(), (-7718).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7718).toShort(), (-7801).toShort(), (-7802).toShort(), (-7798).toShort(), (-7787).toShort(), (-7797).toShort(), (-7781).toShort(), (-7804).toShort(), (-7781).toShort(),
            (-7718).toShort(), (-7781).toShort(), (-7807).toShort(), (-7781).toShort(), (-7789).toShort(), (-7799).toShort(), (-7787).toShort(), (-7797).toShort(), (-7786).toShort(), (-7718).toShort(), (-7790).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(),
            (-7781).toShort(), (-7781).toShort(), (-7715).toShort(), (-7721).toShort(), (-7724).toShort(), (-7718).toShort(), (-7729).toShort(), (-7781).toShort(), (-7713).toShort(), (-7718).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7718).toShort(), (-7791).toShort(),
            (-7718).toShort(), (-7721).toShort(), (-7733).toShort(), (-7725).toShort(), (-7718).toShort(), (-7808).toShort(), (-7759).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7715).toShort(), (-7721).toShort(), (-7724).toShort(),
            (-7718).toShort(), (-7729).toShort(), (-7781).toShort(), (-7728).toShort(), (-7798).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7798).toShort(), (-7787).toShort(), (-7797).toShort(), (-7786).toShort(), (-7728).toShort(), (-7808).toShort(), (-7759).toShort(),
            (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7715).toShort(), (-7721).toShort(), (-7724).toShort(), (-7718).toShort(), (-7729).toShort(), (-7781).toShort(), (-7713).toShort(), (-7714).toShort(), (-7721).toShort(), (-7729).toShort(), (-7718).toShort(),
            (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7736).toShort(), (-7726).toShort(), (-7723).toShort(), (-7789).toShort(), (-7718).toShort(), (-7721).toShort(), (-7733).toShort(), (-7725).toShort(), (-7718).toShort(), (-7790).toShort(), (-7788).toShort(), (-7789).toShort(),
            (-7720).toShort(), (-7724).toShort(), (-7736).toShort(), (-7789).toShort(), (-7718).toShort(), (-7721).toShort(), (-7733).toShort(), (-7725).toShort(), (-7718).toShort(), (-7790).toShort(), (-7781).toShort(), (-7786).toShort(), (-7781).toShort(), (-7728).toShort(), (-7798).toShort(),
            (-7790).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7715).toShort(), (-7721).toShort(), (-7724).toShort(), (-7718).toShort(), (-7729).toShort(), (-7781).toShort(), (-7729).toShort(), (-7718).toShort(),
            (-7723).toShort(), (-7713).toShort(), (-7718).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7729).toShort(), (-7718).toShort(), (-7723).toShort(), (-7789).toShort(), (-7713).toShort(), (-7718).toShort(), (-7790).toShort(), (-7808).toShort(), (-7759).toShort(),
            (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7715).toShort(), (-7721).toShort(), (-7724).toShort(), (-7718).toShort(), (-7729).toShort(), (-7781).toShort(), (-7709).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7713).toShort(),
            (-7714).toShort(), (-7721).toShort(), (-7729).toShort(), (-7718).toShort(), (-7791).toShort(), (-7728).toShort(), (-7798).toShort(), (-7781).toShort(), (-7788).toShort(), (-7781).toShort(), (-7789).toShort(), (-7713).toShort(), (-7714).toShort(), (-7721).toShort(), (-7729).toShort(),
            (-7718).toShort(), (-7786).toShort(), (-7729).toShort(), (-7718).toShort(), (-7723).toShort(), (-7713).toShort(), (-7718).toShort(), (-7790).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7715).toShort(),
            (-7721).toShort(), (-7724).toShort(), (-7718).toShort(), (-7729).toShort(), (-7781).toShort(), (-7710).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7729).toShort(), (-7718).toShort(), (-7723).toShort(), (-7713).toShort(), (-7718).toShort(), (-7781).toShort(),
            (-7791).toShort(), (-7781).toShort(), (-7709).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7715).toShort(), (-7721).toShort(), (-7724).toShort(), (-7718).toShort(), (-7729).toShort(), (-7781).toShort(),
            (-7703).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7736).toShort(), (-7734).toShort(), (-7735).toShort(), (-7729).toShort(), (-7789).toShort(), (-7709).toShort(), (-7791).toShort(), (-7709).toShort(), (-7781).toShort(), (-7792).toShort(), (-7781).toShort(),
            (-7710).toShort(), (-7791).toShort(), (-7710).toShort(), (-7790).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7715).toShort(), (-7721).toShort(), (-7724).toShort(), (-7718).toShort(), (-7729).toShort(),
            (-7781).toShort(), (-7726).toShort(), (-7723).toShort(), (-7736).toShort(), (-7726).toShort(), (-7713).toShort(), (-7714).toShort(), (-7781).toShort(), (-7802).toShort(), (-7781).toShort(), (-7713).toShort(), (-7781).toShort(), (-7801).toShort(), (-7781).toShort(), (-7703).toShort(),
            (-7781).toShort(), (-7804).toShort(), (-7781).toShort(), (-7798).toShort(), (-7787).toShort(), (-7797).toShort(), (-7781).toShort(), (-7807).toShort(), (-7781).toShort(), (-7797).toShort(), (-7787).toShort(), (-7797).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(),
            (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7735).toShort(), (-7714).toShort(), (-7729).toShort(), (-7730).toShort(), (-7735).toShort(), (-7723).toShort(), (-7781).toShort(), (-7731).toShort(), (-7714).toShort(), (-7720).toShort(), (-7793).toShort(), (-7789).toShort(),
            (-7797).toShort(), (-7787).toShort(), (-7797).toShort(), (-7785).toShort(), (-7781).toShort(), (-7797).toShort(), (-7787).toShort(), (-7797).toShort(), (-7785).toShort(), (-7781).toShort(), (-7797).toShort(), (-7787).toShort(), (-7797).toShort(), (-7785).toShort(), (-7781).toShort(),
            (-7726).toShort(), (-7723).toShort(), (-7736).toShort(), (-7726).toShort(), (-7713).toShort(), (-7714).toShort(), (-7790).toShort(), (-7808).toShort(), (-7759).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(),
            (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort(), (-7781).toShort()
        )
    }
}
