/*
 * Produces two string constants and one method result by taking slices of a shared encoded short
 * array and passing each slice, with a key, to a decoding call. The static initializer and
 * getSummary run the same kind of loop. A state string is mapped to an int code, and a switch on
 * that code performs one small step. That step either sets the next code directly or names a new
 * state string to map. Steps pass values to each other through shared locals, so a slice's data,
 * offset, length and key must all be set before the case that decodes it runs. Many cases read
 * outside flags or counters to choose between the normal next step and a detour state.
 */
package app.usage;

import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.asynclayoutinflater.R;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.content.IntentCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.TextDelegate;
import com.bigkoo.pickerview.view.WheelOptions;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.Engine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.parallel.ParallelFlowable;

import kotlin.SafePublicationLazyImpl;

import app.main.core.common.check.Checks;
import app.main.core.common.check.Probe;
import app.main.core.common.codec.Codec;
import app.main.core.common.codec.Counter;
import app.main.core.common.guard.Status;
import app.main.core.common.guard.Tracker;
import app.main.core.common.limit.Limits;
import app.main.core.common.option.Options;
import app.main.core.common.stats.Stats;

/**
 * Declares no instance fields, so every instance reads the same static ENCODED array, and
 * getSummary's result depends only on that array and the outside values its steps consult.
 */
public class EncodedSummary {
    // Encoded character data for the string constants.
    private static final short[] ENCODED = {5793, -22173, -22162, -22162, -22159, -22163, -22153, -22160, -22175,
            -22169, 6441, 13830, 13853, 13824, 13827, 13846, 13840, 13850, 13845, 13850, 13846, 13847};
    /**
     * Assigned only from the decode call that ends the static loop, over the six elements of
     * ENCODED starting at index 4.
     */
    public static final String SOURCE;
    /**
     * Copied from the local that the three-element slice starting at index 1 decodes into; it
     * stays null if the loop ends before that decoding step has run.
     */
    public static final String ALL;

