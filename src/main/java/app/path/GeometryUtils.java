/*
 * Computes distance measures between two PointF values by walking a keyed state machine instead of
 * plain arithmetic. Each method starts from a state string, turns it into an int key through a
 * static helper, and dispatches on that key in a switch. A case either stores one intermediate (a
 * coordinate, a difference, a square or a sum) and fetches the next key, or it chooses a new state
 * string. Static flags, counters and helper results from other classes decide which branch a case
 * takes. distance ends by passing the sum of squares to an R.layout helper, squaredDistance
 * returns the sum itself, and some branches return 0.0F.
 */
package app.path;

import android.graphics.PointF;
import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.asynclayoutinflater.R;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.IntentCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.airbnb.lottie.TextDelegate;
import com.bigkoo.pickerview.view.WheelOptions;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.parallel.ParallelFlowable;

import kotlin.jdk7.AutoCloseableKt;

import app.main.common.CommonFlags;
import app.main.core.support.Gates;
import app.main.core.support.anim.Animations;
import app.main.core.support.canvas.Canvases;
import app.main.core.support.checks.Counters;
import app.main.core.support.checks.Limits;
import app.main.core.support.checks.Toggles;
import welsaren.program2.FilterProgram2;
import app.main.core.support.state.States;

/**
 * Has no fields, so a result depends only on the two points and the static values the cases read.
 */
public class GeometryUtils {

