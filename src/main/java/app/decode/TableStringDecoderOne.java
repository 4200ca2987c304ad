/*
 * Builds a String in toString from the short table encodedA by stepping through a looping switch
 * on numeric state ids. Each state does one of three things: stores a working value, tests an
 * outside flag or counter to choose the next marker string, or returns. The working values are the
 * table, its first entry and that entry's square, a bound, a factor, a key, and the data array
 * with its offset. A marker written to state is turned into an id by the outer loop, while a case
 * that computes stateId itself stays in the inner loop. The walk ends in one of two ways: it
 * passes data, offset 1, the count 6 and key to a helper, or it returns null after calling
 * Dispatcher.Binder.clear().
 */
package app.decode;

import androidx.core.content.IntentCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.R;

import com.airbnb.lottie.TextDelegate;
import com.bigkoo.pickerview.view.WheelOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.parallel.ParallelFlowable;

import kotlin.SafePublicationLazyImpl;

import welsaren.effect.HueSaturationFilter;
import welsaren.effect3.Dispatcher;
import app.effects.glow.PapProgram;
import welsaren.program3.ColorMatrixProgram;

/**
 * Has no instance fields, so every toString call repeats the whole walk from the start marker and
 * recomputes the result from the static table.
 */
public class TableStringDecoderOne extends JsonValue {
    /**
     * Shared instance; toString reads only locals and the static table, so one instance can serve
     * every caller.
     */
    public static final TableStringDecoderOne INSTANCE = new TableStringDecoderOne();

    /**
     * 本地混淆模块字符串
     */
    private static final short[] encodedA = new short[]{4304, 30545, 30582, 30576, 30571, 30572, 30565};

