/*
 * Produces a text value through a switch-based state machine: it sets up a start offset and one of
 * two keys, then hands them with the code table to R.style._ۛۤۧ, whose result is returned. Each
 * state does a few steps, picks a fixed string and turns it into the next state number through one
 * of two lookup calls. Many branches depend on static flags and counters of other classes, so the
 * path taken rests on that shared state. One state returns null instead of text.
 */
package app.decode;

import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.collection.SimpleArrayMap;
import androidx.core.database.CursorWindowCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.R;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.contracts.ContractBuilderKt;

import welsaren.effect.ColorMatrixProgram;
import app.bookmarks.PerPixelTimeEstimator;
import app.filter.PatternEffect;
import welsaren.effect3.PatternGenerator;
import welsaren.effect5.IntensityFilter;
import app.effects.glow.PapProgram;

/**
 * toString is the only method defined here, so any caller that turns this object into a string
 * gets the text built below.
 */
public class StringDecoder extends JsonValue {
    /**
     * Eight values. The returning state reads entries 1 through 7, and entry 0 feeds only the
     * arithmetic test in state 1752510.
     */
    private static final short[] codes = new short[]{9491, 24365, 24320, 24320, 24323, 24330, 24334, 24321};
    public static final StringDecoder INSTANCE = new StringDecoder();