    // Both methods run as a state machine: each state string is hashed to the key of the next step.
    public static float distance(final PointF a, final PointF b) {
        // Intermediates are declared here and zeroed because each one is produced in one case and
        // read in a later one; a case that runs before the case filling its input reads 0.
        float dx = 0, dy = 0, ax = 0, ay = 0, bx = 0, bY = 0, dxSq = 0, dySq = 0, sumSq = 0;

        // Initial state; the outer loop turns it into the first switch key.
        String state = "\u06d6\u06e4\u06db";
        // Re-entered whenever a case or the tail of the inner loop sets a new state, so the key is
        // recomputed from that string by the TextDelegate helper.
        outer: while (true) {
            int key = TextDelegate._ۤ۫ۛ(state);
            // Keeps looping while cases hand over a key directly with continue, or while the
            // labelled blocks below produce a next string to hash.
            while (true) {
                String next;
                // Leaving the switch goes one of four ways: break resolve hashes the chosen next
                // string; break fallback first sets next to a fixed string; break redirect or an
                // unlabelled break out of the switch stores a fixed state and leaves this loop, so
                // the outer loop hashes that state instead.
                resolve: {
                    fallback: {
                        redirect: {
                            switch (key) {
                                // Branches on a static IntentCompat flag: set means the fixed
                                // fallback string, clear means a specific next state.
                                case 1737896:
                                    if (IntentCompat._ۚۜۚ) {
                                        break fallback;
                                    }
                                    next = "\u06d9\u06df\u06e0";
                                    break resolve;
                                case 1738189:
                                    if (!States.State.isReady()) {
                                        next = "\u06d8\u06da\u06d8";
                                        break resolve;
                                    }
                                    next = "\u06d6\u06da\u06ec";
                                    break resolve;
                                // Computes ay - bY and dx squared together, but writes them back
                                // only on the continue path; when the R.layout helper returns zero
                                // or less, the case redirects and both computed values are
                                // dropped.
                                case 1739734: {
                                    float diffY = ay - bY;
                                    float squareX = dx * dx;
                                    if (R.layout._ۗۤۙ() <= 0) {
                                        break redirect;
                                    }
                                    key = TextDelegate._ۤ۫ۛ("\u06e2\u06eb\u06dc");
                                    dxSq = squareX;
                                    dy = diffY;
                                    continue;
                                }
                                // Returns 0.0F after two helper calls, so a caller gets zero
                                // whenever this state is reached, whatever the two points are.
                                case 1739798: {
                                    com.solrerex.app.R.version();
                                    Animations.FloatAnimation.step();
                                    return 0.0F;
                                }
                                // A zero WheelOptions result restarts the outer loop from a new
                                // state; any other value leaves the switch toward the state set
                                // just after it.
                                case 1740922:
                                    if (WheelOptions._ۤۚۤ() != 0) {
                                        break;
                                    }
                                    state = "\u06da\u06da\u06d6";
                                    continue outer;
                                // Adds the two squares into sumSq, the input of the final R.layout
                                // call; a non-positive GifHeader result skips the store and moves
                                // to another state.
                                case 1741017: {
                                    float sum = dxSq + dySq;
                                    if (GifHeader._۠۠۬() <= 0) {
                                        next = "\u06e6\u06e2\u06d9";
                                        break resolve;
                                    }
                                    key = DisplayImageOptions._۠ۙۘ("\u06db\u06dc\u06e8");
                                    sumSq = sum;
                                    continue;
                                }
                                // If this case runs with a null a, reading a.x throws
                                // NullPointerException; the value reaches ax only while the
                                // CanvasHelper check passes.
                                case 1741718: {
                                    float x = a.x;
                                    if (!Canvases.CanvasHelper.isValid()) {
                                        break redirect;
                                    }
                                    key = DisplayImageOptions._۠ۙۘ("\u06e0\u06e5\u06e5");
                                    ax = x;
                                    continue;
                                }
                                // Uses ax and bx from earlier cases to form dx and also reads a.y;
                                // both are kept only when Limits.LimitCheck.level is negative,
                                // otherwise the plain break sends control to the state set after
                                // the switch.
                                case 1742571: {
                                    float diffX = ax - bx;
                                    float y = a.y;
                                    if (Limits.LimitCheck.level >= 0) {
                                        break;
                                    }
                                    key = TextDelegate._ۤ۫ۛ("\u06e8\u06ec\u06e8");
                                    ay = y;
                                    dx = diffX;
                                    continue;
                                }
                                case 1742715:
                                    if (!com.solrerex.app.R.flags.enabled) {
                                        break;
                                    }
                                    break redirect;
                                // Final step for distance: sumSq goes to the R.layout helper and
                                // its result is narrowed to float. For a = (0, 0) and b = (3, 4):
                                // dx = -3, dy = -4, squares 9 and 16, so the helper receives 25.
                                case 1742759:
                                    return (float) R.layout.ۦۘۙ(sumSq);
                                case 1743611:
                                    if (!CommonFlags.Flag.isOn()) {
                                        next = "\u06d8\u06da\u06d8";
                                        break resolve;
                                    }
                                    next = "\u06e6\u06e2\u06d9";
                                    break resolve;
                                // Reads b.x into bx, so a null b fails here; a non-zero counter
                                // redirects before the store.
                                case 1747840: {
                                    float x = b.x;
                                    if (Counters.Counter.count() != 0) {
                                        break redirect;
                                    }
                                    key = DisplayImageOptions._۠ۙۘ("\u06db\u06d6\u06e6");
                                    bx = x;
                                    continue;
                                }
                                // Squares dy into dySq; if the drawable helper reports false, the
                                // square is discarded and another state follows.
                                case 1749939: {
                                    float squareY = dy * dy;
                                    if (!androidx.legacy.coreui.R.drawable._ۜ۟۠()) {
                                        next = "\u06e6\u06e2\u06d9";
                                        break resolve;
                                    }
                                    key = TextDelegate._ۤ۫ۛ("\u06d9\u06e2\u06e2");
                                    dySq = squareY;
                                    continue;
                                }
                                // A negative ParallelFlowable result picks a fixed next state;
                                // otherwise control leaves the switch toward the state assigned
                                // after it.
                                case 1753501:
                                    if (ParallelFlowable._ۛۤۚ() < 0) {
                                        next = "\u06d8\u06da\u06d8";
                                        break resolve;
                                    }
                                    break;
                                // Reads b.y into bY, the value later subtracted from ay; a
                                // non-zero string-resource result sends control to the fallback
                                // string instead.
                                case 1755748: {
                                    float y = b.y;
                                    if (androidx.drawerlayout.R.string._۬ۚۗ() != 0) {
                                        break fallback;
                                    }
                                    key = TextDelegate._ۤ۫ۛ("\u06d8\u06d8\u06d6");
                                    bY = y;
                                    continue;
                                }
                                // Any key not listed above lands here, calls a style helper and
                                // continues with a fixed next state, so an unmatched hash does not
                                // stop the loop.
                                default: {
                                    com.bumptech.glide.R.style._ۤۡ۟();
                                    next = "\u06d8\u06da\u06d8";
                                    break resolve;
                                }
                            }
                            // Reached by an unlabelled break out of the switch; the outer loop
                            // hashes this state on its next pass.
                            state = "\u06eb\u06e5\u06df";
                            break;
                        }
                        // Reached only through break redirect; the break below leaves the inner
                        // loop so the outer loop hashes this state.
                        state = "\u06dc\u06d9\u06d8";
                        break;
                    }
                    // Reached only through break fallback; this string is then hashed like any
                    // next chosen by break resolve.
                    next = "\u06db\u06db\u06db";
                }
                // Hashes next with the DisplayImageOptions helper and reruns the switch without
                // passing through the outer loop.
                key = DisplayImageOptions._۠ۙۘ(next);
            }
        }
    }

