/*
 * Builds a String in toString from the short table encodedC by running a looping switch over
 * numeric state ids. A state either stores a working value or tests outside flags and counters to
 * choose the next marker string. The working values are the table, its first entry and square, a
 * factor, a bound, a key, and the data array with offset 1. A marker chosen inside a case is
 * converted at the foot of the inner loop, while a marker written to state is converted by the
 * outer loop. The walk finishes by passing data, offset 1, 7 and key to FileUtils.decode, or by
 * returning null.
 */
package app.decode;

import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.legacy.coreui.R;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import app.util.FileUtils;
import welsaren.effect.PaletteFilter;
import app.filter.PatternEffect;
import app.effect.transform.TransformEffect3;
import welsaren.effect5.IntensityFilter;
import app.effects.glow.GlowEffect;
import welsaren.program3.ColorBlendFilter;

/**
 * Keeps no instance fields, so each toString call redoes the full walk from the start marker.
 */
public class TableStringDecoderThree extends JsonValue {
    public static final TableStringDecoderThree INSTANCE = new TableStringDecoderThree();

    /**
     * Eight entries. The first feeds only the head arithmetic, and the seven after it match offset
     * 1 and the count 7 in the final call.
     */
    private static final short[] encodedC = new short[]{5890, -31391, -31418, -31396, -31411, -31409, -31411, -31398};

