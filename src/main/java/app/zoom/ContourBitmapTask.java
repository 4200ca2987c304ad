/*
 * An Evaluator that asks the ContourView to build its contour bitmap from the owning thread's
 * contourState, and then returns null. ContourThread.run passes it to the memory manager's attempt
 * call, together with the value 2 and an ActivityAlertTask. eval is a state machine: a state
 * string is mapped to an int code, the switch performs one step, and labelled breaks pick the next
 * state. The locals viewThread, view and stateThread carry references between steps. The bitmap
 * step dereferences view and stateThread, so it depends on the steps that assign them having run
 * first. Both return statements in eval return null.
 */
package app.zoom;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.R;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.contracts.ContractBuilderKt;

import app.util.Evaluator;
import app.util.Settings;
import welsaren.effect.PaletteFilter;
import welsaren.effect3.PatternGenerator;
import welsaren.effect3.SolrerexProgram;
import welsaren.program2.FilterProgram2;
import welsaren.program3.ColorBlendFilter;
import welsaren.program3.ColorMatrixProgram;

class ContourBitmapTask implements Evaluator<Object> {
    /**
     * The thread whose contourView and contourState eval reads, and the only state the task holds.
     */
    final ContourThread contourThread;

    @Override
    public Object eval() {
        // Set from contourThread only when DisplayImageOptions.ۦۚۘ() returns false. The step that
        // reads contourView from it would throw NullPointerException if it ran while this is still
        // null.
        ContourThread viewThread = null;
        // Assigned from viewThread.contourView only when ColorMatrixProgram.Factory.isReady() is
        // true, and used as the receiver of computeContourBitmap.
        ContourView view = null;
        // Supplies the contourState argument, and is assigned only when R.style._ۤ۫ۤ is positive.
        ContourThread stateThread = null;
        // Each state string maps to a code that selects the next step.
        String state = "\u06d9\u06e8\u06e6";
        stateLoop: while (true) {
            // A restart of stateLoop always maps state through DisplayImageOptions._۠ۙۘ, while
            // chosen next states go through TextDelegate._ۤ۫ۛ at the bottom of the inner loop.
            int code = DisplayImageOptions._۠ۙۘ(state);
            while (true) {
                String nextState;
                // There are four ways out of the switch. Leaving pickNext uses the nextState just
                // chosen. Leaving fallback uses one fixed state. Leaving resume, or breaking the
                // switch, assigns a fixed state and restarts stateLoop.
                pickNext: {
                    fallback: {
                        resume: {
                            switch (code) {
                                case 1738808:
                                    {
                                        // The field is copied to a local, and it becomes
                                        // stateThread only on the path that continues with a
                                        // directly computed code.
                                        ContourThread current = contourThread;
                                        if (R.style._ۤ۫ۤ <= 0) {
                                            nextState = "\u06e6\u06e0\u06e6";
                                            break pickNext;
                                        }
                                        code = DisplayImageOptions._۠ۙۘ("\u06e6\u06e6\u06d8");
                                        stateThread = current;
                                        continue;
                                    }
                                case 1740141:
                                    if (SolrerexProgram.state != 0) {
                                        break fallback;
                                    }
                                    nextState = "\u06e4\u06e6\u06e7";
                                    break pickNext;
                                case 1740810:
                                    {
                                        ContractBuilderKt._ۧۨۜ();
                                        PaletteFilter.Companion.reset();
                                        // Ends eval with null after two static calls, without
                                        // computing the bitmap.
                                        return null;
                                    }
                                case 1740978:
                                    {
                                        // Reads the view held by the thread before the readiness
                                        // check. When the check fails, the value is dropped and
                                        // resume is left.
                                        ContourView owner = viewThread.contourView;
                                        if (!ColorMatrixProgram.Factory.isReady()) {
                                            break resume;
                                        }
                                        code = DisplayImageOptions._۠ۙۘ("\u06d7\u06d9\u06da");
                                        view = owner;
                                        continue;
                                    }
                                case 1741207:
                                    {
                                        ContourThread current = contourThread;
                                        if (DisplayImageOptions.ۦۚۘ()) {
                                            nextState = "\u06eb\u06e6\u06ec";
                                            break pickNext;
                                        }
                                        code = DisplayImageOptions._۠ۙۘ("\u06d8\u06e5\u06da");
                                        viewThread = current;
                                        continue;
                                    }
                                case 1742267:
                                    if (FilterProgram2.Factory.getState() != 0) {
                                        break;
                                    }
                                    state = "\u06e6\u06ec\u06e1";
                                    continue stateLoop;
                                case 1747396:
                                    if (AccessibilityNodeInfoCompat.RangeInfoCompat._ۨۜ۫()) {
                                        break;
                                    }
                                    nextState = "\u06e4\u06d9\u06d7";
                                    break pickNext;
                                case 1751298:
                                    if (Settings.Flags.isEnabled()) {
                                        break resume;
                                    }
                                    state = "\u06da\u06eb\u06ec";
                                    continue stateLoop;
                                case 1751300:
                                    {
                                        GifHeader._۠۠۬();
                                        break resume;
                                    }
                                case 1751717:
                                    if (androidx.fragment.R.style._ۡۘۜ()) {
                                        nextState = "\u06eb\u06e6\u06ec";
                                        break pickNext;
                                    }
                                    nextState = "\u06ec\u06e0\u06d9";
                                    break pickNext;
                                case 1753452:
                                    if (SolrerexProgram.state != 0) {
                                        break;
                                    }
                                    nextState = "\u06eb\u06e6\u06ec";
                                    break pickNext;
                                case 1753624:
                                    // The actual work: the view computes its contour bitmap from
                                    // the thread's ContourState. Any exception it throws leaves
                                    // eval and reaches the attempt call in ContourThread.run.
                                    view.computeContourBitmap(stateThread.contourState);
                                    return null;
                                case 1753819:
                                    if (PatternGenerator.Companion.ready) {
                                        nextState = "\u06eb\u06e6\u06ec";
                                        break pickNext;
                                    }
                                    nextState = "\u06d9\u06e1\u06da";
                                    break pickNext;
                                case 1758449:
                                    // A positive value leaves resume, and zero or less leaves
                                    // fallback.
                                    if (GifHeader._۠۟ۦ > 0) {
                                        break resume;
                                    }
                                    break fallback;
                                case 1759205:
                                    if (ColorBlendFilter.Factory.ready) {
                                        break;
                                    }
                                    state = "\u06e0\u06d7\u06db";
                                    continue stateLoop;
                                default:
                                    {
                                        androidx.legacy.coreui.R.drawable._ۜ۟۠();
                                        // Depending on this flag, the default step either leaves
                                        // resume or breaks the switch, and so selects a different
                                        // fixed restart state.
                                        if (!androidx.asynclayoutinflater.R.color._ۖۧۡ) {
                                            break resume;
                                        }
                                        break;
                                    }
                            }
                            // Reached only by a plain break out of the switch.
                            state = "\u06e4\u06d9\u06d9";
                            break;
                        }
                        // Reached by breaking resume or by falling out after the switch. Either
                        // way, the following break restarts stateLoop from this state.
                        state = "\u06d9\u06db\u06ec";
                        break;
                    }
                    // Shared by every branch that breaks fallback.
                    nextState = "\u06eb\u06d7\u06d6";
                }
                code = TextDelegate._ۤ۫ۛ(nextState);
            }
        }
    }

    /**
     * Stores only the owning thread. The view and state are read from it later, when eval runs.
     */
    ContourBitmapTask(ContourThread contourThread) {
        this.contourThread = contourThread;
    }
}
