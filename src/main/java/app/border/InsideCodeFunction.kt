/*
 * Subclasses ShaderCodeBuilder to report a registry name for ShapeType.SPLIT2 and to build inside
 * code from the single short table in the companion. getInsideCode runs a loop that hashes string
 * keys to integer states, and each state case fills a local, decodes a slice of ENCODED with the
 * current key, emits text to evalContext, or returns. Entry 0 feeds an arithmetic check, entries 1
 * to 4 give an argument name, entries 5 to 15 give text for PatternEffect.Runtime, and entries 16
 * to 374 give the returned string. Cases share data only through the locals, so a case that reads
 * a table or key must run after the case that sets it.
 */
package app.border

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.vectordrawable.R

import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions

import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.checks.Integrity
import app.filter.PatternEffect
import app.naming.FunctionNames
import welsaren.effect.HueSaturationFilter
import welsaren.effect.PaletteFilter
import app.effects.glow.GlowEffect
import app.effects.glow.ShaderCodeBuilder
import app.effects.glow.ShapeType

/**
 * Holds no instance fields; each call to getInsideCode starts from fresh locals and reads only the
 * shared ENCODED table.
 */
class InsideCodeFunction : ShaderCodeBuilder() {

    /**
     * Returns whatever FunctionNames.Registry maps ShapeType.SPLIT2 to, so this builder's name
     * follows that registry entry.
     */
    override fun getName(): String = FunctionNames.Registry.nameOf(ShapeType.SPLIT2)