    // Decodes the text held in the code table; the key is picked by a state machine.
    @Override
    public String toString() {
        // codeArray, code, remaining, numer, divResult and mult serve only the branch test in
        // state 1752510; source, start and key are the arguments of the final call.
        short[] codeArray = null;
        short code = 0;
        int remaining = 0;
        int numer = 0;
        int divResult = 0;
        int mult = 0;
        int key = 0;
        short[] source = null;
        int start = 0;
        // The first state comes from passing a fixed string to DisplayImageOptions._۠ۙۘ. Each
        // later state comes from that call or from TextDelegate._ۤ۫ۛ, applied to the string the
        // current case picks.
        int state = DisplayImageOptions._۠ۙۘ("\u06e8\u06d6\u06e4");
        // Only the two return statements leave this loop. Every other case just breaks out of the
        // switch, so the loop runs again with the new state.
        while (true) {
            String next;
            int numerDenom;
            int square;
            short[] codeArray2;
            short firstChar;
            switch (state) {
                case 1738045:
                    // code is a short widened to int. With code = 9491 from codes[0] and remaining
                    // = 15704, numerDenom is 149046664 and square is 90079081, both within int
                    // range.
                    numerDenom = code * remaining;
                    square = code * code;
                    if (MemorySizeCalculator._ۡۨ۬) {
                        next = "\u06da\u06ec\u06d9";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06e6\u06e6\u06e8";
                    state = TextDelegate._ۤ۫ۛ(next);
                    // The products are stored only on this branch; the other branch leaves numer
                    // and divResult as they were.
                    divResult = square;
                    numer = numerDenom;
                    break;
                case 1738281:
                    codeArray2 = codes;
                    if (R.style._ۡۗ۠) {
                        next = "\u06d7\u06da\u06db";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06e5\u06e7\u06df";
                    state = TextDelegate._ۤ۫ۛ(next);
                    // Offset 1 with the count 7 passed in state 1752701 covers indices 1 to 7,
                    // exactly the rest of the eight-entry table.
                    start = 1;
                    source = codeArray2;
                    break;
                case 1738757:
                    if (PapProgram.Companion.getStatus() <= 0) {
                        next = "\u06d7\u06da\u06db";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06da\u06ec\u06d9";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1738840:
                    androidx.asynclayoutinflater.R.color._ۧۗۘ();
                    PathInterpolatorCompat._ۡۗۦ();
                    next = "\u06df\u06d6\u06e0";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1740768:
                    if (ContractBuilderKt._ۙ۫ۖ) {
                        next = "\u06d7\u06d7\u06e5";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06eb\u06d6\u06e7";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1742279:
                    if (PatternEffect.Factory.threshold < 0) {
                        next = "\u06df\u06d6\u06e0";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06d7\u06da\u06db";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1743029:
                    if (PatternGenerator.Companion.enabled) {
                        next = "\u06d7\u06da\u06db";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06e6\u06e0\u06e8";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1746409:
                    MediaMetadataCompatApi21.Builder._ۙۢۦ();
                    // Returns null rather than text, so a caller of toString must cope with null
                    // when this state is reached.
                    return null;
                case 1749377:
                    // This state and the default both move on through the same string, so only the
                    // key differs between the two paths.
                    key = 24431;
                    next = "\u06d6\u06e7\u06da";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1749387:
                    if (androidx.viewpager.R.integer._ۤۤۖ) {
                        next = "\u06da\u06ec\u06d9";
                        state = DisplayImageOptions._۠ۙۘ(next);
                        break;
                    }
                    next = "\u06e5\u06e1\u06e0";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1749936:
                    AccessibilityNodeInfoCompat.RangeInfoCompat._ۨۜ۫();
                    next = SimpleArrayMap._ۛۢۘ < 0 ? "\u06d7\u06da\u06db" : "\u06d7\u06d7\u06e5";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                case 1752510:
                    // With the traced values and mult = 61653904, the test is 149046664 -
                    // (90079081 + 61653904) = -2686321, which is not above 0, so the second string
                    // is picked.
                    next = numer - (divResult + mult) > 0 ? "\u06eb\u06e8\u06df" : "\u06e2\u06d9\u06d8";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1752516:
                    // codeArray must already hold codes from state 1755062. If this state runs
                    // first, reading index 0 throws NullPointerException.
                    firstChar = codeArray[0];
                    if (ColorMatrixProgram.Companion.getVersion() >= 0) {
                        next = "\u06e2\u06eb\u06d9";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06d6\u06df\u06e6";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    // code and remaining are set only when the version check fails; otherwise they
                    // keep their earlier values.
                    remaining = 15704;
                    code = firstChar;
                    break;
                case 1752701:
                    // Returns whatever R.style._ۛۤۧ gives for the table, offset, count 7 and key.
                    // source and start stay null and 0 unless state 1738281 took its second
                    // branch.
                    return R.style._ۛۤۧ(source, start, 7, key);
                case 1753454:
                    if (IntensityFilter.Companion.getLevel() >= 0) {
                        next = "\u06e2\u06eb\u06d9";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                    next = "\u06e2\u06d9\u06e2";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
                case 1753640:
                    if (ContractBuilderKt._ۙ۫ۖ) {
                        next = "\u06e2\u06eb\u06d9";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    } else {
                        next = "\u06e5\u06e1\u06da";
                        // mult is set only here, on the branch where ContractBuilderKt._ۙ۫ۖ is
                        // false.
                        mult = 61653904;
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    }
                case 1755062:
                    codeArray2 = codes;
                    if (!PerPixelTimeEstimator.Sample.isValid()) {
                        next = "\u06d7\u06d7\u06e5";
                        state = TextDelegate._ۤ۫ۛ(next);
                        break;
                    } else {
                        next = "\u06d9\u06da\u06e1";
                        state = TextDelegate._ۤ۫ۛ(next);
                        codeArray = codeArray2;
                        break;
                    }
                case 1757948:
                    next = CursorWindowCompat._۫ۙۚ >= 0 ? "\u06d7\u06da\u06db" : "\u06db\u06e5\u06df";
                    state = TextDelegate._ۤ۫ۛ(next);
                    break;
                default:
                    // Any state number not listed lands here, sets the other key, 32565, and goes
                    // on.
                    key = 32565;
                    next = "\u06d6\u06e7\u06da";
                    state = DisplayImageOptions._۠ۙۘ(next);
                    break;
            }
        }
    }
}
