/*
 * Implements a BaseProgram whose getters, uniform setup, copy and factory all run as looping state
 * machines over two companion ShortArray tables. Each method passes fixed slices of a table, plus
 * an integer key chosen by one of two key states, to helper calls that return strings. getName,
 * getProgramFileName and getProgramUid each use one short slice of encoded. completeProgram uses
 * args to fill a Shader.Builder with colour and float uniforms, and create stores its six
 * arguments and several fixed numbers on a new PaintBrush. The companion init sets uid and TAG
 * once, when the class is initialised, before any instance exists. Every next state comes from a
 * call on DisplayImageOptions or TextDelegate with a three-character string, so the shown code
 * does not by itself fix the order in which states run.
 */
package welsaren.program3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.legacy.coreui.R
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import common.Codec
import common.Shader
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import welsaren.ArgValue
import welsaren.BaseProgram
import welsaren.EvalContext
import app.bookmarks.EffectParams as Program
import welsaren.ProgramException
import welsaren.Switches
import welsaren.base.Nulls
import welsaren.core.Latches
import welsaren.core.Markers
import welsaren.core.Params
import welsaren.extra.Beacons
import welsaren.misc.Checks
import welsaren.misc.Counters
import welsaren.misc.Levels
import welsaren.parts.Signals
import welsaren.support.Names
import welsaren.tools.Toggles

/**
 * Declares no instance fields, so every PaintBrush reads the same companion arrays and the same
 * uid. The methods differ only in which slice, offset and key they pass on. copy and create both
 * make new instances through the no-argument constructor.
 */
