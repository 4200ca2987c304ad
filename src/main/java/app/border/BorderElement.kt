/*
 * Builds the border shape's shader body for the ShaderCodeBuilder base by running a string-keyed
 * state machine inside getInsideCode. encodedBorder is read in adjacent slices. Element 0 feeds an
 * arithmetic branch check. Entries 1–4 give argKey, which is used with args. Entries 5–15 give the
 * value handed to PatternEffect.Factory.applyTo along with evalContext. Entries 16 onward give the
 * returned string. Each slice goes through a helper together with decodeKey, so each result
 * depends on which key-setting state ran most recently in the same call. getName links the builder
 * to ShapeType.BORDER through GlowEffect.Names.
 */
package app.border

import androidx.collection.SimpleArrayMap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.vectordrawable.R

import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions

import java.util.HashMap

import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt

import app.util.FileUtils
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.core.render.shader.config.Config
import app.effects.glow.GlowEffect
import app.effects.glow.ShaderCodeBuilder
import app.effects.glow.ShapeType
import app.filter.PatternEffect
import app.core.render.shader.state.StateStore
import app.core.render.shader.support.RuntimeState

class BorderElement : ShaderCodeBuilder() {
    companion object {
        /**
         * Table shared by every call and only read. Index 0 is taken directly, and the rest is
         * passed on as slices by offset and length: [1,5), [5,16) and [16,16+427). Changing one
         * offset or length in getInsideCode without the others makes the slices overlap or leave
         * gaps.
         */
        private val encodedBorder = shortArrayOf(2543, 23296, 23315, 23302, 23314, 23300, 23319, 23296, 23309, 23330, 23310,
            23311, 23317, 23300, 23321, 23317, 23403, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361,
            23361, 23361, 23361, 23303, 23309, 23310, 23296, 23317, 23361, 23308, 23296, 23321, 23353, 23361, 23388,
            23361, 23316, 23358, 23349, 23300, 23321, 23377, 23333, 23304, 23308, 23375, 23321, 23361, 23374, 23361,
            23316, 23358, 23349, 23300, 23321, 23377, 23333, 23304, 23308, 23375, 23320, 23386, 23403, 23361, 23361,
            23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23303, 23309, 23310, 23296, 23317,
            23361, 23316, 23311, 23304, 23317, 23361, 23388, 23361, 23369, 23308, 23296, 23321, 23353, 23361, 23370,
            23361, 23376, 23375, 23377, 23368, 23371, 23377, 23375, 23377, 23377, 23379, 23380, 23386, 23403, 23361,
            23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23303, 23309, 23310, 23296,
            23317, 23361, 23308, 23376, 23361, 23388, 23361, 23316, 23311, 23304, 23317, 23361, 23371, 23361, 23316,
            23358, 23349, 23305, 23304, 23298, 23306, 23311, 23300, 23314, 23314, 23386, 23403, 23361, 23361, 23361,
            23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23303, 23309, 23310, 23296, 23317, 23361,
            23308, 23379, 23361, 23388, 23361, 23308, 23376, 23361, 23370, 23361, 23316, 23311, 23304, 23317, 23361,
            23371, 23361, 23316, 23358, 23349, 23305, 23304, 23298, 23306, 23311, 23300, 23314, 23314, 23386, 23403,
            23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23299, 23310, 23310,
            23309, 23361, 23304, 23311, 23314, 23304, 23301, 23300, 23361, 23388, 23361, 23369, 23316, 23375, 23321,
            23391, 23372, 23308, 23296, 23321, 23353, 23370, 23308, 23376, 23361, 23367, 23367, 23361, 23316, 23375,
            23321, 23389, 23308, 23296, 23321, 23353, 23372, 23308, 23376, 23361, 23367, 23367, 23361, 23316, 23375,
            23320, 23391, 23372, 23376, 23375, 23377, 23370, 23308, 23376, 23361, 23367, 23367, 23361, 23316, 23375,
            23320, 23389, 23376, 23375, 23377, 23372, 23308, 23376, 23368, 23403, 23361, 23361, 23361, 23361, 23361,
            23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23367, 23367, 23361, 23360,
            23369, 23316, 23375, 23321, 23391, 23372, 23308, 23296, 23321, 23353, 23370, 23308, 23379, 23361, 23367,
            23367, 23361, 23316, 23375, 23321, 23389, 23308, 23296, 23321, 23353, 23372, 23308, 23379, 23361, 23367,
            23367, 23361, 23316, 23375, 23320, 23391, 23372, 23376, 23375, 23377, 23370, 23308, 23379, 23361, 23367,
            23367, 23361, 23316, 23375, 23320, 23389, 23376, 23375, 23377, 23372, 23308, 23379, 23368, 23386, 23403,
            23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23315, 23300, 23317,
            23316, 23315, 23311, 23361, 23319, 23300, 23298, 23381, 23369, 23377, 23375, 23377, 23373, 23361, 23377,
            23375, 23377, 23373, 23361, 23377, 23375, 23377, 23373, 23361, 23304, 23311, 23314, 23304, 23301, 23300,
            23361, 23390, 23361, 23376, 23375, 23377, 23361, 23387, 23361, 23377, 23375, 23377, 23368, 23386, 23403,
            23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361, 23361)
    }