    // The constants are decoded through a flattened state machine keyed by hashed state strings.
    static {
        // Set to ENCODED in one step and read only at index 0, to seed the branch arithmetic
        // below.
        short[] table = null;
        // A short, widened to int in the products below; with ENCODED[0] it holds 5793.
        short seed = 0;
        int bias = 0;
        // Holds (seed + bias) squared, compared below against twice total.
        int sumSquare = 0;
        // Holds seed squared.
        int seedSquare = 0;
        int constant = 0;
        // Holds seedSquare + constant.
        int total = 0;
        // Chosen by whichever of the two key-setting cases last ran; the same variable is passed
        // to both decoding calls, so each call uses its value at that moment.
        int key = 0;
        // Together with allOffset and allLength, describes the slice that becomes ALL; all three
        // are set in separate steps.
        short[] allData = null;
        int allOffset = 0;
        int allLength = 0;
        // Together with sourceOffset and sourceLength, describes the slice that becomes SOURCE.
        short[] sourceData = null;
        int sourceOffset = 0;
        int sourceLength = 0;
        String source = null;
        String all = null;
        // Entry state; its mapped code picks the first step.
        String state = "\u06e6\u06df\u06e2";
        // Re-maps state each time a step names a new one; only the labelled break in the
        // SOURCE-decoding case leaves this loop.
        states: while (true) {
            int code = TextDelegate._ۤ۫ۛ(state);
            // Runs steps that set code directly, without returning to the outer loop.
            while (true) {
                String next;
                // A break out of this block means next holds a state string, which
                // DisplayImageOptions._۠ۙۘ maps to the next code while the inner loop keeps
                // running.
                lookup: {
                    // A break out of this block replaces next with one fixed detour string before
                    // it is mapped.
                    fallback: {
                        // A break out of this block sets state to one fixed string and returns to
                        // the outer loop.
                        retry: {
                            // A break out of this block, taken right after a key is set, moves to
                            // one fixed state through the outer loop.
                            keyChosen: {
                                // Codes that match no case go to default; a plain break from the
                                // switch goes to the state assigned just after it.
                                switch (code) {
                                    case 1739012:
                                        {
                                            // 33558849 + 248251536 = 281810385, well within int
                                            // range, so the sum cannot overflow.
                                            int sum = seedSquare + constant;
                                            if (WheelOptions._ۤۚۤ() != 0) {
                                                break fallback;
                                            }
                                            code = TextDelegate._ۤ۫ۛ("\u06df\u06d8\u06da");
                                            total = sum;
                                            continue;
                                        }
                                    case 1739743:
                                        // Decodes the slice at indices 1 to 3 with the current
                                        // key.
                                        all = ((SafePublicationLazyImpl.Companion) null)._ۨ۟ۡ(allData, allOffset, allLength, key);
                                        if (!Checks.Conditions.isReady()) {
                                            break retry;
                                        }
                                        next = "\u06e4\u06e1\u06d9";
                                        break lookup;
                                    case 1739952:
                                        {
                                            // Computed in int: 5793 * 5793 = 33558849.
                                            int square = seed * seed;
                                            if (MediaMetadataCompatApi21.Builder._ۙۢۦ() <= 0) {
                                                next = "\u06d8\u06df\u06eb";
                                                break lookup;
                                            }
                                            code = TextDelegate._ۤ۫ۛ("\u06d7\u06df\u06ec");
                                            constant = 248251536;
                                            seedSquare = square;
                                            continue;
                                        }
                                    case 1739972:
                                        {
                                            // Throws after two calls; an exception from a static
                                            // initializer surfaces as ExceptionInInitializerError,
                                            // and later uses of the class then fail.
                                            R.layout._ۗۤۙ();
                                            GifHeader._۠۠۬();
                                            throw new RuntimeException();
                                        }
                                    case 1740364:
                                        {
                                            PathInterpolatorCompat._ۡۗۦ();
                                            next = "\u06d8\u06df\u06eb";
                                            break lookup;
                                        }
                                    case 1741889:
                                        {
                                            // With seed 5793 and bias 15756 the sum is 21549, and
                                            // its square, 464359401, fits in an int.
                                            int sum = seed + bias;
                                            int square = sum * sum;
                                            if (Status.Flags.enabled) {
                                                break fallback;
                                            }
                                            code = TextDelegate._ۤ۫ۛ("\u06d8\u06df\u06d7");
                                            sumSquare = square;
                                            continue;
                                        }
                                    case 1742654:
                                        if (Tracker.Steps.count != 0) {
                                            break retry;
                                        }
                                        code = TextDelegate._ۤ۫ۛ("\u06d8\u06d8\u06df");
                                        // Length 3 with offset 1 covers indices 1 to 3, which ends
                                        // before the SOURCE slice begins at 4.
                                        allLength = 3;
                                        continue;
                                    case 1746465:
                                        // Once the arithmetic steps have run, 464359401 - 2 *
                                        // 281810385 = -99261369, which is not above zero, so
                                        // control goes to the state at the next assignment rather
                                        // than the lookup branch.
                                        if (sumSquare - (total + total) > 0) {
                                            next = "\u06e8\u06e8\u06e8";
                                            break lookup;
                                        }
                                        state = "\u06df\u06e5\u06d9";
                                        continue states;
                                    case 1746867:
                                        // One of the two keys; the other is set a few cases below.
                                        key = 43298;
                                        break keyChosen;
                                    case 1748456:
                                        {
                                            short[] data = ENCODED;
                                            // If Counter.Values.current() is nonzero, the plain
                                            // break skips setting the slice and goes to the state
                                            // after the switch.
                                            if (Counter.Values.current() != 0) {
                                                break;
                                            }
                                            code = DisplayImageOptions._۠ۙۘ("\u06db\u06d9\u06dc");
                                            allOffset = 1;
                                            allData = data;
                                            continue;
                                        }
                                    case 1749737:
                                        {
                                            // table must already hold ENCODED from its assigning
                                            // step; if it is still null, this read throws
                                            // NullPointerException.
                                            short first = table[0];
                                            if (GifHeader._۠۟ۦ <= 0) {
                                                break retry;
                                            }
                                            code = DisplayImageOptions._۠ۙۘ("\u06e5\u06d8\u06e8");
                                            seed = first;
                                            continue;
                                        }
                                    case 1751548:
                                        {
                                            short[] data = ENCODED;
                                            if (R.color._ۧۗۘ()) {
                                                next = "\u06d8\u06df\u06eb";
                                                break lookup;
                                            }
                                            code = TextDelegate._ۤ۫ۛ("\u06ec\u06d6\u06e5");
                                            // Offset 4 and length 6 cover indices 4 to 9, inside
                                            // the 22-element array.
                                            sourceOffset = 4;
                                            sourceLength = 6;
                                            sourceData = data;
                                            continue;
                                        }
                                    case 1752212:
                                        {
                                            // Advances the shared step counter before reading the
                                            // lower bound that decides between retry and lookup.
                                            Tracker.Steps.advance();
                                            if (Limits.Bounds.lower > 0) {
                                                break retry;
                                            }
                                            next = "\u06e6\u06e8\u06d7";
                                            break lookup;
                                        }
                                    case 1752245:
                                        if (Probe.Results.pending) {
                                            next = "\u06d8\u06df\u06eb";
                                            break lookup;
                                        }
                                        code = TextDelegate._ۤ۫ۛ("\u06da\u06df\u06e6");
                                        // bias is added to seed in the squaring step.
                                        bias = 15756;
                                        continue;
                                    case 1753417:
                                        {
                                            short[] data = ENCODED;
                                            if (TextDelegate._ۢۙۥ != 0) {
                                                break fallback;
                                            }
                                            code = TextDelegate._ۤ۫ۛ("\u06e2\u06e4\u06eb");
                                            // Gives the seed-reading step its array; that step
                                            // runs later.
                                            table = data;
                                            continue;
                                        }
                                    case 1753685:
                                        {
                                            // Polls the probe for its side effect; only the result
                                            // of DisplayImageOptions.ۦۚۘ() decides the branch.
                                            Probe.Results.poll();
                                            if (!DisplayImageOptions.ۦۚۘ()) {
                                                next = "\u06d8\u06df\u06eb";
                                                break lookup;
                                            }
                                            break;
                                        }
                                    case 1755624:
                                        key = 36202;
                                        break keyChosen;
                                    case 1758907:
                                        // Decodes the six-element slice and leaves the outer loop;
                                        // execution reaches the final assignments only through
                                        // this exit.
                                        source = androidx.fragment.R.style._ۛۤۧ(sourceData, sourceOffset, sourceLength, key);
                                        break states;
                                    default:
                                        {
                                            // Used for any code that matches no case: after the
                                            // call, either a fixed lookup string or the retry
                                            // state is chosen.
                                            FingerprintManagerCompat.AuthenticationCallback._ۖ۬ۢ();
                                            if (Options.Toggles.active) {
                                                next = "\u06d8\u06df\u06eb";
                                                break lookup;
                                            }
                                            break retry;
                                        }
                                }
                                // Reached by a plain break from the switch.
                                state = "\u06dc\u06e5\u06d6";
                                break;
                            }
                            state = "\u06e1\u06da\u06e1";
                            break;
                        }
                        state = "\u06d8\u06ec\u06e0";
                        break;
                    }
                    // Detour string taken by every break out of the fallback block.
                    next = "\u06e5\u06d7\u06e6";
                }
                code = DisplayImageOptions._۠ۙۘ(next);
            }
        }
        // Both final fields are assigned exactly once, after the loop, as Java requires for static
        // finals.
        ALL = all;
        SOURCE = source;
    }