class PaintBrush : BaseProgram() {
    // Each method below runs as a state machine: every step picks the next state.
    override fun getName(): String? {
            // getName returns the string from Names.Gate.decode over source starting at offset 254
            // for 19 elements, which is encoded[254..272]. The key is 42229 or 16487, whichever
            // key state ran last. A separate exit state returns null instead. Element 253 is read
            // only for the branch test and never reaches the decode call.
            var table: ShortArray? = null
            var index = 0
            var value: Short = 0
            var square = 0
            var bound = 0
            var factor = 0
            var key = 0
            var source: ShortArray? = null
            var offset = 0
            // The starting state, like every later one, is an Int returned by a
            // DisplayImageOptions or TextDelegate call on a three-character string. The when below
            // matches it against fixed Int labels, and any label not listed falls to else.
            var state = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e8\u06ec")
            while (true) {
                when (state) {
                    1740991 -> {
                        if (AutoCloseableKt.`_ۛۜۙ`() != 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06eb\u06dc")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e6\u06d9")
                            // Index 253 is the single element just before the 19-element run that
                            // the final state reads from offset 254.
                            index = 253
                        }
                    }
                    1741132 -> {
                        // table!! throws NullPointerException unless the state that stores encoded
                        // in table ran first. If the index state has not run, index is still 0 and
                        // element 0 is read instead of 253.
                        val current = table!![index]
                        // A Short times a Short is an Int in Kotlin. The largest square, 32768
                        // squared = 1073741824, still fits, so currentSquare never wraps.
                        val currentSquare = current * current
                        if (SafePublicationLazyImpl.Companion.`_۬ۤۡ` <= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06eb\u06dc")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d7\u06e8")
                            square = currentSquare
                            value = current
                        }
                    }
                    1741301 -> {
                        WheelOptions.`_ۤۚۤ`()
                        state = if (!androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e0\u06da")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06db\u06e0")
                        }
                    }
                    1741631 -> {
                        SafePublicationLazyImpl.Companion.`_ۛ۟۬`()
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e0\u06da")
                    }
                    1747437 -> {
                        state = if (!Beacons.Gate.check()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06db\u06e0")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06d9\u06d9\u06df")
                        }
                    }
                    1748324 -> {
                        // This is one of two keys. The decode call at the end receives whichever
                        // of this state and the 16487 state stored its value last.
                        key = 42229
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06dc\u06e7")
                    }
                    1749015 -> {
                        // This is the alternative key to 42229. Both key states move to the same
                        // next-state string.
                        key = 16487
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06dc\u06e7")
                    }
                    1749447 -> {
                        state = if (!Boxes.Gate.check()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06da\u06d7\u06dc")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e5\u06e5")
                        }
                    }
                    1751784 -> {
                        // Assigning encoded copies only the array reference, so table and encoded
                        // are the same array and the read at index 253 sees the companion data.
                        val data = encoded
                        if (!Switches.Gate.check()) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06eb\u06dc")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06d8\u06e5")
                            table = data
                        }
                    }
                    1752479 -> {
                        androidx.fragment.R.style.`_ۡۘۜ`()
                        Latches.Gate.check()
                        // This exit returns null. The two calls before it are made only for their
                        // effects, and their results are dropped.
                        return null
                    }
                    1754366 -> {
                        // Once factor is 6356 and bound is 10099684 plus value squared,
                        // value*factor - bound equals -(value - 3178)^2, because 6356 = 2*3178 and
                        // 10099684 = 3178^2. No Short value pushes this outside Int range, so the
                        // result is never above zero and the else branch is taken. For value 3178
                        // the result is 0; for 3000 it is -31684.
                        state = if (value * factor - bound > 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d6\u06d9")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e1\u06ec\u06e2")
                        }
                    }
                    1754567 -> {
                        state = if (Levels.Gate.level() >= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06eb\u06dc")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e1\u06e7")
                        }
                    }
                    1754744 -> {
                        state = if (Boxing.`_ۨۚ۠`()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06da\u06d7\u06dc")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06eb\u06e7")
                        }
                    }
                    1755097 -> {
                        // bound becomes 3178 squared plus the squared element, which turns the
                        // later test into a negated perfect square.
                        val sum = 10099684 + square
                        if (Uniforms.Gate.flag) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06db\u06e0")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e7\u06e4")
                            bound = sum
                        }
                    }
                    1755251 -> {
                        val data = encoded
                        if (Markers.Gate.count != 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e0\u06da")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d6\u06d7")
                            // Offset 254 starts right after element 253. With length 19 the run
                            // ends at 272, just before element 273, which getProgramFileName reads
                            // alone.
                            offset = 254
                            source = data
                        }
                    }
                    // source, offset and key must already hold their values from earlier states;
                    // otherwise the helper receives null, 0 or 0. The length 19 is fixed here, not
                    // stored in a variable.
                    1758893 -> return Names.Gate.decode(source, offset, 19, key)
                    1759057 -> {
                        state = if (androidx.legacy.v4.R.color.`_ۘۜۢ`() == 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e0\u06da")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06da\u06d7\u06dc")
                        }
                    }
                    1759433 -> {
                        if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() <= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06eb\u06e7")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e7\u06df\u06d6")
                            // 6356 is twice 3178, the root of the bound built in the 1755097
                            // state.
                            factor = 6356
                        }
                    }
                    else -> {
                        state = if (androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06eb\u06e7")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e2\u06db\u06e0")
                        }
                    }
                }
            }
        }

    /**
     * Follows the same pattern as getName on the next part of encoded. Element 273 feeds only the
     * branch arithmetic. The returned string comes from the MemorySizeCalculator helper over
     * encoded[274..292], with key 53464 or 55298. One state returns null without reading anything.
     */
    override fun getProgramFileName(): String? {
            var table: ShortArray? = null
            var index = 0
            var value: Short = 0
            var factor = 0
            var product = 0
            var square = 0
            var bound = 0
            var key = 0
            var source: ShortArray? = null
            var offset = 0
            // The initial state comes from the same lookup call used by every method. Labels that
            // are not listed, including any unexpected value, land in else, which stores index
            // 273.
            var state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06eb\u06eb")
            while (true) {
                when (state) {
                    1737834 -> {
                        if (Boxes.Gate.count != 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06e8\u06db")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06eb\u06d8")
                            // 234426721 is 15311 squared. It pairs with factor 30622 = 2*15311 in
                            // the 1738403 test.
                            bound = 234426721
                        }
                    }
                    1738403 -> {
                        // product - (square + bound) equals -(value - 15311)^2 whenever that true
                        // value fits in an Int. Intermediate wraps cancel in two's-complement
                        // arithmetic, so only the final value matters. That holds for every value
                        // from -31029 up, and there the test is never above zero and takes the
                        // first branch. For value 15000 it is -96721.
                        state = if (product - (square + bound) <= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06db\u06d6\u06d9")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06df\u06eb\u06eb")
                        }
                    }
                    1738422 -> {
                        val data = encoded
                        // Storing encoded in table is the precondition for the element read in the
                        // 1748059 state.
                        if (CursorWindowCompat.`_۫ۙۚ` >= 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06e8\u06db")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06da\u06e5\u06dc")
                            table = data
                        }
                    }
                    1738906 -> {
                        // scaled is value*30622 once factor is set. For the most negative Short
                        // this is about -1.0e9, still inside Int range.
                        val scaled = value * factor
                        val valueSquare = value * value
                        if (!Markers.Gate.check()) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06e8\u06db")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d8\u06ec")
                            square = valueSquare
                            product = scaled
                        }
                    }
                    1740030 -> {
                        state = if (IntentCompat.`_ۚۜۚ`) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06e7")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06df\u06da\u06e1")
                        }
                    }
                    1740974 -> {
                        state = if (androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06e7")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e1\u06e7")
                        }
                    }
                    1741205 -> {
                        val data = encoded
                        if (DisplayImageOptions.`_ۢۚۡ` >= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e2\u06dc")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06db\u06e8")
                            // Offset 274 begins the 19-element run right after element 273, and it
                            // ends at 292, just before element 293 used by getProgramUid.
                            offset = 274
                            source = data
                        }
                    }
                    1742065 -> {
                        state = if (ParallelFlowable.`_ۨۖۥ` >= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06e7")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06d9\u06eb")
                        }
                    }
                    1742558 -> {
                        // This is one of two keys. The helper in the 1759065 state gets whichever
                        // of 53464 and 55298 was stored last.
                        key = 53464
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e8\u06e4")
                    }
                    1746679 -> {
                        IntentCompat.`_ۤۛۢ`()
                        state = if (Engine.LoadStatus.`_۫ۜۤ` >= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e2\u06dc")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06e7")
                        }
                    }
                    1746777 -> {
                        Uniforms.Gate.check()
                        // This exit returns null after a single Uniforms.Gate.check call.
                        return null
                    }
                    1747071 -> {
                        key = 55298
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e8\u06e4")
                    }
                    1747474 -> {
                        state = if (ContractBuilderKt.`_ۙ۫ۖ`) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e2\u06dc")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e1\u06d6")
                        }
                    }
                    1747923 -> {
                        state = if (androidx.legacy.v4.R.color.`_ۘۜۢ`() != 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06e7")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06ec\u06db")
                        }
                    }
                    1748059 -> {
                        // table!! requires the 1738422 state to have stored encoded first. index
                        // must already be 273, set in the else branch, or element 0 is read.
                        val current = table!![index]
                        if (FingerprintManagerCompat.AuthenticationCallback.`_۠ۨ۫`) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06e8\u06db")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06dc\u06df")
                            // 30622 is twice 15311, matching the bound of 234426721.
                            factor = 30622
                            value = current
                        }
                    }
                    1748400 -> {
                        Counters.Gate.level()
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e2\u06dc")
                    }
                    1752852 -> {
                        state = if (!Toggles.Gate.check()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e2\u06dc")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06df\u06df\u06d7")
                        }
                    }
                    // The result of the MemorySizeCalculator helper on encoded[274..292] is
                    // returned as the file name. source and offset come from the 1741205 state,
                    // and key comes from one of the two key states.
                    1759065 -> return MemorySizeCalculator.`_ۧۗۨ`(source, offset, 19, key)
                    else -> {
                        if (FingerprintManagerCompat.AuthenticationCallback.`_۠ۨ۫`) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e2\u06dc")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06ec\u06e7")
                            // Index 273 is the lone element between the getName run, which ends at
                            // 272, and this method's run starting at 274.
                            index = 273
                        }
                    }
                }
            }
        }

    /**
     * getProgramUid passes args and the string from Codec.decode over encoded[294..297], with key
     * 18574 or 52197, to a helper on androidx.vectordrawable.R.layout, then returns the companion
     * uid. Another state returns 0L without touching args. Element 293, read through source, only
     * drives the branch test, so uid is the only value this method can return apart from 0L.
     */
    override fun getProgramUid(args: HashMap<String?, ArgValue?>): Long {
        var table: ShortArray? = null
        var offset = 0
        var length = 0
        var source: ShortArray? = null
        var index = 0
        var value: Short = 0
        var factor = 0
        var product = 0
        var square = 0
        var bound = 0
        var key = 0
        var state = DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06d8\u06eb")
        while (true) {
            when (state) {
                1739706 -> {
                    // With factor 8012 = 2*4006 and bound 16048036 = 4006^2, product - (square +
                    // bound) is -(value - 4006)^2. No Short value overflows this, so it is at most
                    // zero and the first branch is taken. For value 4000 the result is -36.
                    state = if (product - (square + bound) <= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06e1")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06eb\u06e2")
                    }
                }
                1739818 -> {
                    // value*8012 and value*value are both computed as Int, and they are kept only
                    // when the FragmentLifecycleCallbacks call returns false.
                    val scaled = value * factor
                    val valueSquare = value * value
                    if (FragmentManager.FragmentLifecycleCallbacks.`_۟ۧۥ`()) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06da\u06d8")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06da\u06e4\u06e5")
                        product = scaled
                        square = valueSquare
                    }
                }
                1739967 -> {
                    com.bumptech.glide.R.style.`_ۤۡ۟`()
                    ParallelFlowable.`_ۛۤۚ`()
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06da\u06d8")
                }
                1741326 -> {
                    Shader.Gate.check()
                    state = if (TextDelegate.`_ۢۙۥ` != 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06da\u06d8")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e1\u06d8")
                    }
                }
                1742043 -> {
                    if (Names.Gate.level() >= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06e8\u06e2")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06d7\u06d9")
                        // 16048036 is 4006 squared, the constant that pairs with factor 8012.
                        bound = 16048036
                    }
                }
                1743599 -> {
                    state = if (!androidx.lifecycle.R.`_ۘ۠ۜ`) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06da\u06d8")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06df\u06da\u06e8")
                    }
                }
                1746538 -> {
                    // This state needs table, offset 294, length 4 and key from earlier states.
                    // The helper receives args and the Codec result, its return value is dropped,
                    // and uid is returned unchanged.
                    androidx.vectordrawable.R.layout.`_۠ۗۦ`(args, Codec.decode(table, offset, length, key))
                    return uid
                }
                1746541 -> {
                    state = if (TextDelegate.`_ۢۙۥ` != 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06da\u06d8")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06e8\u06dc")
                    }
                }
                1748447 -> {
                    IntentCompat.`_ۤۛۢ`()
                    Nulls.Gate.level()
                    // This early exit returns 0L, so a caller can get either 0 or the companion
                    // uid from this method.
                    return 0L
                }
                1748487 -> {
                    // This is one of two keys for the four-element run. 52197 in the 1754750 state
                    // is the other.
                    key = 18574
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06da\u06ec")
                }
                1748885 -> {
                    state = if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۧ۟ۛ` <= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06eb\u06e8\u06e2")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06db\u06e0")
                    }
                }
                1749625 -> {
                    UIntKt.`_ۢ۟ۧ`()
                    state = if (Params.Gate.level() >= 0) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06da\u06d8")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06eb\u06e8\u06e2")
                    }
                }
                1753272 -> {
                    val data = encoded
                    if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06da\u06d8")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e1\u06e1")
                        table = data
                        // Offset 294 starts right after element 293. It is the last run in
                        // encoded, and the 1754439 state limits it to 4 elements.
                        offset = 294
                    }
                }
                1753519 -> {
                    // source!! needs the 1755213 state to have stored encoded, and index 293 needs
                    // the 1759189 state; otherwise a NullPointerException is thrown or element 0
                    // is read.
                    val current = source!![index]
                    if (com.solrerex.app.R.level() <= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06ec\u06e1")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06ec")
                        value = current
                        factor = 8012
                    }
                }
                1754439 -> {
                    if (GifHeader.`_۠۠۬`() <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e1\u06d8")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06da\u06e5")
                        // Length 4 covers indices 294 to 297, which reach the final element of
                        // encoded.
                        length = 4
                    }
                }
                1754750 -> {
                    key = 52197
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06da\u06ec")
                }
                1755213 -> {
                    val data = encoded
                    if (androidx.fragment.R.style.`_ۡۘۜ`()) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06ec\u06e1")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06df\u06e8")
                        source = data
                    }
                }
                1759189 -> {
                    if (Params.Gate.flag) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06e8\u06e2")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e2\u06eb")
                        // Index 293 is the single element between the run ending at 292 and the
                        // run starting at 294.
                        index = 293
                    }
                }
                else -> {
                    Beacons.Gate.check()
                    state = if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()) {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06da\u06d8")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06d8\u06df\u06e6")
                    }
                }
            }
        }
    }

    /**
     * Returns the constant true, independent of args or state.
     */
    override fun isIntensityBlendable(): Boolean =
        true

    /**
     * Returns the constant false; no state or argument can change it.
     */
    override fun requiresSourceBitmap(): Boolean {
        return false
    }

    /**
     * completeProgram writes nine uniforms into program. Two are colour uniforms: values come from
     * com.solrerex.app.R.Args.intArg with defaults -16777216 and -1 and are turned into
     * FloatArrays. Seven are single-float uniforms, read from args with defaults 50, 50, 0, 0,
     * 100, 0 and 10. Every name or arg key comes from a slice of encoded, and the slices run back
     * to back from 37 to 252. outWidth and outHeight are not read by any state.
     */
    @Throws(ProgramException::class)
    override fun completeProgram(program: Shader.Builder, args: HashMap<String?, ArgValue?>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        var secondFloat = 0.0f
        var table: ShortArray? = null
        var index = 0
        var square = 0
        var bound = 0
        // The initial state comes from TextDelegate's lookup. Any label not listed runs else,
        // which reads the fourth float.
        var state = TextDelegate.`_ۤ۫ۛ`("\u06da\u06e5\u06d7")
        var contextLabel: String? = null
        var firstFloatValue: Float? = null
        var firstFloatName: String? = null
        var secondFloatValue: Float? = null
        var thirdFloatValue: Float? = null
        var fifthArgName: String? = null
        var sixthFloatValue: Float? = null
        var seventhArgName: String? = null
        var colorTable: ShortArray? = null
        var secondColorTable: ShortArray? = null
        var colorUniformTable: ShortArray? = null
        var secondColorUniformTable: ShortArray? = null
        var thirdTable: ShortArray? = null
        var thirdNameTable: ShortArray? = null
        var fourthNameTable: ShortArray? = null
        var fifthNameTable: ShortArray? = null
        var sixthTable: ShortArray? = null
        var color = 0
        var secondColor = 0
        var scalarType = 0
        var key = 0
        var fourthNameOffset = 0
        var firstFloat = 0.0f
        var fallback = 0.0f
        var thirdLength = 0
        var thirdOffset = 0
        var thirdNameOffset = 0
        var value: Short = 0
        var colorOffset = 0
        var colorUniformOffset = 0
        var secondColorUniformOffset = 0
        var argsLabel: String? = null
        var secondColorKey: String? = null
        var skippedName: String? = null
        var secondColorComponents: FloatArray? = null
        var secondFloatName: String? = null
        var fourthFloatValue: Float? = null
        var sixthNameTable: ShortArray? = null
        var fifthNameOffset = 0
        var sixthNameOffset = 0
        var seventhDefault = 0.0f
        var secondColorDefault = 0
        var colorComponents: FloatArray? = null
        var fifthFloatValue: Float? = null
        var vectorType = 0
        while (true) {
            when (state) {
                1737853 -> {
                    // This sets the second colour uniform, named by encoded[103..110], with type
                    // code vectorType and secondColorComponents. Both are stored by the 1758968
                    // state, so before that state they are 0 and null. It then boxes firstFloat
                    // and takes its uniform name from encoded[111..120].
                    Uniforms.Gate.setUniform(program,
                            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(secondColorUniformTable, secondColorUniformOffset, 8, key),
                            vectorType, secondColorComponents)
                    firstFloatValue = androidx.viewpager.R.integer.`_ۢۖۘ`(firstFloat)
                    firstFloatName = androidx.vectordrawable.R.layout.`_ۤۚۛ`(encoded, 111, 10, key)
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06e5\u06da")
                }
                1739036 -> {
                    // evalContext goes to Nulls.Gate.check with contextLabel from encoded[48..58].
                    // args went through the same call with argsLabel from encoded[44..47]. A label
                    // is null if its state has not run.
                    Nulls.Gate.check(evalContext, contextLabel)
                    val data = encoded
                    if (Counters.Gate.level() != 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06df\u06e2")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06df\u06df")
                        colorTable = data
                        // Offset 59 marks the six-element key for the first colour,
                        // encoded[59..64], read in the 1755336 state.
                        colorOffset = 59
                    }
                }
                1739150 -> {
                    androidx.fragment.R.style.`_ۡۘۜ`()
                    state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06e2\u06d6")
                }
                1740732 -> {
                    // This is the key for the second colour, encoded[65..70], kept only when
                    // WheelOptions' field is positive. The default stored beside it, -1, is
                    // 0xFFFFFFFF as an Int.
                    val decoded = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(secondColorTable, 65, 6, key)
                    if (WheelOptions.`_ۜۜۧ` <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06df\u06e2")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e7\u06e2")
                        secondColorDefault = -1
                        secondColorKey = decoded
                    }
                }
                1740964 -> {
                    // encoded[37..43], the lowest slice this method reads, goes with program to a
                    // helper on androidx.vectordrawable.R.layout. Its result is not stored.
                    androidx.vectordrawable.R.layout.`_۠ۗۦ`(program,
                            DisplayImageOptions.`_ۨۡۨ`(encoded, 37, 7, key))
                    state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06ec\u06d9")
                }
                1741172 -> {
                    // This reads the second colour with its -1 default, and the first float under
                    // encoded[71..78] with default 50.0f. fallback is set to the same 50.0f, so
                    // the later read of the second float also passes 50.0f as its default.
                    val readColor = com.solrerex.app.R.Args.intArg(secondColorKey, args, secondColorDefault)
                    val readFloat = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(Latches.Gate.decode(encoded,
                            71, 8, key), args, 50.0f)
                    if (DisplayImageOptions.`ۦۚۘ`()) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06df\u06e2")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06e5\u06e7")
                        firstFloat = readFloat
                        secondColor = readColor
                        fallback = 50.0f
                    }
                }
                1741936 -> {
                    // Element 36 sits just before this method's first slice at 37. It is used only
                    // for the test in the 1752605 state, never as a uniform value or name.
                    value = table!![index]
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e2\u06d9")
                }
                1742060 -> {
                    table = encoded
                    // Index 36 must be set together with table before the 1741936 state reads
                    // table!![index].
                    index = 36
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e1\u06d7")
                }
                1742654 -> {
                    // The fifth float is read under fifthArgName, encoded[192..202], with default
                    // 100.0f. Its uniform name starts at 203 and runs for 13 elements, reaching
                    // 215.
                    fifthFloatValue = Boxes.Gate.box(PathInterpolatorCompat.`_۟ۛ۫`(fifthArgName, args, 100.0f))
                    fifthNameTable = encoded
                    fifthNameOffset = 203
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e0\u06d7")
                }
                1742846 -> {
                    MemorySizeCalculator.`_ۨ۫۟`()
                    state = if (ContractBuilderKt.`_ۧۨۜ`() == 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06df\u06e2\u06d6")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e2\u06da")
                    }
                }
                1742931 -> {
                    // The third float is read under encoded[141..147], length and offset from the
                    // 1748710 state, with default 0.0f. Its uniform name starts at 148.
                    thirdFloatValue = androidx.viewpager.R.integer.`_ۢۖۘ`(FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                            Markers.Gate.decode(thirdTable, thirdOffset, thirdLength, key), args, 0.0f))
                    thirdNameTable = encoded
                    thirdNameOffset = 148
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e0\u06d9")
                }
                1743022 -> {
                    // This is the last uniform. Its value is read under encoded[233..241], with
                    // default seventhDefault, which is 10.0f only if the sixth-uniform state ran
                    // first; otherwise it is 0.0f. The uniform is named by encoded[242..252], the
                    // end of this method's slices, and the method returns right after.
                    val seventhValue = androidx.viewpager.R.integer.`_ۢۖۘ`(PathInterpolatorCompat.`_۟ۛ۫`(seventhArgName,
                            args, seventhDefault))
                    UIntKt.`_ۗۘ۫`(program, Counters.Gate.decode(encoded, 242, 11, key), scalarType, seventhValue)
                    return
                }
                1743135 -> {
                    // The float read under encoded[79..94] is discarded; only the call is made.
                    // The first colour is then converted by GifHeader's helper, and its uniform
                    // name is set to begin at 95.
                    FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(skippedName, args, 0.0f)
                    colorComponents = GifHeader.`_ۛۜۘ`(color)
                    colorUniformTable = encoded
                    colorUniformOffset = 95
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d8\u06e4")
                }
                1743240 -> {
                    // encoded[44..47] becomes argsLabel only when DisplayImageOptions' field is
                    // negative. Otherwise the Nulls.Gate.check call for args receives null as its
                    // label.
                    val decoded = GifHeader.`_۠ۜۡ`(encoded, 44, 4, key)
                    if (DisplayImageOptions.`_ۢۚۡ` >= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e2\u06da")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06e0\u06db")
                        argsLabel = decoded
                    }
                }
                1743658 -> {
                    ParallelFlowable.`_ۛۤۚ`()
                    state = if (Levels.Gate.count >= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e4\u06db")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06db\u06df\u06e2")
                    }
                }
                1743998 -> {
                    skippedName = GifHeader.`_۠ۜۡ`(encoded, 79, 16, key)
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06e8\u06ec")
                }
                1746714 -> {
                    Nulls.Gate.check(args, argsLabel)
                    contextLabel = ParallelFlowable.`ۥۥۧ`(encoded, 48, 11, key)
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06e0\u06e5")
                }
                1746771 -> {
                    MemorySizeCalculator.`_ۨ۫۟`()
                    androidx.legacy.v4.R.color.`_ۘۜۢ`()
                    // This early return leaves program holding only the uniforms that earlier
                    // states set. No exception is raised.
                    return
                }
                1746772 -> {
                    // This sets the fourth float uniform, named by encoded[174..191] (18
                    // elements), using scalarType. It then takes fifthArgName from
                    // encoded[192..202], which is kept only when Signals.Gate.level() is 0.
                    UIntKt.`_ۗۘ۫`(program,
                            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(fourthNameTable, fourthNameOffset,
                            18, key), scalarType, fourthFloatValue)
                    val decoded = androidx.legacy.v4.R.color.`_ۙۗۦ`(encoded, 192, 11, key)
                    if (Signals.Gate.level() != 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06da\u06e8")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06d9\u06dc")
                        fifthArgName = decoded
                    }
                }
                1748710 -> {
                    // This sets the second float uniform under secondFloatName. It then prepares
                    // the third read: table encoded, offset 141, length 7.
                    UIntKt.`_ۗۘ۫`(program, secondFloatName, scalarType, secondFloatValue)
                    val data = encoded
                    if (Boxing.`_ۨۨۖ` >= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e2\u06da")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06e2\u06da")
                        thirdLength = 7
                        thirdOffset = 141
                        thirdTable = data
                    }
                }
                1751515 -> {
                    // This sets the fifth float uniform under encoded[203..215]. sixthTable is
                    // then pointed at encoded for the read at 216.
                    UIntKt.`_ۗۘ۫`(program, Nulls.Gate.decode(fifthNameTable, fifthNameOffset, 13, key), scalarType, fifthFloatValue)
                    sixthTable = encoded
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06d7\u06d7")
                }
                1751585 -> {
                    // This sets the sixth float uniform, named by encoded[227..232]. It then
                    // stores the seventh arg key from encoded[233..241] and its default of 10.0f.
                    Uniforms.Gate.setUniform(program, ParallelFlowable.`ۥۥۧ`(sixthNameTable, sixthNameOffset, 6, key),
                            scalarType, sixthFloatValue)
                    seventhArgName = Levels.Gate.decode(encoded, 233, 9, key)
                    seventhDefault = 10.0f
                    state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06e5\u06d8")
                }
                1752197 -> {
                    // The sixth float is read under encoded[216..226] with default 0.0f. It and
                    // the name offset 227 are kept only when WheelOptions' call returns 0.
                    val sixth = Boxes.Gate.box(FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                            NotificationCompat.`_ۛۚۘ`(sixthTable, 216, 11, key), args, 0.0f))
                    val data = encoded
                    if (WheelOptions.`_ۤۚۤ`() != 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06e2\u06d6")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e2\u06df")
                        sixthFloatValue = sixth
                        sixthNameTable = data
                        sixthNameOffset = 227
                    }
                }
                1752478 -> {
                    // This sets the third float uniform, named by encoded[148..156], using
                    // scalarType.
                    UIntKt.`_ۗۘ۫`(program,
                            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(thirdNameTable, thirdNameOffset, 9, key),
                            scalarType, thirdFloatValue)
                    state = if (Shader.Gate.check()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06db\u06df\u06e2")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e5\u06e1")
                    }
                }
                1752605 -> {
                    // square + bound - value*188 equals (value - 94)^2, since 8836 = 94^2 and 188
                    // = 2*94. That is never negative for any Short, so once square and bound are
                    // set the second string is looked up. For value 100 the expression is 36.
                    state = DisplayImageOptions.`_۠ۙۘ`(
                            if (square + bound - value * 188 < 0) "\u06eb\u06da\u06e5" else "\u06e6\u06e1\u06eb")
                }
                1753488 -> {
                    // This is one of two keys, 18360 or 22890. Every helper call in this method
                    // uses whichever was stored last.
                    key = 18360
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e0\u06eb")
                }
                1753502 -> {
                    state = if (WheelOptions.`_ۤۚۤ`() == 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06df\u06e2\u06d6")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e4\u06db")
                    }
                }
                1753612 -> {
                    // secondFloat holds the value read with the 50.0f fallback. Its uniform name
                    // comes from encoded[130..140].
                    secondFloatValue = androidx.viewpager.R.integer.`_ۢۖۘ`(secondFloat)
                    secondFloatName = Counters.Gate.decode(encoded, 130, 11, key)
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e2\u06e7")
                }
                1755336 -> {
                    // This is the first colour's key from encoded[59..64]. Its default, -16777216,
                    // equals 0xFF000000 as an Int. secondColorTable is then pointed at encoded for
                    // the read at 65.
                    val decoded = Engine.LoadStatus.`_ۛ۠ۗ`(colorTable, colorOffset, 6, key)
                    color = com.solrerex.app.R.Args.intArg(decoded, args, -16777216)
                    secondColorTable = encoded
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06d9\u06dc")
                }
                1755423 -> {
                    // square uses the element read at index 36. bound 8836 is 94 squared, which
                    // the 1752605 test depends on.
                    square = value * value
                    bound = 8836
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e4\u06dc")
                }
                1758070 -> {
                    key = 22890
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e0\u06eb")
                }
                1758400 -> {
                    // The first float uniform gets the literal type code 21. scalarType is set to
                    // the same 21 here, so later float uniforms that pass scalarType use 21 only
                    // if this state ran before them; otherwise they pass 0.
                    Uniforms.Gate.setUniform(program, firstFloatName, 21, firstFloatValue)
                    // The second float is read under encoded[121..129] with fallback, which is
                    // 50.0f only after the 1741172 state; before that it is 0.0f.
                    val readFloat = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(AutoCloseableKt.`_ۖ۟ۛ`(encoded,
                            121, 9, key), args, fallback)
                    if (Shader.Gate.flag) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06da\u06e8")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e5\u06eb")
                        secondFloat = readFloat
                        scalarType = 21
                    }
                }
                1758968 -> {
                    // This sets the first colour uniform, named by encoded[95..102], with the
                    // literal code 24. It then converts secondColor through
                    // Params.Gate.colorToFloats and stores 24 in vectorType for the second colour
                    // uniform.
                    UIntKt.`_ۗۘ۫`(program, CursorWindowCompat.`_ۗ۠ۨ`(colorUniformTable, colorUniformOffset, 8, key), 24,
                            colorComponents)
                    val components = Params.Gate.colorToFloats(secondColor)
                    val data = encoded
                    if (Levels.Gate.level() >= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06db\u06df\u06e2")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06d9\u06e0")
                        secondColorUniformTable = data
                        secondColorUniformOffset = 103
                        vectorType = 24
                        secondColorComponents = components
                    }
                }
                else -> {
                    // Reached by every unlisted label, including the starting value if it matches
                    // no case. It reads the fourth float under encoded[157..173] with default 0.0f
                    // and points the name at offset 174.
                    fourthFloatValue = Boxes.Gate.box(FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(Shader.Gate.decode(encoded,
                            157, 17, key), args, 0.0f))
                    fourthNameTable = encoded
                    fourthNameOffset = 174
                    state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06e2\u06d7")
                }
            }
        }
    }

    /**
     * copy returns a new PaintBrush only on the nested path in the 1746564 state that stores the
     * fresh instance in created. The return state passes this and the result to a
     * SafePublicationLazyImpl.Companion helper, and if created was never set it passes and returns
     * null. The else branch also returns null.
     */
    override fun copy(): Program? {
        var created: PaintBrush? = null
        var state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06db\u06e0")
        while (true) {
            when (state) {
                1738229 -> {
                    Switches.Gate.check()
                    state = if (com.solrerex.app.R.Args.check()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e8\u06da\u06db")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e5\u06e0")
                    }
                }
                1742069 -> {
                    DisplayImageOptions.`ۦۚۘ`()
                    state = if (R.drawable.`_ۙۨۛ` < 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e8\u06ec\u06e6")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06e8\u06da\u06db")
                    }
                }
                1746564 -> {
                    if (WheelOptions.`_ۤۚۤ`() == 0) {
                        if (R.drawable.`_ۙۨۛ` >= 0 || !NotificationCompat.`_ۧۚۛ`) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e5\u06e0")
                        } else if (Signals.Gate.level() != 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06ec\u06e6")
                        } else if (androidx.lifecycle.R.`_ۘ۠ۜ`) {
                            if (Signals.Gate.count <= 0 || WheelOptions.`_ۤۚۤ`() != 0) {
                                state = DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e5\u06e0")
                            } else if (TextDelegate.`_ۢۙۥ` != 0 || androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                                state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06ec\u06e6")
                            } else {
                                // The new instance is kept in created only when the
                                // asynclayoutinflater R.color call returns false. In the other
                                // branch created keeps its previous value.
                                val fresh = PaintBrush()
                                if (!androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()) {
                                    state = DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06d8\u06d7")
                                    created = fresh
                                } else {
                                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e5\u06e4")
                                }
                            }
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e5\u06e4")
                        }
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e5\u06e4")
                    }
                }
                1755177 -> {
                    state = if (com.solrerex.app.R.Args.check()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e8\u06ec\u06e6")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06eb\u06df")
                    }
                }
                1757994 -> {
                    val result: Program? = created
                    // this and the copy, possibly null, both go to the
                    // SafePublicationLazyImpl.Companion helper before the copy is returned.
                    SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, result)
                    return result
                }
                1758591 -> {
                    com.solrerex.app.R.level()
                    Markers.Gate.check()
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06ec\u06e6")
                }
                else -> {
                    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()
                    // Any unlisted state ends copy with null after a single call whose result is
                    // ignored.
                    return null
                }
            }
        }
    }

    /**
     * Holds encoded, encodedForCreate, uid and TAG, all shared by every instance. In encoded, each
     * run passed to a helper is preceded by one element read alone for branch arithmetic. Element
     * 0 precedes 1..35 (init), 36 precedes 37..252 (completeProgram), 253 precedes 254..272
     * (getName), 273 precedes 274..292 (getProgramFileName), and 293 precedes 294..297
     * (getProgramUid). Moving or resizing any run shifts the offsets hard-coded in these methods.
     */
    companion object {
        // Encoded data read by the decode helpers.
        private val encoded = shortArrayOf(4668, -25493, -25527, -25534, -25503, -25527, -25512, -25523, -25522,
                -25523, -25536, -25536, -25505, -25578, -25578, -25521, -25536, -25523, -25505, -25505, -25598, -25530,
                -25523, -25510, -25523, -25598, -25512, -25533, -25473, -25512, -25506, -25531, -25534, -25525, -25596,
                -25595, 5661, 18376, 18378, 18391, 18399, 18378, 18393, 18389, 18393, 18378, 18399, 18379, 18397, 18382,
                18393, 18388, 18427, 18391, 18390, 18380, 18397, 18368, 18380, 18395, 18391, 18388, 18391, 18378, 18313,
                18395, 18391, 18388, 18391, 18378, 18314, 18384, 18393, 18378, 18396, 18390, 18397, 18379, 18379, 18379,
                18381, 18394, 18407, 18393, 18379, 18376, 18397, 18395, 18380, 18407, 18378, 18393, 18380, 18385, 18391,
                18381, 18407, 18427, 18391, 18388, 18391, 18378, 18313, 18381, 18407, 18427, 18391, 18388, 18391, 18378,
                18314, 18381, 18407, 18416, 18393, 18378, 18396, 18390, 18397, 18379, 18379, 18385, 18390, 18380, 18397,
                18390, 18379, 18385, 18380, 18369, 18381, 18407, 18417, 18390, 18380, 18397, 18390, 18379, 18385, 18380,
                18369, 18394, 18393, 18388, 18393, 18390, 18395, 18397, 18381, 18407, 18426, 18393, 18388, 18393, 18390,
                18395, 18397, 18395, 18391, 18388, 18391, 18378, 18407, 18382, 18393, 18378, 18385, 18393, 18394, 18385,
                18388, 18385, 18380, 18369, 18381, 18407, 18427, 18391, 18388, 18391, 18378, 18414, 18393, 18378, 18385,
                18393, 18394, 18385, 18388, 18385, 18380, 18369, 18382, 18393, 18378, 18385, 18393, 18394, 18385, 18388,
                18385, 18380, 18369, 18381, 18407, 18414, 18393, 18378, 18385, 18393, 18394, 18385, 18388, 18385, 18380,
                18369, 18378, 18393, 18390, 18396, 18391, 18389, 18407, 18379, 18397, 18397, 18396, 18381, 18407, 18411,
                18397, 18397, 18396, 18396, 18393, 18389, 18376, 18397, 18390, 18385, 18390, 18399, 18381, 18407, 18428,
                18393, 18389, 18376, 18397, 18390, 18385, 18390, 18399, 15, 16384, 16386, 16393, 16386, 16405, 16390, 16403,
                16392, 16405, 16440, 16394, 16386, 16403, 16390, 16389, 16390, 16395, 16395, 16404, 2924, -12097, -12099,
                -12106, -12099, -12118, -12103, -12116, -12105, -12118, -12153, -12107, -12099, -12116, -12103, -12102,
                -12103, -12108, -12108, -12117, 4585, 18671, 18684, 18665, 18685)

        // Encoded data read by the decode helpers in create.
        private val encodedForCreate = shortArrayOf(5988, 23637, 23641, 23642, 23641, 23620, 23559, 23637, 23641, 23642,
                23641, 23620, 23556, 23639, 23621, 23622, 23635, 23637, 23618, 23657, 23620, 23639, 23618, 23647, 23641,
                23643, 23641, 23634, 23635, 23642, 23657, 23630, 23643, 23641, 23634, 23635, 23642, 23657, 23631, 23643,
                23641, 23634, 23635, 23642, 23657, 23621, 23637, 23639, 23642, 23635, 23643, 23641, 23634, 23635, 23642,
                23657, 23639, 23640, 23633, 23642, 23635, 23634, 23639, 23643, 23622, 23635, 23640, 23647, 23640, 23633,
                23646, 23639, 23620, 23634, 23640, 23635, 23621, 23621, 23647, 23640, 23618, 23635, 23640, 23621, 23647,
                23618, 23631, 23637, 23641, 23642, 23641, 23620, 23657, 23616, 23639, 23620, 23647, 23639, 23636, 23647,
                23642, 23647, 23618, 23631, 23616, 23639, 23620, 23647, 23639, 23636, 23647, 23642, 23647, 23618, 23631,
                23620, 23639, 23640, 23634, 23641, 23643, 23657, 23621, 23635, 23635, 23634, 23636, 23639, 23642, 23639,
                23640, 23637, 23635)

        /**
         * Set once by init from a call on com.bumptech.glide.R.style and returned unchanged by
         * getProgramUid. As an internal var, other code in the module can reassign it.
         */
        internal var uid = 0L

        /**
         * Assigned after init's loop from className. It holds the Names.Gate.nameOf result only if
         * that state ran before the loop broke; otherwise TAG is null.
         */
        val TAG: String?

        init {
            // The init loop stores uid, takes the name of PaintBrush's class through
            // Names.Gate.nameOf, and passes that name with the helper string for encoded[1..35] to
            // Checks.Gate.check. The only normal exit is the break right after that call. Another
            // state throws instead.
            var type: Class<PaintBrush>? = null
            var className: String? = null
            var table: ShortArray? = null
            var first: Short = 0
            var product = 0
            var sum = 0
            var key = 0
            var source: ShortArray? = null
            var offset = 0
            var length = 0
            // The starting state comes from DisplayImageOptions' lookup. Unlisted labels run else,
            // which chooses among three next states from two calls.
            var state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06dc\u06e5")
            loop@ while (true) {
                when (state) {
                    1738226 -> {
                        if (!Boxing.`_ۨۚ۠`()) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06d9\u06e0")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06df\u06e8")
                            // Length 35 covers indices 1 to 35, ending just before element 36,
                            // which completeProgram reads alone.
                            length = 35
                        }
                    }
                    1738754 -> {
                        state = if (DisplayImageOptions.`_ۢۚۡ` >= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06ec\u06db\u06e1")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06da\u06e0")
                        }
                    }
                    1738779 -> {
                        // Element 0 is read alone and used only for the test in the 1746503 state.
                        val head = table!![0]
                        if (!R.drawable.`_ۜ۟۠`()) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06db\u06e1")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06d8\u06e5")
                            first = head
                        }
                    }
                    1740710 -> {
                        // 66624 is 4 times 16656, the constant added to first in the 1753223
                        // state.
                        val scaled = 66624 * first
                        if (!Markers.Gate.check()) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06d9\u06e0")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d9\u06da")
                            product = scaled
                        }
                    }
                    1740766 -> {
                        FragmentManager.FragmentLifecycleCallbacks.`_۟ۧۥ`()
                        state = if (DisplayImageOptions.`_ۢۚۡ` >= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06da\u06d7\u06e0")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e5\u06ec\u06e6")
                        }
                    }
                    1740930 -> {
                        // className and the helper string for source[offset..offset+length-1] go
                        // to Checks.Gate.check. If source, offset, length or key were never set,
                        // null or 0 are passed.
                        Checks.Gate.check(className, GifHeader.`_۠ۜۡ`(source, offset, length, key))
                        break@loop
                    }
                    1741635 -> {
                        Shader.Gate.check()
                        state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06db\u06e1")
                    }
                    1742123 -> {
                        val simpleName = Names.Gate.nameOf(type)
                        val data = encoded
                        if (androidx.asynclayoutinflater.R.layout.`_ۗۡۚ` >= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06da\u06df")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e5\u06e1")
                            // Offset 1 skips element 0, which was read alone. With length 35 the
                            // slice is encoded[1..35].
                            offset = 1
                            source = data
                            className = simpleName
                        }
                    }
                    1746503 -> {
                        // With product = 4*16656*first and sum = first + 16656, product - sum*sum
                        // equals -(first - 16656)^2. That holds whenever this true value fits in
                        // Int, which is every first from -29684 up, and there the test picks the
                        // first branch. For first 16000 the result is -430336.
                        state = if (product - sum * sum <= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06d7\u06e7")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e6\u06e2\u06e5")
                        }
                    }
                    1749385 -> {
                        state = if (GifHeader.`_۠۠۬`() <= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06da\u06d7\u06e0")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06da\u06df")
                        }
                    }
                    1751252 -> {
                        // This is one of two keys for the slice passed to Checks.Gate.check. 4381
                        // in the 1753513 state is the other.
                        key = 39980
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e7\u06eb\u06d8")
                    }
                    1752863 -> {
                        state = if (Counters.Gate.count >= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06ec\u06db\u06e1")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06da\u06d7\u06e0")
                        }
                    }
                    1753223 -> {
                        val shifted = first + 16656
                        if (Params.Gate.flag) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06d9\u06e0")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06d9\u06e1")
                            sum = shifted
                        }
                    }
                    1753513 -> {
                        key = 4381
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e7\u06eb\u06d8")
                    }
                    1754221 -> {
                        // uid is written here before type is set, so it is stored even when the
                        // Names.Gate.level() test then takes the other branch.
                        uid = com.bumptech.glide.R.style.`_ۘۥۦ`()
                        if (Names.Gate.level() >= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e2\u06d9\u06e0")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e7\u06d8")
                            // The class object is stored only when Names.Gate.level() is negative.
                            // Otherwise type stays null and Names.Gate.nameOf later receives null.
                            type = PaintBrush::class.java
                        }
                    }
                    1759058 -> {
                        Counters.Gate.level()
                        // This throw happens during class initialisation, so the JVM wraps it in
                        // ExceptionInInitializerError. Later uses of PaintBrush then fail with
                        // NoClassDefFoundError.
                        throw RuntimeException()
                    }
                    1759093 -> {
                        val data = encoded
                        if (Switches.Gate.count <= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06da\u06df")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06d8\u06dc")
                            table = data
                        }
                    }
                    else -> {
                        state = if (!MemorySizeCalculator.`_ۨ۫۟`()) {
                            TextDelegate.`_ۤ۫ۛ`("\u06ec\u06db\u06e1")
                        } else if (CursorWindowCompat.`_۟ۢۢ`() != 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06da\u06df")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06d7\u06d7\u06e2")
                        }
                    }
                }
            }
            // Runs only after the break, because the throw state leaves the init block without
            // reaching this line.
            TAG = className
        }

        /**
         * create makes a PaintBrush and stores parameters on it one by one: color1, color2, 1.0f,
         * angle, scale, hardness, intensity, 10.0f, 100.0f and 0.0f, the last under six different
         * keys. Each key comes from its own slice of encodedForCreate. The slices (1,6), (7,6),
         * (13,12), (25,7), (32,7), (39,11), (50,11), (61,9), (70,8), (78,9), (87,17), (104,11),
         * (115,11) and (126,7) run back to back over elements 1..132, and element 0 only drives
         * the test. It returns brush from the last setParam state, or null from the exit state.
         */
        @JvmStatic
        fun create(color1: Int, color2: Int, angle: Float, scale: Float, hardness: Float,
                   intensity: Float): Program? {
            var brush: PaintBrush? = null
            var tenTable: ShortArray? = null
            var tenOffset = 0
            var tenLength = 0
            var hardnessTable: ShortArray? = null
            var hardnessOffset = 0
            var intensityTable: ShortArray? = null
            var intensityOffset = 0
            var zero: Float? = null
            var pendingTable: ShortArray? = null
            var checkTable: ShortArray? = null
            var checkSquare = 0
            var seedSquare = 0
            // The starting state comes from DisplayImageOptions' lookup. Unlisted labels run else,
            // which stores 0.0f under encodedForCreate[32..38] and boxes scale.
            var state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06df\u06e7")
            var angleKey: String? = null
            var secondColorTable: ShortArray? = null
            var oneTable: ShortArray? = null
            var nextTable: ShortArray? = null
            var secondColorOffset = 0
            var secondColorLength = 0
            var oneOffset = 0
            var firstColorKey: String? = null
            var key = 0
            var firstColor: Int? = null
            var hundred: Float? = null
            var angleValue: Float? = null
            var secondColor: Int? = null
            var ten: Float? = null
            var one: Float? = null
            var hardnessValue: Float? = null
            var oneKey: String? = null
            var intensityValue: Float? = null
            var scaleValue: Float? = null
            var lastTable: ShortArray? = null
            while (true) {
                when (state) {
                    1738046 -> {
                        // checkTable shares the encodedForCreate array, and only its element 0 is
                        // read.
                        checkTable = encodedForCreate
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06eb\u06dc")
                    }
                    1738407 -> state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e7\u06da")
                    1738442 -> {
                        // firstColor and firstColorKey come from the 1747467 state, so brush, key
                        // and value are all null here if that state kept nothing.
                        Params.Gate.setParam(brush, firstColorKey, firstColor)
                        val boxedColor = androidx.asynclayoutinflater.R.layout.`_ۛۦ۫`(color2)
                        val data = encodedForCreate
                        if (androidx.lifecycle.R.`_۫ۢۚ`() <= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d8\u06e4")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e8\u06e5")
                            secondColor = boxedColor
                            secondColorTable = data
                            secondColorOffset = 7
                            secondColorLength = 6
                        }
                    }
                    1738777 -> {
                        state = if (!FragmentManager.FragmentLifecycleCallbacks.`_ۚۦۛ`) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06d9\u06d7")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e8\u06e0")
                        }
                    }
                    1738805 -> {
                        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()
                        // This exit returns null without building a brush.
                        return null
                    }
                    1739279 -> {
                        DisplayImageOptions.`ۦۚۘ`()
                        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06d9\u06d7")
                    }
                    1739374 -> {
                        // 0.0f is stored under encodedForCreate[115..125]. lastTable is then
                        // pointed at the same array for the final slice at 126.
                        Params.Gate.setParam(brush, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encodedForCreate, 115, 11, key), zero)
                        lastTable = encodedForCreate
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e8\u06d6")
                    }
                    1740178 -> {
                        GifHeader.`_۠۠۬`()
                        state = if (MediaMetadataCompatApi21.Builder.`_۬ۗۦ` <= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e8\u06e0")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d8\u06e4")
                        }
                    }
                    1740769 -> {
                        Params.Gate.setParam(brush, angleKey, angleValue)
                        // oneKey is the key from encodedForCreate[13..24] that the 1759579 state
                        // already used with GifHeader's helper. So 1.0f is stored under that key
                        // twice, once through each call.
                        Params.Gate.setParam(brush, oneKey, one)
                        val boxedTen = androidx.viewpager.R.integer.`_ۢۖۘ`(10.0f)
                        val data = encodedForCreate
                        if (Boxing.`_ۨۨۖ` >= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d8\u06e4")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06d9\u06e4")
                            tenOffset = 61
                            tenLength = 9
                            tenTable = data
                            ten = boxedTen
                        }
                    }
                    1740771 -> {
                        // With checkSquare = (head + 9514)^2 and seedSquare = head^2, shifted +
                        // shifted - checkSquare equals (head - 9514)^2, since 90516196 = 9514^2.
                        // That value fits in an Int for every Short, so the test is never negative
                        // and the first branch is taken. For head 9000 it is 264196.
                        val shifted = seedSquare + 90516196
                        state = if (shifted + shifted - checkSquare >= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e8\u06e8")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e2\u06d8")
                        }
                    }
                    1743581 -> {
                        // scale is stored under encodedForCreate[39..49] through GifHeader's
                        // helper. angle is then boxed for the next setParam.
                        GifHeader.`_۬ۢ۬`(brush, Nulls.Gate.decode(encodedForCreate, 39, 11, key), scaleValue)
                        angleValue = androidx.viewpager.R.integer.`_ۢۖۘ`(angle)
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06d9\u06d9")
                    }
                    1747467 -> {
                        // The new brush, boxed color1 and the key from encodedForCreate[1..6] are
                        // kept only when SimpleArrayMap's call is negative. Otherwise brush stays
                        // null and every later store receives null.
                        val fresh = PaintBrush()
                        val boxedColor = androidx.asynclayoutinflater.R.color.`ۥۥۧ`(color1)
                        val decoded = com.solrerex.app.R.Args.decode(encodedForCreate, 1, 6, key)
                        if (SimpleArrayMap.`_ۜۜۘ`() >= 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06d8\u06da")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06ec\u06e0")
                            firstColor = boxedColor
                            firstColorKey = decoded
                            brush = fresh
                        }
                    }
                    1748476 -> {
                        // pendingTable must hold encodedForCreate from the 1751399 state before
                        // this slice at 87 is read. 100.0f is boxed for the next state.
                        Params.Gate.setParam(brush, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(pendingTable, 87, 17, key), zero)
                        hundred = Boxes.Gate.box(100.0f)
                        state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06d8\u06da")
                    }
                    1749858 -> {
                        // This is one of two keys, 23606 or 62425. Every helper call in create
                        // uses whichever was stored last.
                        key = 23606
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06d9\u06e4")
                    }
                    1751340 -> {
                        // checkTable!! requires the 1738046 state to have run. head feeds only the
                        // two squares, and both are computed as Int.
                        val head = checkTable!![0]
                        val shifted = head + 9514
                        checkSquare = shifted * shifted
                        seedSquare = head * head
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06da\u06e4")
                    }
                    1751399 -> {
                        // intensity is stored under encodedForCreate[78..86] through setParam.
                        // pendingTable is then pointed at the array for the slice at 87.
                        Params.Gate.setParam(brush, Codec.decode(intensityTable, intensityOffset, 9, key), intensityValue)
                        val data = encodedForCreate
                        if (UIntKt.`_ۤۛۧ` != 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d8\u06e4")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06db\u06d6")
                            pendingTable = data
                        }
                    }
                    1752847 -> {
                        // hardness is stored under encodedForCreate[70..77] through GifHeader's
                        // helper. intensity is then prepared with offset 78.
                        GifHeader.`_۬ۢ۬`(brush, androidx.lifecycle.R.`_۬ۦ۬`(hardnessTable, hardnessOffset, 8, key), hardnessValue)
                        intensityValue = Boxes.Gate.box(intensity)
                        intensityTable = encodedForCreate
                        intensityOffset = 78
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e4\u06dc\u06df")
                    }
                    1754461 -> {
                        key = 62425
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06d9\u06e4")
                    }
                    1754538 -> {
                        // 0.0f is stored under encodedForCreate[25..31]. zero must already be
                        // boxed by the 1759579 state, or null is stored.
                        GifHeader.`_۬ۢ۬`(brush, Params.Gate.decode(encodedForCreate, 25, 7, key), zero)
                        nextTable = encodedForCreate
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e1\u06e0")
                    }
                    1754618 -> {
                        state = if (!NotificationCompat.`_ۧۚۛ`) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06d9\u06d7")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e4\u06da\u06e2")
                        }
                    }
                    1755155 -> {
                        // 10.0f is stored under encodedForCreate[61..69]. hardness is then
                        // prepared with offset 70, right after the 10.0f key.
                        Params.Gate.setParam(brush, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(tenTable, tenOffset, tenLength, key),
                                ten)
                        val boxedHardness = Boxes.Gate.box(hardness)
                        val data = encodedForCreate
                        if (SafePublicationLazyImpl.Companion.`_ۛ۟۬`() != 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06d8\u06da")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06ec\u06d6")
                            hardnessValue = boxedHardness
                            hardnessTable = data
                            hardnessOffset = 70
                        }
                    }
                    1758027 -> {
                        val decoded = DisplayImageOptions.`_ۨۡۨ`(encodedForCreate, 50, 11, key)
                        if (!Engine.LoadStatus.`_ۤ۫ۗ`()) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e6\u06e0")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06da\u06e2")
                            angleKey = decoded
                        }
                    }
                    1758958 -> {
                        // 100.0f is stored under encodedForCreate[104..114], the run right after
                        // the 17-element key at 87.
                        Params.Gate.setParam(brush, Signals.Gate.decode(encodedForCreate, 104, 11, key), hundred)
                        state = if (AutoCloseableKt.`_ۛۜۤ` <= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d8\u06e4")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06eb\u06e2")
                        }
                    }
                    1758968 -> {
                        state = if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() > 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d7\u06d9\u06d7")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06d7\u06d8\u06da")
                        }
                    }
                    1759450 -> {
                        Params.Gate.setParam(brush, Boxes.Gate.decode(lastTable, 126, 7, key), zero)
                        // The final 0.0f goes under encodedForCreate[126..132], the last elements
                        // of the array, and brush is returned even if it is still null.
                        return brush
                    }
                    1759465 -> {
                        // color2 is stored under encodedForCreate[7..12]. 1.0f is then boxed and
                        // its key offset is set to 13.
                        Params.Gate.setParam(brush, Checks.Gate.decode(secondColorTable, secondColorOffset, secondColorLength, key),
                                secondColor)
                        one = androidx.viewpager.R.integer.`_ۢۖۘ`(1.0f)
                        oneTable = encodedForCreate
                        oneOffset = 13
                        state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06ec\u06db")
                    }
                    1759579 -> {
                        // The key from encodedForCreate[13..24] is used at once with GifHeader's
                        // helper. It is also kept in oneKey for the second store of 1.0f in the
                        // 1740769 state.
                        val decoded = Levels.Gate.decode(oneTable, oneOffset, 12, key)
                        GifHeader.`_۬ۢ۬`(brush, decoded, one)
                        val boxedZero = Boxes.Gate.box(0.0f)
                        if (Nulls.Gate.level() != 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e6\u06e0")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e4\u06e7")
                            oneKey = decoded
                            zero = boxedZero
                        }
                    }
                    else -> {
                        // 0.0f is stored under encodedForCreate[32..38], read through nextTable.
                        // That is still null unless the 1754538 state ran first.
                        Params.Gate.setParam(brush, Markers.Gate.decode(nextTable, 32, 7, key), zero)
                        val boxedScale = Boxes.Gate.box(scale)
                        if (Markers.Gate.count != 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e8\u06e0")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06d8\u06d9")
                            scaleValue = boxedScale
                        }
                    }
                }
            }
        }
    }
}
