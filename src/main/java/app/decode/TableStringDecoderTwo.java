/*
 * Builds a String in toString from the short table encodedB by stepping through a switch on
 * numeric state ids. A state either stores a working value or consults outside flags and counters
 * to pick the next marker. The working values are the table, its first entry and square, an
 * addend, a bias, a doubled sum, a key, and the data array with offset 1. Four exits from the
 * labeled blocks write a fallback marker into state for the outer loop, while toGuard and resolve
 * exits set next and convert it at the foot of the inner loop. The walk ends by passing data,
 * offset 1, 4 and key to a ParallelFlowable helper, or by returning null.
 */
package app.decode;

import androidx.asynclayoutinflater.R;
import androidx.core.app.NotificationCompat;
import androidx.core.database.CursorWindowCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.parallel.ParallelFlowable;

import kotlin.UIntKt;
import kotlin.jdk7.AutoCloseableKt;

import app.filter.PatternEffect;
import welsaren.effect3.PatternGenerator;
import welsaren.effect3.Dispatcher;
import welsaren.program2.FilterProgram2;
import app.effects.glow.GlowEffect;

/**
 * Has no shared instance and no instance fields; each toString call replays the walk from its
 * start marker.
 */
public class TableStringDecoderTwo extends JsonValue {


    /**
     * 本地混淆模块字符串
     */
    private static final short[] encodedB = new short[]{6976, 32179, 32152, 32131, 32155};

