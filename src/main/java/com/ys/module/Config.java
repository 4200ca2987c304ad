/*
 * Sets this class's two string constants when the class loads, by running a state machine over one
 * shared short array: AESPassword comes from one 16-element slice and VIPARA from the next 16, and
 * each slice is passed with a numeric key to a decode call. Each state string is turned into an
 * int case label. The cases update locals, call helper methods and test external flags, then name
 * the next state. Arithmetic on the array's first element feeds a comparison that picks where the
 * loop resumes. The loop ends normally only after VIPARA is assigned; one case throws instead,
 * which fails class initialization.
 */
package com.ys.module;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.load.engine.Engine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.UIntKt;
import kotlin.jdk7.AutoCloseableKt;

import shield.runtime.state.Marker;
import shield.runtime.state.Status;
import shield.runtime.flow.checks.markers.Gate;
import shield.runtime.flow.checks.flags.FlagSet;
import shield.runtime.flow.checks.flags.Trap;
import shield.runtime.flow.checks.levels.Level;
import shield.runtime.flow.checks.hooks.Codec;
import shield.runtime.flow.checks.hooks.Probe;

public class Config {
    public static int DBVERSION = 1;
    /**
     * 33 shorts. Index 0 seeds the branch arithmetic, indices 1–16 form the AESPassword slice
     * (start 1, length 16) and indices 17–32 form the VIPARA slice (start 17, length 16), so
     * neither slice overlaps the other or the seed.
     */
    private static final short[] ENCODED_STRINGS = {5368, -21410, -21420, -21436, -21432, -21436, -21432, -21481, -21481,
            -21481, -21481, -21481, -21481, -21481, -21481, -21481, -21482, -21483, -21481, -21482, -21473, -21481,
            -21484, -21482, -21485, -21482, -21485, -21481, -21484, -21483, -21481, -21482, -21473};
    /**
     * Not final, so the compiler accepts assigning it inside the loop; it holds null until case
     * 1759461 runs.
     */
    public static String AESPassword;
    /**
     * Being static final, it must be definitely assigned when the initializer completes; case
     * 1754589 assigns it and then leaves with break run, the only normal exit from the loop.
     */
    public static final String VIPARA;

