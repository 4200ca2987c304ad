/*
 * Builds, once when the class is initialized, a static int table indexed by
 * ContourView.DisplayMode ordinal. The four constants named here map to 1, 2, 3 and 4, and any
 * other slot stays 0. The static initializer runs a state machine: a state string is mapped to an
 * int code, the switch performs one step, and labelled breaks pick the next state. One step reads
 * DisplayMode.values().length into a local. A later step allocates the table with that length and
 * aliases it, and the remaining steps fill the slots. Each slot write is wrapped in a catch of
 * NoSuchFieldError, so a constant that is missing at runtime leaves its slot 0 instead of failing
 * class initialization.
 */
package app.zoom;

import android.support.v4.media.MediaMetadataCompatApi21;

import androidx.asynclayoutinflater.R;
import androidx.collection.SimpleArrayMap;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import io.reactivex.parallel.ParallelFlowable;

import kotlin.contracts.ContractBuilderKt;
import kotlin.jdk7.AutoCloseableKt;

import welsaren.Registry;
import welsaren.filter.FilterCache;
import welsaren.effect3.StrokeProgram;
import welsaren.program2.FilterProgram2;
import app.effects.glow.PapProgram;
import welsaren.program3.ColorMatrixProgram;

class DisplayModeMapping {
    /**
     * Indexed by DisplayMode.ordinal(). Stays null until the allocation step runs, and its
     * contents depend on how many of the fill steps ran before the loop ended.
     */
    static int[] $SwitchMap$com$ilixa$gui$BitmapSelectionView$DisplayMode;