    /**
     * Ends either with null or with the decoded final slice; args is passed only to the call in
     * state 1741081 and evalContext only to PatternEffect.Runtime.emit.
     */
    override fun getInsideCode(
        args: HashMap<String, DigestValue>,
        evalContext: ImageTransformTask
    ): String? {
        // Each local is written by one state case and read by a later one, so its null or 0
        // default is what a reading case sees if it runs first.
        var argName: String? = null
        var seedTable: ShortArray? = null
        var seed: Short = 0
        var seedSquared = 0
        var doubledSum = 0
        var pivot = 0
        var key = 0
        var nameTable: ShortArray? = null
        var nameStart = 0
        var nameLength = 0
        var codeTable: ShortArray? = null
        var codeStart = 0
        var resultTable: ShortArray? = null
        // Starting key; later keys are turned into states by the TextDelegate and
        // DisplayImageOptions hash helpers.
        var stateKey = "\u06e5\u06e7\u06d8"
        // Flow is driven by hashed state keys; the encoded table is decoded piecewise with the chosen key.
        while (true) {
            // Hashing with TextDelegate happens here only after a case sets stateKey and breaks
            // out of dispatch; cases that continue@dispatch have already set state themselves.
            var state = TextDelegate.`_ۤ۫ۛ`(stateKey)
            dispatch@ while (true) {
                val nextKey: String
                when (state) {
                    // On a failed Integrity.Probe check the next state comes from nextKey; on
                    // success the name slice (start 1, length 4) is staged for the decoding case.
                    1740324 -> {
                        val table = ENCODED
                        if (!Integrity.Probe.passes()) {
                            nextKey = "\u06da\u06e7\u06da"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06dc\u06e4")
                            nameTable = table
                            nameStart = 1
                            nameLength = 4
                            continue@dispatch
                        }
                    }
                    // Depending on PaletteFilter.Flags.index, either jumps straight to another
                    // state or stages the code slice at index 5, whose length 11 is fixed in the
                    // emitting case.
                    1741081 -> {
                        R.layout.`_۠ۗۦ`(args, argName)
                        val table = ENCODED
                        if (PaletteFilter.Flags.index >= 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e1\u06e4")
                            continue@dispatch
                        }
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d6\u06da")
                        codeTable = table
                        codeStart = 5
                        continue@dispatch
                    }
                    // ENCODED becomes resultTable only when the checked field is positive;
                    // otherwise control falls through to the shared nextKey hashing.
                    1741284 -> {
                        val table = ENCODED
                        if (com.bumptech.glide.R.style.`_ۤ۫ۤ` <= 0) {
                            nextKey = "\u06da\u06e7\u06da"
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06d7\u06e6")
                            resultTable = table
                            continue@dispatch
                        }
                    }
                    1746403 -> {
                        // Decodes entries 5 through 15 with the current key and passes the text
                        // with evalContext to emit; codeTable and key must already have been set
                        // by their cases.
                        PatternEffect.Runtime.emit(evalContext, WheelOptions.`ۥۜ۠`(codeTable, codeStart, 11, key))
                        if (TextDelegate.`_ۢ۫ۧ`() != 0) {
                            stateKey = "\u06e5\u06d9\u06e6"
                            break@dispatch
                        }
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06eb\u06d6")
                        continue@dispatch
                    }
                    // pivot becomes 8892, whose square 79067664 is the constant added in state
                    // 1758258.
                    1747372 -> {
                        if (GifHeader.`_۠۠۬`() <= 0) {
                            nextKey = "\u06da\u06e7\u06da"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e0\u06eb")
                            pivot = 8892
                            continue@dispatch
                        }
                    }
                    1747560 -> {
                        // Decodes the 4 entries from index 1; argName keeps the result only on the
                        // else branch, and the other branch drops it.
                        val decoded = WheelOptions.`ۥۜ۠`(nameTable, nameStart, nameLength, key)
                        if (SimpleArrayMap.`_ۛۢۘ` >= 0) {
                            nextKey = "\u06da\u06e7\u06da"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e4\u06e4")
                            argName = decoded
                            continue@dispatch
                        }
                    }
                    1748058 -> {
                        // seed is ENCODED[0], 3112, so square is 9684544; the !! throws
                        // NullPointerException if state 1754212 has not stored seedTable yet.
                        val first = seedTable!![0]
                        val square = first * first
                        if (Engine.LoadStatus.`_۫ۜۤ` >= 0) {
                            nextKey = "\u06e4\u06e6\u06df"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06e0\u06e7")
                            seed = first
                            seedSquared = square
                            continue@dispatch
                        }
                    }
                    1751709 -> {
                        AutoCloseableKt.`_ۛۜۙ`()
                        // A false isReady() restarts from a rehashed key; otherwise the shared
                        // nextKey path is taken.
                        if (!GlowEffect.Status.isReady()) {
                            stateKey = "\u06e8\u06d6\u06da"
                            break@dispatch
                        }
                        nextKey = "\u06da\u06e7\u06da"
                    }
                    1751735 -> {
                        // key takes only this value or 40710, and whichever of the two cases ran
                        // last supplies the key for every later decode.
                        key = 10663
                        nextKey = "\u06d8\u06eb\u06d7"
                    }
                    1752274 -> {
                        // Calls two helpers only for their side effects, then gives the null exit,
                        // the only return besides the decoded result.
                        androidx.lifecycle.R.`_۫ۢۚ`()
                        ContractBuilderKt.`_ۧۨۜ`()
                        return null
                    }
                    1752520 -> {
                        if (WheelOptions.`_ۜۜۧ` > 0) {
                            stateKey = "\u06e5\u06d9\u06e6"
                            break@dispatch
                        }
                        stateKey = "\u06e8\u06d6\u06da"
                        break@dispatch
                    }
                    1752694 -> {
                        // Picks between two keys by the sign of Engine.LoadStatus's field; both go
                        // through DisplayImageOptions hashing below.
                        nextKey = if (Engine.LoadStatus.`_۫ۜۤ` >= 0) "\u06e4\u06e6\u06df" else "\u06e7\u06da\u06d7"
                    }
                    1753457 -> {
                        // With seed 3112 and pivot 8892, shifted is 12004 and its square
                        // 144096016; doubledSum is 177504416, leaving 33408400. In general
                        // 2(a²+b²) − (a+b)² equals (a−b)², so the first key is chosen whenever all
                        // three values come from their staging cases.
                        val shifted = seed + pivot
                        nextKey = if (doubledSum - shifted * shifted >= 0) "\u06e4\u06e7\u06da" else "\u06eb\u06e7\u06e2"
                    }
                    1754212 -> {
                        // Stores ENCODED as seedTable when WheelOptions's field is positive; this
                        // must come before state 1748058 reads seedTable.
                        val table = ENCODED
                        if (WheelOptions.`_ۜۜۧ` <= 0) {
                            nextKey = "\u06da\u06e7\u06da"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06ec\u06e6")
                            seedTable = table
                            continue@dispatch
                        }
                    }
                    1755052 -> {
                        // Clears PatternEffect.Runtime state before restarting from a rehashed
                        // key.
                        PatternEffect.Runtime.reset()
                        NotificationCompat.`_ۢۦۛ`()
                        stateKey = "\u06e5\u06d9\u06e6"
                        break@dispatch
                    }
                    // Decodes the 359 entries from index 16; together with the seed and the two
                    // earlier slices this reads indices 0 to 374, and resultTable must be staged
                    // first.
                    1757978 -> return HueSaturationFilter.Decoder.decode(resultTable, 16, 359, key)
                    1758258 -> {
                        // base is pivot squared plus seed squared: 79067664 + 9684544 = 88752208,
                        // doubled to 177504416, well within Int range.
                        val base = 79067664 + seedSquared
                        val doubled = base + base
                        if (PatternEffect.Runtime.total >= 0) {
                            nextKey = "\u06e4\u06e6\u06df"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06d6\u06e2")
                            doubledSum = doubled
                            continue@dispatch
                        }
                    }
                    1758470 -> {
                        key = 40710
                        nextKey = "\u06d8\u06eb\u06d7"
                    }
                    else -> {
                        // Any state not listed lands here and either rehashes a fixed key or jumps
                        // straight to another state.
                        PathInterpolatorCompat.`_ۡۗۦ`()
                        if (Boxing.`_ۨۨۖ` >= 0) {
                            stateKey = "\u06e5\u06d9\u06e6"
                            break@dispatch
                        }
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e1\u06e4")
                        continue@dispatch
                    }
                }
                // Reached only by cases that set nextKey without continue or break; those keys are
                // hashed with DisplayImageOptions rather than TextDelegate.
                state = DisplayImageOptions.`_۠ۙۘ`(nextKey)
            }
        }
    }