    // Decodes the string constants through an obfuscated state machine.
    static {
        // Each local starts with a placeholder because the order of the cases is only settled at
        // run time, and Java rejects reading any local it cannot prove has been assigned.
        short[] seedData = null;
        short seed = 0;
        int seedSquared = 0;
        int sum = 0;
        int doubled = 0;
        int offset = 0;
        int shifted = 0;
        int key = 0;
        short[] passwordData = null;
        int passwordStart = 0;
        int passwordLength = 0;
        short[] vectorData = null;
        int vectorStart = 0;
        int vectorLength = 0;
        String state = "\u06e7\u06da\u06d9";
        run: while (true) {
            // The outer loop is re-entered after continue run or after an unlabeled break out of
            // the inner loop, so each state set before one of those is resolved here through
            // TextDelegate._ۤ۫ۛ.
            int step = TextDelegate._ۤ۫ۛ(state);
            while (true) {
                String nextState;
                // Exits from the switch: break toRetry sets the state after its block and restarts
                // the outer loop, break toFallback uses a fixed nextState, and break toNext uses
                // the nextState the case supplied. Both toFallback and toNext resolve the state
                // through DisplayImageOptions._۠ۙۘ rather than TextDelegate._ۤ۫ۛ.
                toNext: {
                    toFallback: {
                        toRetry: {
                            switch (step) {
                                case 1739067:
                                    {
                                        Probe.Step.run();
                                        androidx.legacy.v4.R.color._ۘۜۢ();
                                        // A RuntimeException escaping a static initializer
                                        // surfaces as ExceptionInInitializerError, and later uses
                                        // of Config then fail with NoClassDefFoundError.
                                        throw new RuntimeException();
                                    }
                                case 1739086:
                                    {
                                        // seed is a short, so its square is at most 32768² =
                                        // 1,073,741,824, which still fits in an int.
                                        int temp = seed * seed;
                                        if (Level.Value.current <= 0) {
                                            break toFallback;
                                        }
                                        step = TextDelegate._ۤ۫ۛ("\u06d9\u06e4\u06dc");
                                        seedSquared = temp;
                                        continue;
                                    }
                                case 1741073:
                                    {
                                        // Even at the largest square, the sum is 1,322,844,913 and
                                        // stays within int range; the doubling in case 1753411 can
                                        // exceed 2^31 − 1 and wrap.
                                        int temp = 249103089 + seedSquared;
                                        if (!Status.isReady()) {
                                            nextState = "\u06e2\u06d9\u06e1";
                                            break toNext;
                                        }
                                        step = TextDelegate._ۤ۫ۛ("\u06e6\u06df\u06dc");
                                        sum = temp;
                                        continue;
                                    }
                                case 1743221:
                                    {
                                        Codec.Text.prepare();
                                        if (Marker.Flag.set) {
                                            nextState = "\u06d7\u06e1\u06e5";
                                            break toNext;
                                        }
                                        break toRetry;
                                    }
                                case 1747434:
                                    if (Engine.LoadStatus._۫ۜۤ >= 0) {
                                        nextState = "\u06e2\u06d9\u06e1";
                                        break toNext;
                                    }
                                    step = TextDelegate._ۤ۫ۛ("\u06ec\u06e8\u06e1");
                                    passwordLength = 16;
                                    continue;
                                case 1747463:
                                    {
                                        DisplayImageOptions.ۦۚۘ();
                                        if (AccessibilityNodeInfoCompat.RangeInfoCompat._ۨۜ۫()) {
                                            nextState = "\u06d7\u06e1\u06e5";
                                            break toNext;
                                        }
                                        break toFallback;
                                    }
                                case 1748429:
                                    {
                                        Trap.Hook.trigger();
                                        nextState = "\u06d7\u06e1\u06e5";
                                        break toNext;
                                    }
                                case 1749386:
                                    {
                                        com.solrerex.app.R.refresh();
                                        if (AutoCloseableKt._ۛۜۙ() == 0) {
                                            break toRetry;
                                        }
                                        nextState = "\u06db\u06eb\u06e5";
                                        break toNext;
                                    }
                                case 1749733:
                                    // Because 249103089 is 15783², which is also the offset,
                                    // shifted² − doubled works out to −(seed − 15783)² modulo
                                    // 2^32. That is zero or negative, which sends the loop to the
                                    // state below, unless seed is −30558 or lower, where the int
                                    // result wraps to a positive value.
                                    if (shifted * shifted - doubled > 0) {
                                        nextState = "\u06e8\u06eb\u06db";
                                        break toNext;
                                    }
                                    // Here the outer loop restarts and resolves the state through
                                    // TextDelegate._ۤ۫ۛ, whereas the positive branch resolves it
                                    // through DisplayImageOptions._۠ۙۘ.
                                    state = "\u06e6\u06e6\u06d9";
                                    continue run;
                                case 1753411:
                                    {
                                        int temp = sum + sum;
                                        if (!com.solrerex.app.R.Guard.passed()) {
                                            nextState = "\u06db\u06eb\u06e5";
                                            break toNext;
                                        }
                                        step = TextDelegate._ۤ۫ۛ("\u06e8\u06e8\u06e5");
                                        offset = 15783;
                                        doubled = temp;
                                        continue;
                                    }
                                case 1753625:
                                    // This is one of two key constants; the other, 63165, is set
                                    // in case 1755704. Both cases leave the switch with a plain
                                    // break and continue from the same state. Whichever of them
                                    // ran last supplies the key used by both decode calls.
                                    key = 44071;
                                    break;
                                case 1754214:
                                    {
                                        short[] data = ENCODED_STRINGS;
                                        if (androidx.fragment.R.style._ۡۗ۠) {
                                            break toRetry;
                                        }
                                        step = TextDelegate._ۤ۫ۛ("\u06e8\u06d9\u06e1");
                                        seedData = data;
                                        continue;
                                    }
                                case 1754589:
                                    VIPARA = Codec.Text.decode(vectorData, vectorStart, vectorLength, key);
                                    break run;
                                case 1755152:
                                    {
                                        // Reads seedData, so case 1754214 must already have stored
                                        // the array; if seedData is still null, this line throws
                                        // NullPointerException.
                                        short first = seedData[0];
                                        if (!Gate.Flag.open) {
                                            nextState = "\u06d7\u06e1\u06e5";
                                            break toNext;
                                        }
                                        step = DisplayImageOptions._۠ۙۘ("\u06d7\u06e2\u06d9");
                                        seed = first;
                                        continue;
                                    }
                                case 1755621:
                                    {
                                        int temp = seed + offset;
                                        if (androidx.vectordrawable.R.layout.ۥۡۙ()) {
                                            break toFallback;
                                        }
                                        step = TextDelegate._ۤ۫ۛ("\u06e2\u06e4\u06e7");
                                        shifted = temp;
                                        continue;
                                    }
                                case 1755704:
                                    key = 63165;
                                    break;
                                case 1758501:
                                    {
                                        short[] data = ENCODED_STRINGS;
                                        if (Marker.Flag.set) {
                                            nextState = "\u06e2\u06d9\u06e1";
                                            break toNext;
                                        }
                                        step = DisplayImageOptions._۠ۙۘ("\u06e0\u06d8\u06e2");
                                        passwordStart = 1;
                                        passwordData = data;
                                        continue;
                                    }
                                case 1759461:
                                    // Decoded through a different helper than VIPARA but with the
                                    // same key variable. A non-zero UIntKt._ۤۛۧ diverts the flow
                                    // to the fallback state instead of restarting from the state
                                    // set below.
                                    AESPassword = androidx.lifecycle.R._۬ۦ۬(passwordData, passwordStart, passwordLength, key);
                                    if (UIntKt._ۤۛۧ != 0) {
                                        break toFallback;
                                    }
                                    state = "\u06e6\u06e2\u06e7";
                                    continue run;
                                default:
                                    {
                                        // Reached for any step value that has no case of its own.
                                        // It records the VIPARA slice (indices 17–32), but commits
                                        // it only when FlagSet.Entry.level() is negative;
                                        // otherwise it goes to the retry state.
                                        short[] data = ENCODED_STRINGS;
                                        if (FlagSet.Entry.level() >= 0) {
                                            break toRetry;
                                        }
                                        step = TextDelegate._ۤ۫ۛ("\u06e7\u06e6\u06dc");
                                        vectorStart = 17;
                                        vectorLength = 16;
                                        vectorData = data;
                                        continue;
                                    }
                            }
                            state = "\u06eb\u06e8\u06e2";
                            break;
                        }
                        state = "\u06e0\u06d9\u06e0";
                        break;
                    }
                    nextState = "\u06e1\u06d9\u06e5";
                }
                // Resolves nextState with DisplayImageOptions._۠ۙۘ and repeats the inner loop
                // without reading state again.
                step = DisplayImageOptions._۠ۙۘ(nextState);
            }
        }
    }
}