    /**
     * Decodes {@link #encodedC}; the control flow is a flattened state machine whose
     * state ids are derived from marker strings.
     */
    @Override
    public String toString() {
        // Locals begin as null or 0. The state at 1749978 reads table[0], so the state that stores
        // encodedC into table has to come earlier on the path.
        short[] table = null;
        short head = 0;
        int headSquared = 0;
        int bound = 0;
        int factor = 0;
        int key = 0;
        short[] data = null;
        int offset = 0;
        String state = "\u06da\u06e4\u06dc";
        dispatch:
        while (true) {
            int stateId = DisplayImageOptions._۠ۙۘ(state);
            while (true) {
                String next;
                // Leaving resolve with next set converts that marker at the loop's foot and stays
                // in the inner loop. A plain break from the switch instead assigns the single
                // fallback marker and leaves for the outer loop.
                resolve: {
                    switch (stateId) {
                        case 1737864:
                            if (PathInterpolatorCompat._ۡۗۦ() != 0) {
                                break;
                            }
                            next = "\u06dc\u06eb\u06d7";
                            break resolve;
                        case 1738205:
                            // factor 14060 is written only when the pattern check returns 0. A
                            // nonzero result jumps to the marker shared by several failed guards.
                            if (PatternEffect.Factory.check() != 0) {
                                next = "\u06e4\u06da\u06d8";
                                break resolve;
                            }
                            stateId = DisplayImageOptions._۠ۙۘ("\u06e1\u06e0\u06d8");
                            factor = 14060;
                            continue;
                        case 1741119:
                            {
                                R.drawable._ۜ۟۠();
                                return null;
                            }
                        case 1741166:
                            {
                                R.drawable._ۜ۟۠();
                                if (GifHeader._۠۟ۦ <= 0) {
                                    next = "\u06e4\u06da\u06d8";
                                    break resolve;
                                }
                                break;
                            }
                        case 1742034:
                            {
                                short[] source = encodedC;
                                // table gets encodedC only when the field is positive; otherwise
                                // the plain-break fallback is taken.
                                if (AccessibilityNodeInfoCompat.RangeInfoCompat._ۧ۟ۛ <= 0) {
                                    break;
                                }
                                stateId = DisplayImageOptions._۠ۙۘ("\u06e1\u06d6\u06db");
                                table = source;
                                continue;
                            }
                        case 1743703:
                            // Both outcomes pick a marker and convert it in place, so this state
                            // never returns to the outer loop.
                            if (DisplayImageOptions.ۦۚۘ()) {
                                next = "\u06d9\u06e5\u06eb";
                                break resolve;
                            }
                            next = "\u06e4\u06da\u06d8";
                            break resolve;
                        case 1744168:
                            if (!IntensityFilter.enabled) {
                                break;
                            }
                            next = "\u06ec\u06dc\u06da";
                            break resolve;
                        case 1746754:
                            // One of two keys. Case 1755112 stores 5545 instead, and both continue
                            // to the same marker, so the path walked decides the key given to
                            // FileUtils.decode.
                            key = 34088;
                            next = "\u06ec\u06e6\u06e2";
                            break resolve;
                        case 1748326:
                            if (FingerprintManagerCompat.AuthenticationCallback._۠ۨ۫) {
                                break;
                            }
                            next = "\u06d6\u06d9\u06eb";
                            break resolve;
                        case 1748633:
                            // 49420900 is 7030 squared and factor 14060 is twice 7030. Once head,
                            // factor and bound are stored, the expression equals minus (head −
                            // 7030) squared, which is never positive and stays within int for
                            // every short head, so the first marker wins. Example: head 3 gives
                            // 42180 − 49420909 = −49378729.
                            state = head * factor - bound <= 0 ? "\u06df\u06e1\u06e4" : "\u06e8\u06d8\u06d8";
                            continue dispatch;
                        case 1749978:
                            {
                                // The square of a short is at most 1073741824, which is inside int
                                // range. head and headSquared are kept only when the field is
                                // positive; otherwise another marker is chosen with head still 0.
                                short first = table[0];
                                int square = first * first;
                                if (AccessibilityNodeInfoCompat.RangeInfoCompat._ۧ۟ۛ <= 0) {
                                    next = "\u06e7\u06ec\u06e1";
                                    break resolve;
                                }
                                stateId = DisplayImageOptions._۠ۙۘ("\u06e6\u06e5\u06ec");
                                headSquared = square;
                                head = first;
                                continue;
                            }
                        case 1751330:
                            {
                                MediaMetadataCompatApi21.Builder._ۙۢۦ();
                                next = "\u06d9\u06e5\u06eb";
                                break resolve;
                            }
                        case 1752372:
                            // Final step. data and offset come from the state that copied
                            // encodedC, and 7 matches its entries after index 0.
                            return FileUtils.decode(data, offset, 7, key);
                        case 1754748:
                            if (!TransformEffect3.Companion.isEnabled()) {
                                break;
                            }
                            stateId = TextDelegate._ۤ۫ۛ("\u06e2\u06ec\u06e4");
                            continue;
                        case 1754780:
                            // A zero value and a nonzero value pick different markers, and both
                            // are converted in place.
                            if (PaletteFilter.Companion.value() == 0) {
                                next = "\u06d9\u06e5\u06eb";
                                break resolve;
                            }
                            next = "\u06d9\u06e7\u06dc";
                            break resolve;
                        case 1755112:
                            key = 5545;
                            next = "\u06ec\u06e6\u06e2";
                            break resolve;
                        case 1759082:
                            if (!GlowEffect.Companion.isReady()) {
                                next = "\u06e4\u06da\u06d8";
                                break resolve;
                            }
                            state = "\u06e7\u06eb\u06e0";
                            continue dispatch;
                        case 1759400:
                            {
                                short[] source = encodedC;
                                // data and offset are set together only when the blend flag is
                                // false. When it is true they stay null and 0, and the shared
                                // guard marker is chosen.
                                if (ColorBlendFilter.Factory.ready) {
                                    next = "\u06e4\u06da\u06d8";
                                    break resolve;
                                }
                                stateId = DisplayImageOptions._۠ۙۘ("\u06e5\u06dc\u06eb");
                                offset = 1;
                                data = source;
                                continue;
                            }
                        default:
                            {
                                // Any unlisted id lands here. bound becomes 49420900 plus
                                // headSquared, which for head 3 is 49420909, and it is stored only
                                // when the call returns true.
                                int sum = 49420900 + headSquared;
                                if (!R.drawable._ۜ۟۠()) {
                                    break;
                                }
                                stateId = DisplayImageOptions._۠ۙۘ("\u06d6\u06e4\u06eb");
                                bound = sum;
                                continue;
                            }
                    }
                    // The only fallback for plain breaks; leaving the inner loop makes the outer
                    // loop convert this marker.
                    state = "\u06dc\u06dc\u06d7";
                    break;
                }
                // Shared foot for every break resolve, which keeps control in the inner loop.
                stateId = TextDelegate._ۤ۫ۛ(next);
            }
        }
    }
}
