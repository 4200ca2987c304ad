/*
 * A worker thread that computes contour data for a ContourView away from the caller's thread. run
 * takes the PapActivity from the view's context and passes a ContourBitmapTask and an
 * ActivityAlertTask to the activity's memory manager. Then, holding the view's monitor, it clears
 * computingContourState and asks for a redraw. The constructor stores the view and its state, then
 * runs a state machine over static helpers that either returns or throws RuntimeException.
 */
package app.zoom;

import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.R;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.TextDelegate;
import com.solrerex.prozs.ui.PapActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kotlin.contracts.ContractBuilderKt;

import app.effect.transform.TransformEffect3;

class ContourThread extends Thread {
    /**
     * The view whose bitmap is computed, and whose monitor guards the clearing of
     * computingContourState.
     */
    final ContourView contourView;
    /**
     * Read by ContourBitmapTask and passed to computeContourBitmap.
     */
    final ContourView.ContourState contourState;

    /**
     * The fields are assigned before the state loop, so a thrown RuntimeException aborts
     * construction after they were set, and no thread object is returned to the caller.
     */
    ContourThread(ContourView contourView, ContourView.ContourState contourState) {
        super();
        this.contourView = contourView;
        this.contourState = contourState;
        // Each state string maps to a code that selects the next step.
        String state = "\u06d8\u06e1\u06d8";
        stateLoop: while (true) {
            int code = TextDelegate._ۤ۫ۛ(state);
            while (true) {
                String nextState;
                switch (code) {
                    case 1738221:
                        {
                            FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ();
                            nextState = "\u06d9\u06d9\u06d6";
                            break;
                        }
                    case 1738713:
                        {
                            R.style._ۡۘۜ();
                            if (TextDelegate._ۢۙۥ != 0) {
                                nextState = "\u06ec\u06dc\u06e7";
                                break;
                            }
                            nextState = "\u06df\u06eb\u06d6";
                            break;
                        }
                    case 1740015:
                        if (!androidx.lifecycle.R._ۘ۠ۜ) {
                            state = "\u06d7\u06d6\u06d8";
                            continue stateLoop;
                        }
                        nextState = "\u06d8\u06e2\u06db";
                        break;
                    case 1740049:
                        // The only normal exit from the constructor.
                        return;
                    case 1747050:
                        {
                            ContractBuilderKt._ۧۨۜ();
                            if (TransformEffect3.attachedViews <= 0) {
                                nextState = "\u06d9\u06d9\u06d6";
                                break;
                            }
                            nextState = "\u06ec\u06dc\u06e7";
                            break;
                        }
                    case 1759095:
                        if (TransformEffect3.Companion.isActive()) {
                            nextState = "\u06d9\u06d9\u06d6";
                            break;
                        }
                        nextState = "\u06d6\u06e5\u06dc";
                        break;
                    default:
                        {
                            PathInterpolatorCompat._ۡۗۦ();
                            // Fails construction. The caller never receives a thread to start.
                            throw new RuntimeException();
                        }
                }
                // Every case that does not return, throw or restart stateLoop sets nextState,
                // which is mapped here through DisplayImageOptions._۠ۙۘ.
                code = DisplayImageOptions._۠ۙۘ(nextState);
            }
        }
    }

    @Override
    public void run() {
        // The cast throws ClassCastException when the view is hosted by any other kind of context.
        PapActivity context = (PapActivity) contourView.getContext();
        // Runs on this worker thread and blocks until attempt returns. If construction of either
        // task, or attempt itself, throws, run ends before the state is cleared and no redraw is
        // requested.
        context.getMemoryManager().attempt(new ContourBitmapTask(this), 2, new ActivityAlertTask(this, context));
        // Synchronizing on the view object means the write happens under that object's monitor, so
        // code holding the same lock sees a consistent value.
        synchronized (contourView) {
            contourView.computingContourState = null;
        }
        // postInvalidate, unlike invalidate, may be called from a non-UI thread, and it schedules
        // the redraw on the view's UI thread.
        contourView.postInvalidate();
    }
}
