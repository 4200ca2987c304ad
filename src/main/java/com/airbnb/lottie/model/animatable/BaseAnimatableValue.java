/*
 * Base for animatable values that keep their animation as a list of Keyframe objects. The list
 * constructor stores the given list directly. The single-value constructor wraps the value in an
 * immutable one-element list through Collections.singletonList before running a step loop of its
 * own. getKeyframes hands out the stored list, isStatic tests its emptiness and its first
 * keyframe, and toString builds text from a short table and the list's contents. The constructor,
 * isStatic and toString all run as loops in which a key string is turned into an integer state by
 * TextDelegate._ۤ۫ۛ or DisplayImageOptions._۠ۙۘ, and a switch on that state picks the next step.
 */
package com.airbnb.lottie.model.animatable;

import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.content.IntentCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.R;

import com.airbnb.lottie.TextDelegate;
import com.airbnb.lottie.value.Keyframe;
import com.bigkoo.pickerview.view.WheelOptions;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.parallel.ParallelFlowable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.contracts.ContractBuilderKt;
import kotlin.jdk7.AutoCloseableKt;

import app.util.FileUtils;
import welsaren.effect.ColorMatrixProgram;
import welsaren.effect.PaletteFilter;
import app.bookmarks.PerPixelTimeEstimator;
import app.filter.PatternEffect;
import welsaren.effect3.Dispatcher;
import welsaren.program2.FilterProgram2;
import app.effect.transform.TransformEffect3;
import welsaren.effect5.IntensityFilter;
import app.effects.glow.GlowEffect;
import app.effects.glow.PapProgram;
import welsaren.program3.ColorBlendFilter;

/**
 * V is the value type held in each Keyframe; O is only passed through to AnimatableValue here.
 */
abstract class BaseAnimatableValue<V, O> implements AnimatableValue<V, O> {
    /**
     * Private and read only by toString: its first entry feeds the part, doubled and pos
     * arithmetic, and the whole array goes to ParallelFlowable.ۥۥۧ together with the values 1, 7
     * and a seed.
     */
    private static final short[] codes = {7065, 27082, 27101, 27088, 27081, 27097, 27087, 27009};
    /**
     * Set once by the list constructor and read by getKeyframes, isStatic and toString;
     * package-private, so classes in this package can reach it directly.
     */
    final List<Keyframe<V>> keyframes;