    /**
     * Decodes {@link #encodedB}; the control flow is a flattened state machine whose
     * state ids are derived from marker strings.
     */
    @Override
    public String toString() {
        // Locals start as null or 0. Case 1753659 reads table[0], and the later arithmetic reads
        // head, so the table-loading state must come before them on any path that reaches the
        // return.
        short[] data = null;
        int offset = 0;
        short[] table = null;
        short head = 0;
        int headSquared = 0;
        int bias = 0;
        int doubled = 0;
        int addend = 0;
        int key = 0;
        String state = "\u06d6\u06eb\u06d8";
        dispatch:
        while (true) {
            // The outer loop converts whatever marker the last fallback or restart wrote into
            // state.
            int stateId = TextDelegate._ۤ۫ۛ(state);
            while (true) {
                String next;
                // A plain break from the switch takes the first fallback, break toTail the second,
                // toProbe the third and toCheck the fourth, and each of these leaves the inner
                // loop. Only break toGuard and break resolve stay inside it.
                resolve: {
                    toGuard: {
                        toCheck: {
                            toProbe: {
                                toTail: {
                                    switch (stateId) {
                                        case 1738188:
                                            {
                                                Dispatcher.Binder.clear();
                                                // After the clear call, a nonnegative field takes
                                                // the toCheck fallback and a negative one takes the
                                                // toGuard fallback.
                                                if (R.layout._ۗۡۚ >= 0) {
                                                    break toCheck;
                                                }
                                                break toGuard;
                                            }
                                        case 1738403:
                                            {
                                                short[] source = encodedB;
                                                // A true flag takes the toGuard route and leaves
                                                // table null; false stores encodedB and continues
                                                // with the new id.
                                                if (FingerprintManagerCompat.AuthenticationCallback._۠ۨ۫) {
                                                    break toGuard;
                                                }
                                                stateId = TextDelegate._ۤ۫ۛ("\u06d8\u06e8\u06e0");
                                                table = source;
                                                continue;
                                            }
                                        case 1739842:
                                            // One of two keys. Case 1740058 stores 32246 instead,
                                            // and both go to the same marker, so the path decides
                                            // the key in the final call.
                                            key = 24138;
                                            next = "\u06dc\u06e6\u06d9";
                                            break resolve;
                                        case 1740058:
                                            key = 32246;
                                            next = "\u06dc\u06e6\u06d9";
                                            break resolve;
                                        case 1740240:
                                            // A false flag takes the toProbe fallback; a true one
                                            // writes a new marker and restarts from the outer
                                            // loop.
                                            if (!NotificationCompat._ۧۚۛ) {
                                                break toProbe;
                                            }
                                            state = "\u06e7\u06e2\u06e0";
                                            continue dispatch;
                                        case 1742701:
                                            {
                                                int sum = head + addend;
                                                // doubled is 2 × (headSquared + bias). Because bias
                                                // is 18119 squared and addend is 18119, the test
                                                // equals minus (head − 18119) squared, which is at
                                                // most 0, whenever nothing wraps (which holds for
                                                // any head from −27000 to 27000). Example: head 5
                                                // gives 328479376 − 656596372 = −328116996, so the
                                                // restart branch runs.
                                                if (sum * sum - doubled <= 0) {
                                                    state = "\u06d8\u06e2\u06e4";
                                                    continue dispatch;
                                                }
                                                next = "\u06d8\u06db\u06e5";
                                                break resolve;
                                            }
                                        case 1743211:
                                            {
                                                int sum = headSquared + bias;
                                                // The doubled sum is kept only when the glow flag is
                                                // set; otherwise the toTail fallback leaves doubled
                                                // at 0.
                                                int doubledSum = sum + sum;
                                                if (!GlowEffect.Companion.enabled) {
                                                    break toTail;
                                                }
                                                stateId = DisplayImageOptions._۠ۙۘ("\u06e8\u06ec\u06e0");
                                                doubled = doubledSum;
                                                continue;
                                            }
                                        case 1743559:
                                            {
                                                int square = head * head;
                                                // bias and headSquared are stored together, and only
                                                // when the pattern value is negative. A nonnegative
                                                // value takes the toProbe fallback.
                                                if (PatternEffect.Factory.enabledValue >= 0) {
                                                    break toProbe;
                                                }
                                                stateId = DisplayImageOptions._۠ۙۘ("\u06db\u06eb\u06db");
                                                bias = 328298161;
                                                headSquared = square;
                                                continue;
                                            }
                                        case 1744015:
                                            {
                                                short[] source = encodedB;
                                                // data and offset are set only when the field is
                                                // positive; otherwise the plain-break fallback
                                                // leaves them null and 0.
                                                if (GifHeader._۠۟ۦ <= 0) {
                                                    break;
                                                }
                                                stateId = DisplayImageOptions._۠ۙۘ("\u06e5\u06e0\u06d8");
                                                offset = 1;
                                                data = source;
                                                continue;
                                            }
                                        case 1748457:
                                            // A zero result takes the toCheck fallback, and any
                                            // other value takes the plain-break fallback.
                                            if (FilterProgram2.Factory.check() == 0) {
                                                break toCheck;
                                            }
                                            break;
                                        case 1749756:
                                            {
                                                MemorySizeCalculator._ۨ۫۟();
                                                // The MemorySizeCalculator call is made for its
                                                // effect alone, and the sign of the field then picks
                                                // the toCheck or toTail fallback.
                                                if (UIntKt._ۤۛۧ != 0) {
                                                    break toCheck;
                                                }
                                                break toTail;
                                            }
                                        case 1752477:
                                            // Final step: passes data, offset 1, the count 4 and
                                            // the chosen key, and the helper's result becomes the
                                            // value of toString.
                                            return ParallelFlowable.ۥۥۧ(data, offset, 4, key);
                                        case 1753414:
                                            // A nonnegative field takes the toTail fallback; a
                                            // negative one continues with a fresh id.
                                            if (DisplayImageOptions._ۢۚۡ >= 0) {
                                                break toTail;
                                            }
                                            stateId = DisplayImageOptions._۠ۙۘ("\u06e6\u06e7\u06dc");
                                            continue;
                                        case 1753659:
                                            {
                                                short first = table[0];
                                                // head is stored only when the cursor helper returns
                                                // 0; a nonzero result takes the toGuard route.
                                                if (CursorWindowCompat._۟ۢۢ() != 0) {
                                                    break toGuard;
                                                }
                                                stateId = TextDelegate._ۤ۫ۛ("\u06dc\u06d7\u06e2");
                                                head = first;
                                                continue;
                                            }
                                        case 1754196:
                                            // A set flag takes the plain-break fallback; an unset
                                            // one restarts from the outer loop with a new marker.
                                            if (PatternGenerator.Companion.enabled) {
                                                break;
                                            }
                                            state = "\u06e6\u06df\u06df";
                                            continue dispatch;
                                        case 1754442:
                                            {
                                                // Ends the walk with null after this call.
                                                androidx.viewpager.R.integer._ۘۨ۬();
                                                return null;
                                            }
                                        case 1754469:
                                            // A field of zero or less takes the toTail fallback;
                                            // otherwise the next marker is converted in place.
                                            if (AutoCloseableKt._ۛۜۤ <= 0) {
                                                break toTail;
                                            }
                                            next = "\u06e7\u06d9\u06e6";
                                            break resolve;
                                        case 1755740:
                                            // addend 18119 is stored only when the glow flag is
                                            // set; otherwise the toGuard route leaves it 0.
                                            if (!GlowEffect.Companion.enabled) {
                                                break toGuard;
                                            }
                                            stateId = TextDelegate._ۤ۫ۛ("\u06db\u06da\u06ec");
                                            addend = 18119;
                                            continue;
                                        default:
                                            {
                                                // Ids with no case of their own make these two
                                                // calls, ignore any results, and always take the
                                                // toCheck fallback.
                                                com.solrerex.app.R.or.release();
                                                Engine.LoadStatus._ۤ۫ۗ();
                                                break toCheck;
                                            }
                                    }
                                    state = "\u06e2\u06e5\u06df";
                                    break;
                                }
                                state = "\u06eb\u06eb\u06df";
                                break;
                            }
                            state = "\u06d6\u06e4\u06da";
                            break;
                        }
                        state = "\u06e7\u06e1\u06e4";
                        break;
                    }
                    // Reached only through break toGuard. Unlike the other fallbacks it sets next
                    // rather than state, so control stays in the inner loop.
                    next = "\u06e1\u06da\u06e2";
                }
                // Shared conversion for both break toGuard and break resolve.
                stateId = DisplayImageOptions._۠ۙۘ(next);
            }
        }
    }
}