    /**
     * Runs its own copy of the state loop and returns either the decoded eleven-element tail of
     * ENCODED or null; callers must handle both results, and every other path keeps looping.
     */
    public String getSummary() {
        // Set to ENCODED and read once at index.
        short[] table = null;
        // Starts at 0 and becomes 10 only in the step that sets it, so the element read depends on
        // whether that step ran first.
        int index = 0;
        short value = 0;
        int factor = 0;
        int product = 0;
        int addend = 0;
        int sum = 0;
        // Set to one of two constants by the key-setting cases and used by the final decode call.
        int key = 0;
        short[] data = null;
        int offset = 0;
        // Entry state, mapped through DisplayImageOptions._۠ۙۘ, while most later states go through
        // TextDelegate._ۤ۫ۛ.
        String state = "\u06ec\u06e6\u06e8";
        // Re-maps state whenever a step names a new one; the method leaves this loop only by one
        // of its two returns.
        states: while (true) {
            int code = DisplayImageOptions._۠ۙۘ(state);
            while (true) {
                // A break out of this block, taken right after a key is set, moves to one fixed
                // state.
                keyChosen: {
                    // A break out of this block sends control to a fixed detour state through the
                    // outer loop.
                    fallback: {
                        String next;
                        switch (code) {
                            case 1737865:
                                key = 13939;
                                break keyChosen;
                            case 1739962:
                                {
                                    // With value 6441 and addend 16915 the total is 23356.
                                    int total = value + addend;
                                    if (Counter.Values.level >= 0) {
                                        break fallback;
                                    }
                                    code = TextDelegate._ۤ۫ۛ("\u06e6\u06eb\u06dc");
                                    sum = total;
                                    continue;
                                }
                            case 1740022:
                                // Offset 11 and length 11 cover indices 11 to 21, the last eleven
                                // elements of the 22-element array.
                                return Codec.Shorts.decode(data, offset, 11, key);
                            case 1741780:
                                {
                                    short[] encoded = ENCODED;
                                    // If IntentCompat._ۤۛۢ() is non-negative, the plain break
                                    // skips setting data and offset.
                                    if (IntentCompat._ۤۛۢ() >= 0) {
                                        break;
                                    }
                                    code = TextDelegate._ۤ۫ۛ("\u06d8\u06e1\u06df");
                                    offset = 11;
                                    data = encoded;
                                    continue;
                                }
                            case 1743527:
                                {
                                    // The only path that returns null, after one call.
                                    NotificationCompat._ۢۦۛ();
                                    return null;
                                }
                            case 1743889:
                                if (!androidx.lifecycle.R._ۘ۠ۜ) {
                                    next = "\u06dc\u06d6\u06e1";
                                    code = TextDelegate._ۤ۫ۛ(next);
                                    continue;
                                }
                                next = "\u06e7\u06e7\u06db";
                                code = TextDelegate._ۤ۫ۛ(next);
                                continue;
                            case 1746773:
                                if (Engine.LoadStatus._۫ۜۤ >= 0) {
                                    next = "\u06e5\u06df\u06e7";
                                    code = TextDelegate._ۤ۫ۛ(next);
                                    continue;
                                }
                                next = "\u06e8\u06d8\u06e8";
                                code = TextDelegate._ۤ۫ۛ(next);
                                continue;
                            case 1746874:
                                key = 31750;
                                break keyChosen;
                            case 1746937:
                                {
                                    // With index 10 this reads 6441; index 10 is used only here,
                                    // and index 0 only in the static block, so neither falls in a
                                    // decoded slice.
                                    short element = table[index];
                                    if (androidx.fragment.R.style._ۡۗ۠) {
                                        break fallback;
                                    }
                                    code = TextDelegate._ۤ۫ۛ("\u06e8\u06df\u06e0");
                                    // factor is multiplied by value in a later step.
                                    factor = 67660;
                                    value = element;
                                    continue;
                                }
                            case 1749315:
                                if (Stats.Totals.total > 0) {
                                    next = "\u06dc\u06d6\u06e1";
                                    code = TextDelegate._ۤ۫ۛ(next);
                                    continue;
                                }
                                break;
                            case 1752461:
                                {
                                    androidx.legacy.coreui.R.drawable._ۜ۟۠();
                                    androidx.legacy.coreui.R.drawable._ۜ۟۠();
                                    next = "\u06dc\u06d6\u06e1";
                                    code = TextDelegate._ۤ۫ۛ(next);
                                    continue;
                                }
                            case 1753783:
                                // Once the arithmetic steps have run, 23356 * 23356 = 545502736
                                // and 6441 * 67660 = 435798060, so the difference 109704676 is
                                // non-negative and the first branch is taken; both values fit in
                                // an int.
                                if (sum * sum - product >= 0) {
                                    next = "\u06d6\u06d9\u06ec";
                                    code = TextDelegate._ۤ۫ۛ(next);
                                    continue;
                                }
                                state = "\u06df\u06e5\u06e0";
                                continue states;
                            case 1754619:
                                if (ParallelFlowable._ۨۖۥ >= 0) {
                                    next = "\u06e5\u06df\u06e7";
                                    code = TextDelegate._ۤ۫ۛ(next);
                                    continue;
                                }
                                code = DisplayImageOptions._۠ۙۘ("\u06df\u06e7\u06e1");
                                // Sets the index used by the table-reading step.
                                index = 10;
                                continue;
                            case 1755088:
                                if (!Checks.Conditions.ready) {
                                    next = "\u06dc\u06d6\u06e1";
                                    code = TextDelegate._ۤ۫ۛ(next);
                                    continue;
                                }
                                state = "\u06dc\u06e2\u06d7";
                                continue states;
                            case 1755128:
                                // poll() is called each time this case runs; a result of zero or
                                // less takes the fallback state.
                                if (Probe.Results.poll() <= 0) {
                                    break fallback;
                                }
                                state = "\u06e8\u06d7\u06df";
                                continue states;
                            case 1755337:
                                {
                                    // 6441 * 67660 = 435798060, stored as product only when the
                                    // poll result is positive.
                                    int total = value * factor;
                                    if (Probe.Results.poll() <= 0) {
                                        next = "\u06dc\u06d6\u06e1";
                                        code = TextDelegate._ۤ۫ۛ(next);
                                        continue;
                                    }
                                    code = DisplayImageOptions._۠ۙۘ("\u06d8\u06df\u06e1");
                                    // addend is added to value in the summing step.
                                    addend = 16915;
                                    product = total;
                                    continue;
                                }
                            case 1759053:
                                {
                                    androidx.legacy.coreui.R.drawable._ۜ۟۠();
                                    if (androidx.viewpager.R.integer._ۘۨ۬() >= 0) {
                                        next = "\u06dc\u06d6\u06e1";
                                        code = TextDelegate._ۤ۫ۛ(next);
                                        continue;
                                    }
                                    next = "\u06e5\u06df\u06e7";
                                    code = TextDelegate._ۤ۫ۛ(next);
                                    continue;
                                }
                            case 1759406:
                                {
                                    short[] encoded = ENCODED;
                                    if (androidx.vectordrawable.R.layout.ۥۡۙ()) {
                                        break fallback;
                                    }
                                    code = TextDelegate._ۤ۫ۛ("\u06df\u06e2\u06d8");
                                    // Gives the element-reading step its array; that step would
                                    // throw NullPointerException if it ran before this one.
                                    table = encoded;
                                    continue;
                                }
                            default:
                                // Used for any code that matches no case; the sign of
                                // SimpleArrayMap._ۜۜۘ() picks one of two fixed strings.
                                if (SimpleArrayMap._ۜۜۘ() >= 0) {
                                    next = "\u06e5\u06df\u06e7";
                                    code = TextDelegate._ۤ۫ۛ(next);
                                    continue;
                                }
                                next = "\u06ec\u06db\u06dc";
                                code = TextDelegate._ۤ۫ۛ(next);
                                continue;
                        }
                        // Reached by a plain break from the switch.
                        state = "\u06ec\u06d8\u06e0";
                        break;
                    }
                    state = "\u06e2\u06d7\u06d8";
                    break;
                }
                // Reached after a key is set.
                state = "\u06da\u06dc\u06d6";
                break;
            }
        }
    }

    /**
     * Returns a new instance; since the class has no instance fields, there is nothing to carry
     * over.
     */
    public EncodedSummary copy() {
        return new EncodedSummary();
    }

    /**
     * Returns true for every argument, null included, without reading it.
     */
    public boolean almostEquals(EncodedSummary other) {
        return true;
    }
}
