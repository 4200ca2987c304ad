/*
 * Builds a fixed piece of text in toString from a table of short values, using a state machine
 * whose next step number comes from passing short texts to DisplayImageOptions._۠ۙۘ or
 * TextDelegate._ۤ۫ۛ. Its steps choose the table, a start offset of 1 and one of two decode keys.
 * The last step passes these, with a length of 6, to com.bumptech.glide.R.style._ۢۧۧ and returns
 * the result. Other steps call reset or release helpers and return null instead. toString reads no
 * instance fields, so every instance gives the same result for the same outside state.
 */
package app.decode;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.vectordrawable.R;

import com.airbnb.lottie.TextDelegate;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.parallel.ParallelFlowable;

import kotlin.contracts.ContractBuilderKt;

import app.util.FileUtils;
import welsaren.effect.ColorMatrixProgram;
import welsaren.effect.PaletteFilter;
import welsaren.program2.FilterProgram2;

/**
 * Overrides only toString; outJSON and everything else come unchanged from JsonValue.
 */
public class ConstantStringProvider extends JsonValue {
    /**
     * Index 0 (4615) is read only as an arithmetic input in the 1743902 step; indices 1 to 6 are
     * the six entries handed to the decoder, matching start 1 and length 6 at the return.
     */
    private static final short[] ENCODED_KEYS = {4615, -31580, -31607, -31615, -31602, -31608, -31585};

    /**
     * Shared instance; because toString reads no instance fields, it behaves the same as any newly
     * built one.
     */
    public static final ConstantStringProvider INSTANCE = new ConstantStringProvider();