    static {
        // Set from values().length in the default step. If the allocation step ran while this was
        // still 0, the table would be empty, and the NONE write would throw
        // ArrayIndexOutOfBoundsException, which its catch does not handle.
        int modeCount = 0;
        // Refers to the same array as the static field. Only the NONE write goes through this
        // alias, so it needs the allocation step to have run first.
        int[] map = null;
        // Each state string maps to a code that selects the next step.
        String state = "\u06d6\u06e0\u06e2";
        stateLoop: while (true) {
            int code = DisplayImageOptions._۠ۙۘ(state);
            while (true) {
                String nextState;
                pickNext: {
                    fallback: {
                        resume: {
                            // Most steps only test static helper values to choose the next state.
                            // The steps that matter for the table are the length read, the
                            // allocation and the four slot writes.
                            switch (code) {
                                case 1737845:
                                    if (MediaMetadataCompatApi21.Builder._۬ۗۦ <= 0) {
                                        break fallback;
                                    }
                                    nextState = "\u06e8\u06e2\u06ec";
                                    break pickNext;
                                case 1738031:
                                    {
                                        PathInterpolatorCompat._ۡۗۦ();
                                        break resume;
                                    }
                                case 1738137:
                                    if (AccessibilityNodeInfoCompat.RangeInfoCompat._ۨۜ۫()) {
                                        nextState = "\u06e6\u06df\u06e8";
                                        break pickNext;
                                    }
                                    state = "\u06e8\u06d9\u06e6";
                                    continue stateLoop;
                                case 1741150:
                                    try {
                                        // TRANSPARENT maps to 3. With exactly the four constants
                                        // named here, modeCount is 4 and every ordinal from 0 to 3
                                        // is a valid index.
                                        DisplayModeMapping.$SwitchMap$com$ilixa$gui$BitmapSelectionView$DisplayMode[ContourView.DisplayMode.TRANSPARENT.ordinal()] = 3;
                                    } catch (NoSuchFieldError e) {}
                                    state = "\u06e1\u06d6\u06d9";
                                    continue stateLoop;
                                case 1741163:
                                    if (R.color._ۧۗۘ()) {
                                        break resume;
                                    }
                                    nextState = "\u06d6\u06df\u06d8";
                                    break pickNext;
                                case 1742276:
                                    if (TextDelegate._ۢۙۥ != 0) {
                                        nextState = "\u06eb\u06e7\u06e4";
                                        break pickNext;
                                    }
                                    break;
                                case 1743060:
                                    try {
                                        // CONTOUR maps to 2. This write goes through the static
                                        // field rather than the local alias, but the result is the
                                        // same.
                                        DisplayModeMapping.$SwitchMap$com$ilixa$gui$BitmapSelectionView$DisplayMode[ContourView.DisplayMode.CONTOUR.ordinal()] = 2;
                                    } catch (NoSuchFieldError e) {}
                                    state = "\u06d9\u06e6\u06eb";
                                    continue stateLoop;
                                case 1743806:
                                    if (ContractBuilderKt._ۧۨۜ() != 0) {
                                        nextState = "\u06d6\u06df\u06d8";
                                        break pickNext;
                                    }
                                    state = "\u06eb\u06eb\u06e8";
                                    continue stateLoop;
                                case 1746971:
                                    if (androidx.legacy.v4.R.color._۠۬ۡ) {
                                        nextState = "\u06d6\u06df\u06d8";
                                        break pickNext;
                                    }
                                    nextState = "\u06e6\u06df\u06e8";
                                    break pickNext;
                                case 1746979:
                                    // The only way out of the static initializer without an
                                    // exception. The table keeps whatever slots were filled by
                                    // then.
                                    break stateLoop;
                                case 1748324:
                                    try {
                                        DisplayModeMapping.$SwitchMap$com$ilixa$gui$BitmapSelectionView$DisplayMode[ContourView.DisplayMode.BOTH.ordinal()] = 4;
                                    } catch (NoSuchFieldError e) {}
                                    state = "\u06df\u06e8\u06ec";
                                    continue stateLoop;
                                case 1749562:
                                    {
                                        PathInterpolatorCompat._ۡۗۦ();
                                        GifHeader._۠۠۬();
                                        // An exception escaping a static initializer surfaces as
                                        // ExceptionInInitializerError. After that, the JVM marks
                                        // the class as erroneous, and later uses throw
                                        // NoClassDefFoundError.
                                        throw new RuntimeException();
                                    }
                                case 1751641:
                                    // Allocates a fresh zero-filled table whose length is the
                                    // current modeCount. For example, 4 constants give indexes 0
                                    // to 3, all starting at 0 until filled.
                                    $SwitchMap$com$ilixa$gui$BitmapSelectionView$DisplayMode = new int[modeCount];
                                    // Keeps a local alias so the NONE step can write through map.
                                    map = DisplayModeMapping.$SwitchMap$com$ilixa$gui$BitmapSelectionView$DisplayMode;
                                    nextState = "\u06e4\u06ec\u06e7";
                                    break pickNext;
                                case 1751903:
                                    try {
                                        // NONE maps to 1, written through the alias created by the
                                        // allocation step.
                                        map[ContourView.DisplayMode.NONE.ordinal()] = 1;
                                    } catch (NoSuchFieldError e) {}
                                    nextState = "\u06db\u06e6\u06df";
                                    break pickNext;
                                case 1753423:
                                    // A non-zero size chooses the next state directly, while zero
                                    // restarts stateLoop from a different state.
                                    if (FilterCache.Holder.size() != 0) {
                                        nextState = "\u06eb\u06e7\u06e4";
                                        break pickNext;
                                    }
                                    state = "\u06da\u06ec\u06d6";
                                    continue stateLoop;
                                case 1754398:
                                    if (Registry.Holder.count <= 0) {
                                        break;
                                    }
                                    state = "\u06dc\u06df\u06e1";
                                    continue stateLoop;
                                case 1754749:
                                    {
                                        AutoCloseableKt._ۛۜۙ();
                                        // The readiness result alone decides between the shared
                                        // fallback state and a directly chosen next state.
                                        if (!ColorMatrixProgram.Factory.isReady()) {
                                            break fallback;
                                        }
                                        nextState = "\u06eb\u06e7\u06e4";
                                        break pickNext;
                                    }
                                case 1755121:
                                    if (FilterProgram2.Factory.getState() == 0) {
                                        break fallback;
                                    }
                                    state = "\u06e7\u06eb\u06e1";
                                    continue stateLoop;
                                case 1755157:
                                    if (androidx.fragment.R.style._ۡۗ۠) {
                                        nextState = "\u06d6\u06df\u06d8";
                                        break pickNext;
                                    }
                                    nextState = "\u06ec\u06e4\u06dc";
                                    break pickNext;
                                case 1755442:
                                    if (SimpleArrayMap._ۛۢۘ >= 0) {
                                        nextState = "\u06d6\u06df\u06d8";
                                        break pickNext;
                                    }
                                    nextState = "\u06eb\u06e4\u06e2";
                                    break pickNext;
                                case 1758377:
                                    if (DisplayImageOptions._ۢۚۡ >= 0) {
                                        break;
                                    }
                                    nextState = "\u06e7\u06e0\u06d7";
                                    break pickNext;
                                case 1758472:
                                    {
                                        TextDelegate._ۢ۫ۧ();
                                        if (Engine.LoadStatus._۫ۜۤ >= 0) {
                                            nextState = "\u06d9\u06e7\u06d9";
                                            break pickNext;
                                        }
                                        break fallback;
                                    }
                                case 1758600:
                                    if (!com.bumptech.glide.R.style._ۤۡ۟()) {
                                        nextState = "\u06df\u06e8\u06e4";
                                        break pickNext;
                                    }
                                    state = "\u06e4\u06e4\u06d9";
                                    continue stateLoop;
                                case 1759332:
                                    // Only the sign of the loaded value matters here. Zero or less
                                    // picks a next state directly, and a positive value restarts
                                    // stateLoop.
                                    if (PapProgram.Companion.load() <= 0) {
                                        nextState = "\u06d9\u06e7\u06d9";
                                        break pickNext;
                                    }
                                    state = "\u06d6\u06d9\u06d8";
                                    continue stateLoop;
                                case 1759455:
                                    {
                                        ParallelFlowable._ۛۤۚ();
                                        if (StrokeProgram.Holder.measure() >= 0) {
                                            nextState = "\u06d6\u06df\u06d8";
                                            break pickNext;
                                        }
                                        nextState = "\u06d9\u06e7\u06d9";
                                        break pickNext;
                                    }
                                default:
                                    {
                                        // values() returns a new array on each call, and only its
                                        // length is kept. It reaches modeCount only when
                                        // MemorySizeCalculator._ۡۨ۬ is false.
                                        int length = ContourView.DisplayMode.values().length;
                                        if (MemorySizeCalculator._ۡۨ۬) {
                                            nextState = "\u06d9\u06e7\u06d9";
                                            break pickNext;
                                        }
                                        // On this path the next code is computed directly, and
                                        // modeCount is set in the same pass, so the count is in
                                        // place before any later step allocates the table.
                                        code = TextDelegate._ۤ۫ۛ("\u06d6\u06e2\u06e5");
                                        modeCount = length;
                                        continue;
                                    }
                            }
                            // Reached by a plain break out of the switch. The following break
                            // restarts stateLoop from this state.
                            state = "\u06e8\u06d8\u06e1";
                            break;
                        }
                        // Shared by every step that breaks resume, as well as the fall-through
                        // after the switch.
                        state = "\u06e2\u06df\u06d7";
                        break;
                    }
                    // The single fixed state used by every step that breaks fallback.
                    nextState = "\u06ec\u06e8\u06db";
                }
                // Every chosen next state is mapped through TextDelegate._ۤ۫ۛ, while stateLoop
                // restarts use DisplayImageOptions._۠ۙۘ.
                code = TextDelegate._ۤ۫ۛ(nextState);
            }
        }
    }
}