    companion object {
        /**
         * Index 0 feeds the arithmetic check, and the remaining entries are read only through the
         * two decoders, in the three slices listed above, each time with the same key variable.
         */
        private val ENCODED = shortArrayOf(
            3112, 10694, 10709, 10688, 10708, 10690, 10705, 10694, 10699, 10724, 10696,
            10697, 10707, 10690, 10719, 10707, 10669, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631,
            10631, 10631, 10631, 10702, 10689, 10631, 10639, 10706, 10633, 10718, 10651, 10647, 10633, 10647, 10638,
            10631, 10706, 10633, 10719, 10631, 10636, 10650, 10631, 10646, 10633, 10647, 10652, 10669, 10631, 10631,
            10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10705, 10690, 10692, 10645, 10631,
            10689, 10631, 10650, 10631, 10689, 10699, 10696, 10696, 10709, 10639, 10706, 10638, 10652, 10669, 10631,
            10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10705, 10690, 10692, 10645,
            10631, 10691, 10631, 10650, 10631, 10694, 10693, 10708, 10639, 10706, 10634, 10689, 10634, 10647, 10633,
            10642, 10638, 10652, 10669, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631,
            10631, 10689, 10699, 10696, 10694, 10707, 10631, 10708, 10702, 10717, 10690, 10631, 10650, 10631, 10647,
            10633, 10642, 10631, 10634, 10631, 10689, 10699, 10696, 10696, 10709, 10639, 10694, 10693, 10708, 10639,
            10706, 10633, 10718, 10638, 10638, 10631, 10637, 10631, 10706, 10744, 10739, 10703, 10702, 10692, 10700,
            10697, 10690, 10708, 10708, 10637, 10647, 10633, 10647, 10647, 10645, 10642, 10652, 10669, 10631, 10631,
            10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10693, 10696, 10696, 10699, 10631,
            10702, 10697, 10708, 10702, 10691, 10690, 10631, 10650, 10631, 10689, 10698, 10696, 10691, 10639, 10689,
            10633, 10719, 10636, 10689, 10633, 10718, 10635, 10631, 10645, 10633, 10647, 10638, 10650, 10650, 10647,
            10633, 10647, 10631, 10625, 10625, 10631, 10691, 10633, 10719, 10651, 10708, 10702, 10717, 10690, 10631,
            10625, 10625, 10631, 10691, 10633, 10718, 10651, 10708, 10702, 10717, 10690, 10652, 10669, 10631, 10631,
            10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10702, 10689, 10631, 10639, 10706,
            10633, 10718, 10651, 10647, 10633, 10647, 10638, 10631, 10702, 10697, 10708, 10702, 10691, 10690, 10631,
            10650, 10631, 10630, 10702, 10697, 10708, 10702, 10691, 10690, 10652, 10669, 10631, 10631, 10631, 10631,
            10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10709, 10690, 10707, 10706, 10709, 10697, 10631,
            10705, 10690, 10692, 10643, 10639, 10647, 10633, 10647, 10635, 10631, 10647, 10633, 10647, 10635, 10631,
            10647, 10633, 10647, 10635, 10631, 10702, 10697, 10708, 10702, 10691, 10690, 10648, 10646, 10633, 10647,
            10653, 10647, 10633, 10647, 10638, 10652, 10669, 10631, 10631, 10631, 10631, 10631, 10631, 10631, 10631,
            10631, 10631, 10631, 10631
        )
    }
}