    /**
     * Returns the shader body string, or null from the state that calls the range-info helper.
     * Each when branch either sets nextKey, which the bottom of the inner loop hashes into the
     * next state, or assigns state itself and continues, which skips that hashing. The locals
     * below carry data between states, so a state that reads a table, offset or key only sees what
     * earlier states stored during this call.
     */
    override fun getInsideCode(args: HashMap<String, DigestValue>, evalContext: ImageTransformTask): String? {
        var argKey: String? = null
        var headTable: ShortArray? = null
        var firstCode: Short = 0
        var checkValue = 0
        var decodeKey = 0
        var nameTable: ShortArray? = null
        var nameOffset = 0
        var nameLength = 0
        var paramTable: ShortArray? = null
        var paramOffset = 0
        var codeTable: ShortArray? = null
        // Starting key. The outer loop hashes it on entry, and again whenever a branch replaces
        // stateKey and continues outer.
        var stateKey = "\u06d7\u06d9\u06d6"
        // State machine: each key is hashed to the next state to run
        outer@ while (true) {
            // Some branches hash with TextDelegate.`_ۤ۫ۛ` instead. The state a key leads to
            // therefore depends on which of the two functions is applied to it.
            var state = DisplayImageOptions.`_۠ۙۘ`(stateKey)
            inner@ while (true) {
                val nextKey: String
                when (state) {
                    // Success exit: the 427-entry body slice at offset 16 is combined with
                    // decodeKey into the returned string. codeTable is still null here unless the
                    // state that copies encodedBorder into it has run.
                    1738034 -> return AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(codeTable, 16, 427, decodeKey)
                    1738287 -> {
                        // The four entries after the head become argKey only when the static
                        // counter is positive. Otherwise control moves to another key and argKey
                        // keeps its previous value.
                        val decoded = MemorySizeCalculator.`_ۧۗۨ`(nameTable, nameOffset, nameLength, decodeKey)
                        if (SafePublicationLazyImpl.Companion.`_۬ۤۡ` <= 0) {
                            nextKey = "\u06e7\u06d9\u06e5"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e1\u06e7")
                            argKey = decoded
                            continue@inner
                        }
                    }
                    1738804 -> {
                        if (WheelOptions.`_ۤۚۤ`() != 0) {
                            nextKey = "\u06e6\u06da\u06e0"
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e2\u06da")
                            continue@inner
                        }
                    }
                    1741952 -> {
                        // Receives args with argKey, which is null unless the name-slice state
                        // stored it first. The call's return value is not used.
                        R.layout.`_۠ۗۦ`(args, argKey)
                        val table = encodedBorder
                        // The parameter slice position is recorded only when StateStore.Guard
                        // reports ready. Otherwise paramTable and paramOffset keep their earlier
                        // values.
                        if (!StateStore.Guard.isReady()) {
                            nextKey = "\u06df\u06d8\u06ec"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06d7")
                            paramTable = table
                            paramOffset = 5
                            continue@inner
                        }
                    }
                    1742095 -> {
                        // This state and 1742747 both move on to the same key. decodeKey ends up
                        // holding whichever of the two values was assigned last.
                        decodeKey = 23393
                        nextKey = "\u06e2\u06da\u06e4"
                    }
                    1742153 -> {
                        // The !! throws NullPointerException if this state runs before headTable
                        // has been given encodedBorder.
                        val first = headTable!![0]
                        if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) {
                            nextKey = "\u06df\u06d8\u06ec"
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06da\u06ec")
                            firstCode = first
                            continue@inner
                        }
                    }
                    1742747 -> {
                        decodeKey = 27945
                        nextKey = "\u06e2\u06da\u06e4"
                    }
                    1742834 -> {
                        val table = encodedBorder
                        if (ContractBuilderKt.`_ۧۨۜ`() != 0) {
                            nextKey = "\u06e6\u06da\u06e0"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06df\u06db")
                            codeTable = table
                            continue@inner
                        }
                    }
                    1743843 -> {
                        val table = encodedBorder
                        if (!com.solrerex.app.R.checks.isActive()) {
                            nextKey = "\u06e7\u06d9\u06e5"
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06da\u06e8\u06d7")
                            headTable = table
                            continue@inner
                        }
                    }
                    1743892 -> {
                        nextKey = if (RuntimeState.Stats.count() != 0) "\u06e7\u06d8\u06eb" else "\u06dc\u06e0\u06e7"
                    }
                    1746483 -> {
                        nextKey = if (PatternEffect.Factory.probe() == 0) "\u06e7\u06d8\u06eb" else "\u06e6\u06da\u06e0"
                    }
                    1747506 -> {
                        // The Short is widened to Int. For the head value 2543 this is 6,466,849 +
                        // 134,397,649 = 140,864,498. Even at the Short extremes the sum stays
                        // below Int.MAX_VALUE.
                        val value = firstCode * firstCode + 134397649
                        if (androidx.lifecycle.R.`_۫ۢۚ`() <= 0) {
                            nextKey = "\u06e6\u06da\u06e0"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06d6\u06e0")
                            checkValue = value
                            continue@inner
                        }
                    }
                    1749420 -> {
                        val table = encodedBorder
                        if (!Config.Options.enabled) {
                            nextKey = "\u06df\u06d8\u06ec"
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e7\u06e0")
                            // Name slice: offset 1, length 4, so entries 1 through 4 of the table.
                            nameTable = table
                            nameOffset = 1
                            nameLength = 4
                            continue@inner
                        }
                    }
                    1752175 -> {
                        // Since 11593² = 134,397,649 and 2·11593 = 23186, checkValue −
                        // 23186·firstCode equals (firstCode − 11593)² once checkValue comes from
                        // state 1747506. It is never negative, so the first key is chosen. For
                        // 2543 it is 140,864,498 − 58,961,998 = 81,902,500.
                        nextKey = if (checkValue - firstCode * 23186 >= 0) "\u06da\u06e6\u06db" else "\u06db\u06dc\u06dc"
                    }
                    1752662 -> {
                        // Hands evalContext the string built from eleven entries starting at
                        // paramOffset. With a positive counter, the method then restarts the outer
                        // loop with a fresh key instead of rehashing at the bottom of the inner
                        // loop.
                        PatternEffect.Factory.applyTo(evalContext, SimpleArrayMap.`ۥۥۗ`(paramTable, paramOffset, 11, decodeKey))
                        if (R.layout.`_ۤۧ۬` <= 0) {
                            nextKey = "\u06df\u06d8\u06ec"
                        } else {
                            stateKey = "\u06db\u06df\u06d6"
                            continue@outer
                        }
                    }
                    1754170 -> {
                        androidx.viewpager.R.integer.`_ۘۨ۬`()
                        if (FileUtils.index <= 0) {
                            nextKey = "\u06e7\u06d9\u06e5"
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e2\u06db")
                            continue@inner
                        }
                    }
                    1754195 -> {
                        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()
                        // The only exit that yields null, reached after the range-info call.
                        return null
                    }
                    1754464 -> {
                        androidx.viewpager.R.integer.`_ۘۨ۬`()
                        nextKey = "\u06e7\u06d9\u06e5"
                    }
                    else -> {
                        // Any state number with no branch lands here. Instead of throwing, it
                        // moves on to one of two keys depending on the style check.
                        WheelOptions.`_ۤۚۤ`()
                        nextKey = if (!androidx.fragment.R.style.`_ۡۘۜ`()) "\u06e7\u06d9\u06e5" else "\u06e7\u06d8\u06eb"
                    }
                }
                state = DisplayImageOptions.`_۠ۙۘ`(nextKey)
            }
        }
    }

    /**
     * The name comes from GlowEffect.Names for ShapeType.BORDER and is not stored in this class.
     */
    override fun getName() = GlowEffect.Names.nameOf(ShapeType.BORDER)
}