    public static float squaredDistance(final PointF a, final PointF b) {
        // Same machine with fewer intermediates: there is no bY or dySq, since b.y is read inline
        // and dy is squared in the return.
        float dx = 0, dy = 0, ax = 0, ay = 0, bx = 0, dxSq = 0;

        // Initial state, hashed here by the DisplayImageOptions helper; in this method the two
        // hash helpers swap roles relative to distance.
        String state = "\u06db\u06e8\u06db";
        outer: while (true) {
            int key = DisplayImageOptions._۠ۙۘ(state);
            while (true) {
                String next;
                resolve: {
                    fallback: {
                        // Same exits as in distance minus the redirect label: break fallback sets
                        // a fixed next string, and an unlabelled break stores a fixed state for
                        // the outer loop.
                        switch (key) {
                            case 1737792:
                                if (Limits.LimitCheck.level >= 0) {
                                    break fallback;
                                }
                                next = "\u06e1\u06e5\u06e6";
                                break resolve;
                            // Returns 0.0F after one helper call, regardless of the points.
                            case 1738292: {
                                R.layout._ۗۤۙ();
                                return 0.0F;
                            }
                            case 1739704: {
                                androidx.vectordrawable.R.layout.ۥۡۙ();
                                if (IntentCompat._ۤۛۢ() < 0) {
                                    next = "\u06d6\u06e7\u06e5";
                                    break resolve;
                                }
                                break;
                            }
                            case 1739768:
                                if (!Toggles.Toggle.active) {
                                    break;
                                }
                                next = "\u06e5\u06e6\u06d6";
                                break resolve;
                            case 1741643: {
                                MediaMetadataCompatApi21.Builder._ۙۢۦ();
                                if (app.main.core.support.frame.data.FrameData.isAvailable()) {
                                    next = "\u06d6\u06e7\u06e5";
                                    break resolve;
                                }
                                next = "\u06e0\u06dc\u06e4";
                                break resolve;
                            }
                            case 1743118:
                                if (Gates.Gate.value <= 0) {
                                    next = "\u06e2\u06e5\u06e0";
                                    break resolve;
                                }
                                next = "\u06d8\u06d9\u06d9";
                                break resolve;
                            case 1747560: {
                                androidx.fragment.R.style._ۡۘۜ();
                                next = "\u06d6\u06e7\u06e5";
                                break resolve;
                            }
                            // A zero factory count restarts from a new state; otherwise the
                            // fallback string follows.
                            case 1748802:
                                if (FilterProgram2.Factory.count() != 0) {
                                    break fallback;
                                }
                                state = "\u06e2\u06d6\u06dc";
                                continue outer;
                            // Reads a.x into ax unless the IntentCompat flag is set; a null a
                            // throws here.
                            case 1749288: {
                                float x = a.x;
                                if (IntentCompat._ۚۜۚ) {
                                    break fallback;
                                }
                                key = DisplayImageOptions._۠ۙۘ("\u06ec\u06ec\u06df");
                                ax = x;
                                continue;
                            }
                            case 1749757: {
                                SimpleArrayMap._ۜۜۘ();
                                if (AutoCloseableKt._ۛۜۙ() == 0) {
                                    break;
                                }
                                break fallback;
                            }
                            case 1752661:
                                if (Canvases.CanvasHelper.mode != 0) {
                                    break fallback;
                                }
                                next = "\u06d6\u06d7\u06e1";
                                break resolve;
                            // Result: dxSq plus dy squared, with no further helper applied. For a
                            // = (0, 0) and b = (3, 4) that is 9 + 16 = 25.
                            case 1752865:
                                return dxSq + dy * dy;
                            // Subtracts b.y straight from ay, so a null b can also fail here; dy
                            // is kept only while the fingerprint callback check returns true.
                            case 1755337: {
                                float diffY = ay - b.y;
                                if (!FingerprintManagerCompat.AuthenticationCallback._ۖ۬ۢ()) {
                                    break fallback;
                                }
                                key = TextDelegate._ۤ۫ۛ("\u06e8\u06ec\u06d8");
                                dy = diffY;
                                continue;
                            }
                            // Squares dx into dxSq unless the fragment style helper returns true.
                            case 1755732: {
                                float squareX = dx * dx;
                                if (androidx.fragment.R.style._ۡۘۜ()) {
                                    next = "\u06e0\u06dc\u06e4";
                                    break resolve;
                                }
                                key = TextDelegate._ۤ۫ۛ("\u06e5\u06ec\u06e8");
                                dxSq = squareX;
                                continue;
                            }
                            // Reads b.x into bx only while the version helper returns a positive
                            // value.
                            case 1759583: {
                                float x = b.x;
                                if (com.solrerex.app.R.version() <= 0) {
                                    next = "\u06e2\u06e5\u06e0";
                                    break resolve;
                                }
                                key = TextDelegate._ۤ۫ۛ("\u06db\u06e6\u06ec");
                                bx = x;
                                continue;
                            }
                            // Unlike in distance, the default case does real work: any unlisted
                            // key forms dx from ax - bx and reads a.y, keeping both only while
                            // FilterProgram2.Factory.size is positive.
                            default: {
                                float diffX = ax - bx;
                                float y = a.y;
                                if (FilterProgram2.Factory.size <= 0) {
                                    next = "\u06e2\u06e5\u06e0";
                                    break resolve;
                                }
                                key = DisplayImageOptions._۠ۙۘ("\u06e8\u06df\u06e0");
                                ay = y;
                                dx = diffX;
                                continue;
                            }
                        }
                        // Reached by an unlabelled break out of the switch; the outer loop hashes
                        // this state next.
                        state = "\u06da\u06d7\u06e8";
                        break;
                    }
                    // Reached only through break fallback.
                    next = "\u06d8\u06d7\u06d7";
                }
                // Hashes next with the TextDelegate helper and reruns the switch within the inner
                // loop.
                key = TextDelegate._ۤ۫ۛ(next);
            }
        }
    }
}
