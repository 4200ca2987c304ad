/*
 * Runs as the third argument that ContourThread passes to the memory manager's attempt call, and
 * may post an alert to the PapActivity captured at construction. The alert's text is a string
 * resource id. Both run and the constructor are driven by a state machine. A state string is
 * turned into an int code by DisplayImageOptions._۠ۙۘ or TextDelegate._ۤ۫ۛ, the switch on that
 * code performs one step, and labelled breaks choose the next state string. The locals target and
 * messageId carry values between steps, so the posting step relies on earlier steps having set
 * them.
 */
package app.zoom;

import androidx.core.app.NotificationCompat;
import androidx.core.database.CursorWindowCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.Engine;
import com.solrerex.app.R;
import com.solrerex.prozs.ui.PapActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.contracts.ContractBuilderKt;

import app.util.FileUtils;
import welsaren.effect.HueSaturationFilter;
import welsaren.effect.PaletteFilter;
import welsaren.effect3.SolrerexProgram;
import welsaren.program2.FilterProgram2;
import welsaren.effect5.IntensityFilter;
import app.effects.glow.PapProgram;
import welsaren.program3.ColorMatrixProgram;

/**
 * Both fields are final and are assigned once, at the start of the constructor, before its state
 * loop runs.
 */
class ActivityAlertTask implements Runnable {
    final ContourThread contourThread;
    /**
     * The activity that run copies into its local target before building and posting the alert.
     */
    final PapActivity activity;

    @Override
    public void run() {
        // Stays null until the step that copies activity into it. The posting step dereferences
        // it, so reaching that step first would throw NullPointerException.
        PapActivity target = null;
        // Stays 0 until the default step stores the out-of-memory string resource id in it.
        int messageId = 0;
        // Each state string maps to a code that selects the next step.
        String state = "\u06e8\u06e2\u06d8";
        // A continue of stateLoop re-derives code from the new state through
        // DisplayImageOptions._۠ۙۘ. A plain continue of the inner loop keeps a code that a step
        // computed directly.
        stateLoop: while (true) {
            int code = DisplayImageOptions._۠ۙۘ(state);
            while (true) {
                String nextState;
                // Leaving pickNext with nextState set sends that string through TextDelegate._ۤ۫ۛ.
                // Leaving fallback instead first sets nextState to one fixed state.
                pickNext: {
                    fallback: {
                        // A plain break out of this switch replaces state and restarts stateLoop,
                        // so the three exits lead to three different ways of choosing the next
                        // step.
                        switch (code) {
                            case 1738069:
                                if (IntensityFilter.Companion.getHeight() >= 0) {
                                    break fallback;
                                }
                                nextState = "\u06d8\u06d9\u06d8";
                                break pickNext;
                            case 1739229:
                                {
                                    // The helper's result is ignored here, and run ends without
                                    // posting anything.
                                    FingerprintManagerCompat.AuthenticationCallback._ۖ۬ۢ();
                                    return;
                                }
                            case 1742932:
                                {
                                    Engine.LoadStatus._ۤ۫ۗ();
                                    break fallback;
                                }
                            case 1743583:
                                // Builds the alert from target and messageId through
                                // PaletteFilter.Companion.buildAlert, hands it to the activity's
                                // postAlert, and ends run. This is the only step that delivers an
                                // alert.
                                target.postAlert(PaletteFilter.Companion.buildAlert(target, messageId));
                                return;
                            case 1746718:
                                // Only the sign of this static value matters: a negative value
                                // picks one state, and zero or more picks another.
                                if (CursorWindowCompat._۫ۙۚ < 0) {
                                    nextState = "\u06e4\u06d9\u06d9";
                                    break pickNext;
                                }
                                nextState = "\u06e7\u06d6\u06db";
                                break pickNext;
                            case 1746854:
                                if (ContractBuilderKt._ۙ۫ۖ) {
                                    nextState = "\u06e4\u06d9\u06d9";
                                    break pickNext;
                                }
                                state = "\u06e7\u06df\u06d9";
                                continue stateLoop;
                            case 1748374:
                                if (ContractBuilderKt._ۙ۫ۖ) {
                                    nextState = "\u06e7\u06d6\u06db";
                                    break pickNext;
                                }
                                nextState = "\u06e2\u06df\u06eb";
                                break pickNext;
                            case 1749582:
                                if (ColorMatrixProgram.Factory.count != 0) {
                                    nextState = "\u06e7\u06d6\u06db";
                                    break pickNext;
                                }
                                nextState = "\u06e2\u06e8\u06e1";
                                break pickNext;
                            case 1749851:
                                if (FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ()) {
                                    break fallback;
                                }
                                state = "\u06e5\u06e1\u06da";
                                continue stateLoop;
                            case 1751300:
                                // The negated result of the same helper that the early-return step
                                // calls decides whether the fixed fallback state is used.
                                if (!FingerprintManagerCompat.AuthenticationCallback._ۖ۬ۢ()) {
                                    break fallback;
                                }
                                nextState = "\u06db\u06e2\u06db";
                                break pickNext;
                            case 1752510:
                                if (SolrerexProgram.state != 0) {
                                    break;
                                }
                                nextState = "\u06d6\u06e0\u06df";
                                break pickNext;
                            case 1754092:
                                if (FileUtils.isAvailable()) {
                                    break fallback;
                                }
                                nextState = "\u06e4\u06d9\u06d9";
                                break pickNext;
                            case 1754369:
                                if (NotificationCompat._ۢۦۛ() != 0) {
                                    break;
                                }
                                nextState = "\u06e1\u06d7\u06ec";
                                break pickNext;
                            case 1755422:
                                {
                                    // The activity is read into a local first. It reaches target
                                    // only when R.flags.isSet() is true, in the same pass as the
                                    // next code, which is taken directly from a fixed state
                                    // string.
                                    PapActivity current = activity;
                                    if (!R.flags.isSet()) {
                                        nextState = "\u06db\u06e2\u06db";
                                        break pickNext;
                                    }
                                    code = DisplayImageOptions._۠ۙۘ("\u06e8\u06e2\u06eb");
                                    target = current;
                                    continue;
                                }
                            case 1755441:
                                if (GifHeader._۠۟ۦ <= 0) {
                                    nextState = "\u06e7\u06d6\u06db";
                                    break pickNext;
                                }
                                nextState = "\u06df\u06e4\u06eb";
                                break pickNext;
                            default:
                                {
                                    // The resource id is read every time this branch runs. It is
                                    // stored in messageId only when
                                    // IntensityFilter.Companion.getHeight() is negative, together
                                    // with a code computed by TextDelegate._ۤ۫ۛ. Otherwise the
                                    // switch is left and the id is discarded.
                                    int error_out_of_memory_unrecoverable = com.solrerex.prozs.R.string.error_out_of_memory_unrecoverable;
                                    if (IntensityFilter.Companion.getHeight() >= 0) {
                                        break;
                                    }
                                    code = TextDelegate._ۤ۫ۛ("\u06dc\u06d8\u06db");
                                    messageId = error_out_of_memory_unrecoverable;
                                    continue;
                                }
                        }
                        // Reached only through a plain break out of the switch, which restarts the
                        // outer loop from a fixed state.
                        state = "\u06df\u06e0\u06df";
                        break;
                    }
                    // Reached only by leaving fallback, so every branch that breaks fallback
                    // shares this next state.
                    nextState = "\u06d7\u06e6\u06ec";
                }
                // Here the code comes from TextDelegate._ۤ۫ۛ, while stateLoop restarts use
                // DisplayImageOptions._۠ۙۘ, so the same string may map to different steps
                // depending on the route taken.
                code = TextDelegate._ۤ۫ۛ(nextState);
            }
        }
    }