    /**
     * Decodes {@link #encodedA}; the control flow is a flattened state machine whose
     * state ids are derived from marker strings.
     */
    @Override
    public String toString() {
        // Every working value starts as null or 0 and is filled by a particular state, so the
        // order of states matters. For example, the default case reads table[0], which needs the
        // state that stores encodedA into table to have run first.
        short[] table = null;
        short head = 0;
        int headSquared = 0;
        int bound = 0;
        int factor = 0;
        int key = 0;
        short[] data = null;
        int offset = 0;
        // Start marker, which the outer loop converts into the first case id.
        String state = "\u06e1\u06eb\u06e5";
        // Outer loop; it is re-entered whenever a state writes a new marker into state, and that
        // marker is converted into an id again.
        dispatch:
        while (true) {
            int stateId = TextDelegate._ۤ۫ۛ(state);
            // Inner loop; a case that has already set stateId continues here and skips the
            // marker-to-id step.
            while (true) {
                // The labeled blocks route exits to fallback markers. A plain break from the
                // switch picks the first one, break toProbe the second, toCheck the third, toGuard
                // the fourth and toTail the last. Each fallback then leaves the inner loop so the
                // outer loop converts the new marker.
                toTail: {
                    toGuard: {
                        toCheck: {
                            toProbe: {
                                String next;
                                switch (stateId) {
                                    case 1739146:
                                        {
                                            // Both calls run only for their effects, and the case
                                            // then always takes the toTail fallback.
                                            ColorMatrixProgram.Factory.reset();
                                            R.integer._ۘۨ۬();
                                            break toTail;
                                        }
                                    case 1740209:
                                        // A nonzero result goes to the toGuard fallback; zero
                                        // picks the next marker and converts it in place without
                                        // returning to the outer loop.
                                        if (((SafePublicationLazyImpl.Companion) null)._ۛ۟۬() != 0) {
                                            break toGuard;
                                        }
                                        next = "\u06e8\u06dc\u06d9";
                                        stateId = DisplayImageOptions._۠ۙۘ(next);
                                        continue;
                                    case 1740736:
                                        // A false flag takes the toTail fallback and a true one
                                        // takes toCheck, so this state never sets stateId
                                        // directly.
                                        if (!R.integer._ۤۤۖ) {
                                            break toTail;
                                        }
                                        break toCheck;
                                    case 1740820:
                                        {
                                            short[] source = encodedA;
                                            // data and offset are written only on the branch that
                                            // continues. A nonzero result takes the toCheck
                                            // fallback and leaves them null and 0.
                                            if (PathInterpolatorCompat._ۡۗۦ() != 0) {
                                                break toCheck;
                                            }
                                            stateId = DisplayImageOptions._۠ۙۘ("\u06e1\u06e4\u06d8");
                                            offset = 1;
                                            data = source;
                                            continue;
                                        }
                                    case 1741905:
                                        {
                                            // bound is computed before the check but stored only
                                            // if the check passes. For example, head 2 gives
                                            // headSquared 4 and a bound of 57927325.
                                            int sum = 57927321 + headSquared;
                                            if (!com.bumptech.glide.R.style._ۤۡ۟()) {
                                                break toProbe;
                                            }
                                            stateId = TextDelegate._ۤ۫ۛ("\u06e8\u06e2\u06d6");
                                            bound = sum;
                                            continue;
                                        }
                                    case 1744060:
                                        if (((SafePublicationLazyImpl.Companion) null)._ۛ۟۬() != 0) {
                                            break toCheck;
                                        }
                                        state = "\u06e7\u06d9\u06d9";
                                        // Writes a new marker and restarts from the outer loop
                                        // instead of converting the id in place.
                                        continue dispatch;
                                    case 1746741:
                                        {
                                            Dispatcher.Binder.clear();
                                            // Ends the walk with null after the clear call.
                                            return null;
                                        }
                                    case 1747642:
                                        // 57927321 is 7611 squared and factor 15222 is twice 7611.
                                        // Once head, factor and bound are stored, the expression
                                        // therefore equals minus (head − 7611) squared, which is
                                        // never positive and stays inside int for every short
                                        // head. The second marker is chosen. Example: head 2 gives
                                        // 30444 − 57927325 = −57896881.
                                        next = head * factor - bound > 0 ? "\u06e2\u06dc\u06e2" : "\u06e7\u06df\u06d6";
                                        stateId = DisplayImageOptions._۠ۙۘ(next);
                                        continue;
                                    case 1748757:
                                        // Final step: hands data, offset 1, the count 6 and the
                                        // chosen key to a helper, and its result becomes the value
                                        // of toString.
                                        return ((SafePublicationLazyImpl.Companion) null)._ۨ۟ۡ(data, offset, 6, key);
                                    case 1748987:
                                        {
                                            short[] source = encodedA;
                                            // table receives encodedA only when the field is
                                            // negative; otherwise a plain break takes the first
                                            // fallback.
                                            if (androidx.legacy.coreui.R.drawable._ۙۨۛ >= 0) {
                                                break;
                                            }
                                            stateId = TextDelegate._ۤ۫ۛ("\u06e7\u06e6\u06d8");
                                            table = source;
                                            continue;
                                        }
                                    case 1749480:
                                        // One of two candidate keys. Case 1754366 stores 30466
                                        // instead, and both move to the same marker, so the path
                                        // walked decides which key reaches the final call.
                                        key = 14038;
                                        next = "\u06d9\u06dc\u06d7";
                                        stateId = DisplayImageOptions._۠ۙۘ(next);
                                        continue;
                                    case 1753262:
                                        {
                                            PapProgram.Companion.init();
                                            // After the init call, the sign of IntentCompat's
                                            // result chooses between the toTail fallback
                                            // (nonnegative) and the toGuard fallback (negative).
                                            if (IntentCompat._ۤۛۢ() >= 0) {
                                                break toTail;
                                            }
                                            break toGuard;
                                        }
                                    case 1754183:
                                        // A count of zero or less takes the toGuard fallback.
                                        if (com.solrerex.app.R.count() <= 0) {
                                            break toGuard;
                                        }
                                        next = "\u06d8\u06e7\u06e0";
                                        stateId = DisplayImageOptions._۠ۙۘ(next);
                                        continue;
                                    case 1754366:
                                        key = 30466;
                                        next = "\u06d9\u06dc\u06d7";
                                        stateId = DisplayImageOptions._۠ۙۘ(next);
                                        continue;
                                    case 1754585:
                                        // A nonzero field goes to toGuard; zero writes a marker
                                        // and restarts through the outer loop.
                                        if (TextDelegate._ۢۙۥ != 0) {
                                            break toGuard;
                                        }
                                        state = "\u06dc\u06e7\u06e7";
                                        continue dispatch;
                                    case 1755237:
                                        // A nonzero result takes the plain-break fallback; zero
                                        // converts the next marker in place.
                                        if (WheelOptions._ۤۚۤ() != 0) {
                                            break;
                                        }
                                        stateId = DisplayImageOptions._۠ۙۘ("\u06e2\u06e0\u06ec");
                                        continue;
                                    case 1755420:
                                        // factor 15222 is stored only when the result is negative.
                                        // A nonnegative result takes the toCheck fallback and
                                        // leaves factor at 0.
                                        if (ParallelFlowable._ۛۤۚ() >= 0) {
                                            break toCheck;
                                        }
                                        stateId = DisplayImageOptions._۠ۙۘ("\u06e0\u06df\u06d9");
                                        factor = 15222;
                                        continue;
                                    case 1759423:
                                        {
                                            // The IntentCompat result is discarded here; only the
                                            // flag decides between the toTail and toProbe
                                            // fallbacks.
                                            IntentCompat._ۤۛۢ();
                                            if (!FragmentManager.FragmentLifecycleCallbacks._ۚۦۛ) {
                                                break toTail;
                                            }
                                            break toProbe;
                                        }
                                    default:
                                        {
                                            // Any id without its own case lands here, so table
                                            // must already hold encodedA. The first entry is
                                            // squared (at most 32768 squared, 1073741824, which
                                            // fits in int), and both values are stored only when
                                            // the check result is negative.
                                            short first = table[0];
                                            int square = first * first;
                                            if (HueSaturationFilter.Factory.check() >= 0) {
                                                break;
                                            }
                                            stateId = TextDelegate._ۤ۫ۛ("\u06da\u06e0\u06d7");
                                            headSquared = square;
                                            head = first;
                                            continue;
                                        }
                                }
                                state = "\u06d9\u06d9\u06e0";
                                break;
                            }
                            state = "\u06e6\u06da\u06e2";
                            break;
                        }
                        state = "\u06ec\u06e7\u06da";
                        break;
                    }
                    state = "\u06d7\u06e4\u06d7";
                    break;
                }
                state = "\u06df\u06e1\u06d7";
                // The toTail fallback. The outer loop has no exit of its own, so the two returns
                // inside the switch are the only ways out of toString.
                break;
            }
        }
    }
}