    // Flattened control flow: each state value selects the next step until the text is built.
    @Override
    public String toString() {
        // These locals carry values between steps, so a step that reads keys, data, start or
        // decodeKey depends on an earlier step having written it; reading keys[0] while keys is
        // still null throws NullPointerException.
        short[] keys = null;
        short first = 0;
        int firstSquared = 0;
        int shifted = 0;
        int factor = 0;
        int decodeKey = 0;
        short[] data = null;
        int start = 0;
        // Starting text; the outer loop turns it into the first state number, and control comes
        // back here whenever a step sets stateText and leaves the inner loop.
        String stateText = "\u06d8\u06e8\u06d9";
        outer: while (true) {
            // Recomputed only after stateText has been reassigned and the inner loop has been
            // left.
            int state = DisplayImageOptions._۠ۙۘ(stateText);
            while (true) {
                String nextText;
                // Exits from the switch land in four places: a plain break reaches the stateText
                // after the switch, break alternate the stateText after that block, break fallback
                // the fixed nextText, and break byText goes straight to the TextDelegate lookup.
                byText: {
                    fallback: {
                        alternate: {
                            switch (state) {
                                // Calls cache and interpolator helpers for their side effects,
                                // then takes the shared fallback text.
                                case 1738809:
                                    {
                                        FileUtils.clearCache();
                                        PathInterpolatorCompat._ۡۗۦ();
                                        break fallback;
                                    }
                                case 1738999:
                                    if (!R.layout.ۥۡۙ()) {
                                        break fallback;
                                    }
                                    break alternate;
                                // Exit that yields null instead of decoded text after resetting
                                // the filter factories, so callers of toString can receive null.
                                case 1739185:
                                    {
                                        PaletteFilter.Companion.reset();
                                        FilterProgram2.Factory.release();
                                        return null;
                                    }
                                // Stores the table as data and the start offset 1 for the final
                                // decode; both stay unset when the guard check sends control out
                                // through the plain break.
                                case 1739864:
                                    {
                                        short[] table = ENCODED_KEYS;
                                        if (!com.solrerex.app.R.guard.isActive()) {
                                            break;
                                        }
                                        state = DisplayImageOptions._۠ۙۘ("\u06ec\u06df\u06d9");
                                        start = 1;
                                        data = table;
                                        continue;
                                    }
                                // Stores the same table as keys, the source of the first value
                                // read in the 1743902 step.
                                case 1740233:
                                    {
                                        short[] table = ENCODED_KEYS;
                                        if (ColorMatrixProgram.Companion.size() >= 0) {
                                            break alternate;
                                        }
                                        state = TextDelegate._ۤ۫ۛ("\u06ec\u06eb\u06e8");
                                        keys = table;
                                        continue;
                                    }
                                case 1742555:
                                    if (SimpleArrayMap._ۛۢۘ >= 0) {
                                        break;
                                    }
                                    nextText = "\u06db\u06e7\u06e4";
                                    break byText;
                                case 1743096:
                                    if (ColorMatrixProgram.Companion.size() >= 0) {
                                        break alternate;
                                    }
                                    nextText = "\u06df\u06e6\u06dc";
                                    break byText;
                                case 1743902:
                                    {
                                        // Reads 4615, the first table entry, and its square
                                        // 21298225; these are stored only on the direct jump, not
                                        // when the nextText branch is taken.
                                        short element = keys[0];
                                        int square = element * element;
                                        if (ParallelFlowable._ۨۖۥ >= 0) {
                                            nextText = "\u06ec\u06e8\u06e7";
                                            break byText;
                                        }
                                        state = DisplayImageOptions._۠ۙۘ("\u06eb\u06e1\u06da");
                                        firstSquared = square;
                                        first = element;
                                        continue;
                                    }
                                case 1746901:
                                    if (androidx.asynclayoutinflater.R.layout._ۗۤۙ() <= 0) {
                                        break;
                                    }
                                    stateText = "\u06e1\u06eb\u06e7";
                                    continue outer;
                                // The 1748636 and 1751652 steps each set a decode key (34027 or
                                // 4002) and rejoin at the same next text, so the key used at the
                                // return is whichever of them ran last.
                                case 1748636:
                                    decodeKey = 34027;
                                    nextText = "\u06d8\u06dc\u06dc";
                                    break byText;
                                case 1748989:
                                    if (!androidx.legacy.coreui.R.drawable._ۜ۟۠()) {
                                        nextText = "\u06ec\u06e8\u06e7";
                                        break byText;
                                    }
                                    state = TextDelegate._ۤ۫ۛ("\u06dc\u06e2\u06e4");
                                    continue;
                                case 1749008:
                                    // With first 4615 and factor 21384 this is 98687160 minus
                                    // 135617089, which is negative, so the stateText branch runs;
                                    // since 114318864 is 10692 squared and 21384 is twice 10692,
                                    // the expression equals minus (first - 10692) squared.
                                    if (first * factor - shifted > 0) {
                                        nextText = "\u06e4\u06e4\u06e4";
                                        break byText;
                                    }
                                    stateText = "\u06e1\u06e0\u06db";
                                    continue outer;
                                case 1751652:
                                    decodeKey = 4002;
                                    nextText = "\u06d8\u06dc\u06dc";
                                    break byText;
                                case 1752484:
                                    if (R.layout.ۥۡۙ()) {
                                        break fallback;
                                    }
                                    state = DisplayImageOptions._۠ۙۘ("\u06e1\u06ec\u06db");
                                    // Factor 21384 is the multiplier of first in the 1749008 test.
                                    factor = 21384;
                                    continue;
                                case 1758065:
                                    {
                                        androidx.fragment.R.style._ۡۘۜ();
                                        if (ParallelFlowable._ۛۤۚ() >= 0) {
                                            break fallback;
                                        }
                                        nextText = "\u06d7\u06d9\u06db";
                                        break byText;
                                    }
                                case 1759174:
                                    // Decodes six entries of data starting at index 1 with the
                                    // chosen key; if earlier steps had not run, the call would get
                                    // a null table, start 0 and key 0.
                                    return com.bumptech.glide.R.style._ۢۧۧ(data, start, 6, decodeKey);
                                case 1759467:
                                    if (!NotificationCompat._ۧۚۛ) {
                                        break alternate;
                                    }
                                    break;
                                case 1759561:
                                    if (DisplayImageOptions._ۢۚۡ >= 0) {
                                        break fallback;
                                    }
                                    stateText = "\u06db\u06d6\u06d6";
                                    continue outer;
                                default:
                                    {
                                        // Any state number not listed lands here: it adds the
                                        // stored square to 114318864, giving 135617089 for first
                                        // 4615, kept as shifted for the 1749008 test.
                                        int sum = 114318864 + firstSquared;
                                        if (ContractBuilderKt._ۧۨۜ() != 0) {
                                            nextText = "\u06ec\u06e8\u06e7";
                                            break byText;
                                        }
                                        state = DisplayImageOptions._۠ۙۘ("\u06e5\u06e0\u06df");
                                        shifted = sum;
                                        continue;
                                    }
                            }
                            // Reached by a plain break out of the switch; setting stateText and
                            // leaving the inner loop sends control back to the outer lookup.
                            stateText = "\u06d7\u06df\u06df";
                            break;
                        }
                        stateText = "\u06eb\u06da\u06e0";
                        break;
                    }
                    // Reached by break fallback; the inner loop looks this text up directly,
                    // without going through the outer loop.
                    nextText = "\u06d7\u06e5\u06df";
                }
                // Inner lookup, so the next switch runs while stateText keeps its earlier value.
                state = TextDelegate._ۤ۫ۛ(nextText);
            }
        }
    }
}