    /**
     * The fields are stored before the loop, and the loop itself only calls static helpers. It
     * ends either with a normal return or with a RuntimeException, and the exception aborts
     * construction inside ContourThread.run.
     */
    ActivityAlertTask(ContourThread contourThread, PapActivity activity) {
        this.contourThread = contourThread;
        this.activity = activity;
        String state = "\u06e6\u06dc\u06da";
        stateLoop: while (true) {
            int code = TextDelegate._ۤ۫ۛ(state);
            while (true) {
                advance: {
                    String nextState;
                    switch (code) {
                        // The only normal exit, leaving the object fully built.
                        case 1739876:
                            return;
                        case 1740679:
                            {
                                PaletteFilter.Companion.reset();
                                PapProgram.Companion.load();
                                // This exception propagates out of the new expression in
                                // ContourThread.run, so attempt is never called on that path.
                                throw new RuntimeException();
                            }
                        case 1743041:
                            {
                                AccessibilityNodeInfoCompat.RangeInfoCompat._ۨۜ۫();
                                if (androidx.vectordrawable.R.layout._ۤۧ۬ > 0) {
                                    break;
                                }
                                // Breaking advance skips the state assigned after the switch and
                                // goes straight to the state set after the labelled block.
                                break advance;
                            }
                        case 1751556:
                            {
                                FilterProgram2.Factory.getState();
                                if (androidx.viewpager.R.integer._ۘۨ۬() >= 0) {
                                    break advance;
                                }
                                nextState = "\u06db\u06e5\u06eb";
                                code = DisplayImageOptions._۠ۙۘ(nextState);
                                // The code is recomputed through DisplayImageOptions._۠ۙۘ, not
                                // TextDelegate._ۤ۫ۛ, and the inner loop continues without
                                // restarting stateLoop.
                                continue;
                            }
                        case 1753606:
                            if (HueSaturationFilter.level >= 0) {
                                break;
                            }
                            state = "\u06eb\u06db\u06db";
                            continue stateLoop;
                        case 1758091:
                            {
                                ContractBuilderKt._ۧۨۜ();
                                break;
                            }
                        default:
                            // Only this static flag decides between restarting stateLoop and
                            // continuing with a directly computed code.
                            if (androidx.drawerlayout.R.string._۫ۚۖ) {
                                state = "\u06e4\u06e1\u06e1";
                                continue stateLoop;
                            }
                            nextState = "\u06d8\u06dc\u06e8";
                            code = DisplayImageOptions._۠ۙۘ(nextState);
                            continue;
                    }
                    // Set only after a plain break out of the switch. The break that follows then
                    // leaves the inner loop, and stateLoop restarts from this state.
                    state = "\u06d9\u06d7\u06e5";
                    break;
                }
                state = "\u06e6\u06e5\u06e5";
                break;
            }
        }
    }
}