    /**
     * Delegation runs first, so keyframes is set before the loop starts; after that the loop only
     * returns in state 1744075 and throws from the default case.
     */
    BaseAnimatableValue(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
        // Starting key; keys stored in key are converted with TextDelegate._ۤ۫ۛ, while nextKey
        // values are converted with DisplayImageOptions._۠ۙۘ after the switch.
        String key = "\u06e7\u06ec\u06e5";
        outer:
        while (true) {
            int state = TextDelegate._ۤ۫ۛ(key);
            while (true) {
                String nextKey;
                switch (state) {
                    case 1739872:
                        PaletteFilter.Companion.reset();
                        // A positive Builder._۬ۗۦ picks one key and zero or below the other; both
                        // go through the DisplayImageOptions._۠ۙۘ conversion.
                        if (MediaMetadataCompatApi21.Builder._۬ۗۦ > 0) {
                            nextKey = "\u06e2\u06d6\u06d9";
                            break;
                        }
                        nextKey = "\u06df\u06e0\u06d9";
                        break;
                    case 1744075:
                        return;
                    case 1746589:
                        NotificationCompat._ۢۦۛ();
                        if (PathInterpolatorCompat._ۡۚ۟ > 0) {
                            nextKey = "\u06e2\u06d6\u06d9";
                            break;
                        }
                        nextKey = "\u06d8\u06dc\u06e4";
                        break;
                    case 1746712:
                        GlowEffect.Companion.isActive();
                        androidx.vectordrawable.R.layout.ۥۡۙ();
                        nextKey = "\u06e2\u06d6\u06d9";
                        break;
                    case 1754784:
                        // The sign of Dispatcher.Binder.position() picks the key, which then goes
                        // back through the outer loop rather than the nextKey path.
                        key = Dispatcher.Binder.position() >= 0 ? "\u06eb\u06dc\u06dc" : "\u06dc\u06e8\u06d7";
                        continue outer;
                    case 1758123:
                        ContractBuilderKt._ۧۨۜ();
                        if (WheelOptions._ۜۜۧ <= 0) {
                            nextKey = "\u06df\u06e0\u06d9";
                            break;
                        }
                        nextKey = "\u06df\u06dc\u06da";
                        break;
                    default:
                        // Any state not listed ends the constructor with a RuntimeException after
                        // the SimpleArrayMap call.
                        SimpleArrayMap._ۜۜۘ();
                        throw new RuntimeException();
                }
                state = DisplayImageOptions._۠ۙۘ(nextKey);
            }
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getKeyframes.
     */
    BaseAnimatableValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        // Returns the stored reference; for the single-value constructor that list is immutable,
        // so adding to it throws UnsupportedOperationException.
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        // Step locals: list and keyframe are filled by earlier states, wasEmpty records
        // list.isEmpty(), index becomes 1 for a non-empty list, and result holds the answer
        // returned in state 1749793.
        List list = null;
        boolean wasEmpty = false;
        int index = 0;
        boolean result = false;
        Object keyframe = null;
        // Starting key; key values go through TextDelegate._ۤ۫ۛ and nextKey values through
        // DisplayImageOptions._۠ۙۘ, except in the two states that convert a fixed literal with
        // TextDelegate._ۤ۫ۛ themselves.
        String key = "\u06e2\u06dc\u06dc";
        outer:
        while (true) {
            int state = TextDelegate._ۤ۫ۛ(key);
            step:
            while (true) {
                String nextKey;
                switch (state) {
                    case 1738031:
                        // A keyframe whose isStatic is true moves on by nextKey; otherwise the
                        // plain break sets result to false.
                        if (((Keyframe) keyframe).isStatic()) {
                            nextKey = "\u06e8\u06e7\u06d9";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        break;
                    case 1738784:
                        if (R.integer._ۤۤۖ) {
                            nextKey = "\u06d9\u06db\u06d6";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        key = "\u06d9\u06ec\u06e8";
                        continue outer;
                    case 1739681:
                        if (TransformEffect3.offset <= 0) {
                            nextKey = "\u06e5\u06dc\u06ec";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        key = "\u06ec\u06db\u06e8";
                        continue outer;
                    case 1740655:
                        // Compares what PapProgram.Companion.indexOf gives for the list with
                        // index, which stays 0 unless the non-empty check set it to 1; a mismatch
                        // falls to result = false.
                        if (PapProgram.Companion.indexOf(this.keyframes) == index) {
                            nextKey = "\u06d9\u06e2\u06ec";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        break;
                    case 1740788:
                        if (FilterProgram2.Factory.pending() != 0) {
                            nextKey = "\u06ec\u06db\u06e0";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        nextKey = "\u06ec\u06e6\u06da";
                        state = DisplayImageOptions._۠ۙۘ(nextKey);
                        continue;
                    case 1741027: {
                        // Fetches element 0 through ColorMatrixProgram.Companion.keyframeAt; it is
                        // kept in keyframe only when the legacy color check returns zero.
                        Object first = ColorMatrixProgram.Companion.keyframeAt(this.keyframes, 0);
                        if (androidx.legacy.v4.R.color._ۘۜۢ() != 0) {
                            nextKey = "\u06ec\u06db\u06e0";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        state = TextDelegate._ۤ۫ۛ("\u06d6\u06df\u06d8");
                        keyframe = first;
                        continue;
                    }
                    case 1741333:
                        if (PatternEffect.Factory.poll() != 0) {
                            nextKey = "\u06e5\u06dc\u06ec";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        key = "\u06e8\u06e7\u06ec";
                        continue outer;
                    case 1744220:
                        if (IntensityFilter.Companion.level() >= 0) {
                            nextKey = "\u06ec\u06db\u06e0";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        key = "\u06ec\u06e2\u06eb";
                        continue outer;
                    case 1746576:
                        if (FileUtils.size > 0) {
                            nextKey = "\u06ec\u06e6\u06da";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        nextKey = "\u06d9\u06db\u06d6";
                        state = DisplayImageOptions._۠ۙۘ(nextKey);
                        continue;
                    case 1748787:
                        // A non-empty list sets index to 1 for the PapProgram comparison; an empty
                        // list moves on by nextKey and leaves index unchanged.
                        if (!wasEmpty) {
                            state = DisplayImageOptions._۠ۙۘ("\u06d9\u06d6\u06ec");
                            index = 1;
                            continue;
                        }
                        nextKey = "\u06e8\u06e7\u06d9";
                        state = DisplayImageOptions._۠ۙۘ(nextKey);
                        continue;
                    case 1749474: {
                        // The field is copied to list only when the fragment callback check is
                        // false; otherwise the step leaves by nextKey with list unchanged.
                        List<Keyframe<V>> keyframes = this.keyframes;
                        if (FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ()) {
                            nextKey = "\u06d9\u06db\u06d6";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        state = DisplayImageOptions._۠ۙۘ("\u06e2\u06e8\u06d8");
                        list = keyframes;
                        continue;
                    }
                    case 1749793:
                        // The only exit that returns the computed result; state 1759057 returns
                        // false directly instead.
                        return result;
                    case 1752373:
                        if (!PapProgram.ready) {
                            nextKey = "\u06ec\u06e6\u06da";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        key = "\u06df\u06db\u06ec";
                        continue outer;
                    case 1755578:
                        // break step skips the result = false after the switch, so true survives
                        // until state 1749793 returns it.
                        result = true;
                        break step;
                    case 1755597:
                        if (!GlowEffect.Companion.isActive()) {
                            nextKey = "\u06d9\u06db\u06d6";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        nextKey = "\u06dc\u06ec\u06ec";
                        state = DisplayImageOptions._۠ۙۘ(nextKey);
                        continue;
                    case 1759057:
                        AutoCloseableKt._ۛۜۙ();
                        PatternEffect.Factory.poll();
                        return false;
                    case 1759065: {
                        // Emptiness is read before the offset check, but wasEmpty takes the value
                        // only when TransformEffect3.offset is positive.
                        boolean emptyList = list.isEmpty();
                        if (TransformEffect3.offset <= 0) {
                            nextKey = "\u06e5\u06dc\u06ec";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        state = TextDelegate._ۤ۫ۛ("\u06e1\u06e5\u06d7");
                        wasEmpty = emptyList;
                        continue;
                    }
                    case 1759285:
                        if (ColorBlendFilter.Factory.visible) {
                            nextKey = "\u06e5\u06dc\u06ec";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        nextKey = "\u06d8\u06d6\u06df";
                        state = DisplayImageOptions._۠ۙۘ(nextKey);
                        continue;
                    case 1759392:
                        GlowEffect.Companion.isActive();
                        nextKey = "\u06ec\u06db\u06e0";
                        state = DisplayImageOptions._۠ۙۘ(nextKey);
                        continue;
                    default:
                        // Unlisted states choose between a nextKey and a new key by whether
                        // NotificationCompat._ۢۦۛ() is non-zero.
                        if (NotificationCompat._ۢۦۛ() != 0) {
                            nextKey = "\u06ec\u06e6\u06da";
                            state = DisplayImageOptions._۠ۙۘ(nextKey);
                            continue;
                        }
                        key = "\u06d7\u06d8\u06e1";
                        continue outer;
                }
                // Every plain break from the switch lands here, so a case that breaks without
                // choosing a key marks the list as not static.
                result = false;
                break;
            }
            // Both the plain break and break step leave through this fixed key, which is converted
            // on the next outer pass.
            key = "\u06e2\u06e6\u06e5";
        }
    }

    @Override
    public String toString() {
        // Step locals: builder collects the text, source and keyGuard hold codes, left, shift and
        // seed are the arguments for ParallelFlowable.ۥۥۧ, and part, doubled, pos and flag carry
        // the branch arithmetic.
        int pos = 0;
        int flag = 0;
        StringBuilder builder = null;
        int seed = 0;
        short[] keyGuard = null;
        int left = 0;
        short[] source = null;
        int shift = 0;
        short part = 0;
        int doubled = 0;
        // Unlike the other loops in this class, key is converted with DisplayImageOptions._۠ۙۘ
        // here and nextKey with TextDelegate._ۤ۫ۛ.
        String key = "\u06d6\u06d6\u06dc";
        while (true) {
            int state = DisplayImageOptions._۠ۙۘ(key);
            while (true) {
                // break restart sets one fixed key and leaves the inner loop, break fallback sets
                // one fixed nextKey, break resolveNext converts the nextKey a case chose, and a
                // plain break from the switch sets another fixed key.
                restart: {
                    String nextKey;
                    resolveNext: {
                        fallback: {
                            switch (state) {
                                case 1737756: {
                                    short[] codesRef = codes;
                                    if (!FileUtils.isReady()) {
                                        break restart;
                                    }
                                    state = DisplayImageOptions._۠ۙۘ("\u06e0\u06ec\u06e2");
                                    source = codesRef;
                                    continue;
                                }
                                case 1738078:
                                    if (IntentCompat._ۤۛۢ() < 0) {
                                        nextKey = "\u06d9\u06ec\u06d6";
                                        break resolveNext;
                                    }
                                    break fallback;
                                case 1739074:
                                    if (!IntensityFilter.enabled) {
                                        nextKey = "\u06e0\u06e1\u06e7";
                                        break resolveNext;
                                    }
                                    state = DisplayImageOptions._۠ۙۘ("\u06db\u06e5\u06e5");
                                    shift = 7;
                                    continue;
                                case 1739374:
                                    FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ();
                                    nextKey = "\u06d9\u06ec\u06d6";
                                    break resolveNext;
                                case 1741315:
                                    GifHeader._۠۠۬();
                                    // This state returns null instead of a string.
                                    return null;
                                case 1742710: {
                                    int next = doubled + 1;
                                    if (!IntensityFilter.enabled) {
                                        nextKey = "\u06e0\u06e1\u06e7";
                                        break resolveNext;
                                    }
                                    state = DisplayImageOptions._۠ۙۘ("\u06ec\u06e8\u06da");
                                    pos = next;
                                    continue;
                                }
                                case 1742715:
                                    // Both seed states leave by the plain break to the fixed key
                                    // after the switch; whichever ran last decides the seed passed
                                    // to ParallelFlowable.ۥۥۧ.
                                    seed = 27068;
                                    break;
                                case 1743035:
                                    // Appends what ParallelFlowable.ۥۥۧ builds from keyGuard with
                                    // left 1, shift 7 and the current seed; builder must already
                                    // hold the StringBuilder from the default state.
                                    MediaMetadataCompatApi21.Builder._ۛۙۢ(builder,
                                            ParallelFlowable.ۥۥۧ(keyGuard, left, shift, seed));
                                    if (!PerPixelTimeEstimator.Sample.release()) {
                                        nextKey = "\u06d9\u06ec\u06d6";
                                        break resolveNext;
                                    }
                                    nextKey = "\u06ec\u06d8\u06dc";
                                    break resolveNext;
                                case 1743677: {
                                    short first = source[0];
                                    if (WheelOptions._ۜۜۧ <= 0) {
                                        break fallback;
                                    }
                                    state = DisplayImageOptions._۠ۙۘ("\u06e7\u06eb\u06da");
                                    part = first;
                                    continue;
                                }
                                case 1747718:
                                    if (FilterProgram2.Factory.pendingCount > 0) {
                                        nextKey = "\u06d9\u06ec\u06d6";
                                        break resolveNext;
                                    }
                                    nextKey = "\u06d6\u06e0\u06e8";
                                    break resolveNext;
                                case 1748054:
                                    if (AccessibilityNodeInfoCompat.RangeInfoCompat._ۨۜ۫()) {
                                        nextKey = "\u06d9\u06ec\u06d6";
                                        break resolveNext;
                                    }
                                    state = TextDelegate._ۤ۫ۛ("\u06dc\u06db\u06dc");
                                    continue;
                                case 1748605:
                                    // Picks its next key by whether keyframes is empty; the list
                                    // contents themselves are appended in state 1758960.
                                    if (!keyframes.isEmpty()) {
                                        nextKey = "\u06e8\u06db\u06e8";
                                        break resolveNext;
                                    }
                                    nextKey = "\u06ec\u06e2\u06db";
                                    break resolveNext;
                                case 1753809:
                                    seed = 6209;
                                    break;
                                case 1754742: {
                                    // Doubles the first code; with codes[0] = 7065 this gives
                                    // 14130, and the next step adds 1, so pos becomes 14131.
                                    int twice = part * 2;
                                    if (!GlowEffect.Companion.enabled) {
                                        nextKey = "\u06e0\u06e1\u06e7";
                                        break resolveNext;
                                    }
                                    state = DisplayImageOptions._۠ۙۘ("\u06db\u06db\u06d6");
                                    doubled = twice;
                                    continue;
                                }
                                case 1755221: {
                                    short[] codesRef = codes;
                                    if (ParallelFlowable._ۛۤۚ() >= 0) {
                                        nextKey = "\u06e0\u06e1\u06e7";
                                        break resolveNext;
                                    }
                                    state = TextDelegate._ۤ۫ۛ("\u06d7\u06e1\u06ec");
                                    left = 1;
                                    keyGuard = codesRef;
                                    continue;
                                }
                                case 1757997:
                                    ColorBlendFilter.Factory.refresh();
                                    if (androidx.legacy.coreui.R.drawable._ۙۨۛ >= 0) {
                                        nextKey = "\u06d9\u06ec\u06d6";
                                        break resolveNext;
                                    }
                                    break restart;
                                case 1758960:
                                    // Arrays.toString writes each keyframe's own toString between
                                    // square brackets separated by commas, and an empty list gives
                                    // [].
                                    MediaMetadataCompatApi21.Builder._ۛۙۢ(builder,
                                            Arrays.toString(keyframes.toArray()));
                                    nextKey = "\u06ec\u06e2\u06db";
                                    break resolveNext;
                                case 1759269:
                                    // The finished text is what IntensityFilter.Companion.build
                                    // returns for builder.
                                    return IntensityFilter.Companion.build(builder);
                                case 1759331: {
                                    // With part 7065 and flag 1, sum is 7066 and sum * sum is
                                    // 49928356, so pos 14131 minus that is negative and the second
                                    // key is taken.
                                    int sum = part + flag;
                                    nextKey = pos - sum * sum > 0 ? "\u06e6\u06ec\u06d7" : "\u06db\u06db\u06db";
                                    break resolveNext;
                                }
                                case 1759454:
                                    if (!TransformEffect3.Companion.isValid()) {
                                        break restart;
                                    }
                                    state = DisplayImageOptions._۠ۙۘ("\u06ec\u06e4\u06db");
                                    flag = 1;
                                    continue;
                                default: {
                                    // A new StringBuilder is made on every visit to the default
                                    // case, but it is kept in builder only when
                                    // ColorBlendFilter.Factory.visible is false.
                                    StringBuilder newBuilder = new StringBuilder();
                                    if (ColorBlendFilter.Factory.visible) {
                                        nextKey = "\u06d6\u06e0\u06e8";
                                        break resolveNext;
                                    }
                                    state = TextDelegate._ۤ۫ۛ("\u06e1\u06df\u06db");
                                    builder = newBuilder;
                                    continue;
                                }
                            }
                            // A plain break from the switch lands here and restarts the outer loop
                            // with this key.
                            key = "\u06dc\u06da\u06e2";
                            break;
                        }
                        // Target of break fallback.
                        nextKey = "\u06eb\u06d8\u06da";
                    }
                    // nextKey values are converted here with TextDelegate._ۤ۫ۛ without leaving the
                    // inner loop.
                    state = TextDelegate._ۤ۫ۛ(nextKey);
                    continue;
                }
                // Target of break restart; the outer loop converts this key with
                // DisplayImageOptions._۠ۙۘ.
                key = "\u06d7\u06eb\u06e2";
                break;
            }
        }
    }
}
