package app.model;

import java.util.ArrayList;

import app.core.engine.tasks.ProgressReportException;

/**
 * A cancellable piece of work that reports its progress while effects are evaluated for it: each report names
 * the stage (usually the effect's class) and the fraction done.
 */
public class ProgressTask2 {

    /** Receives the progress reports. */
    public interface ProgressListener {
        void onProgress(String stage, float fraction);
    }

    private final ArrayList<ProgressListener> progressListeners = new ArrayList<>();
    private volatile boolean canceled;
    /** How urgent the work is (EffectParams.PRIORITY_0 or PRIORITY_1): a more urgent task may preempt it. */
    private volatile int priority;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }

    public void addProgressListener(ProgressListener listener) {
        synchronized (progressListeners) {
            progressListeners.add(listener);
        }
    }

    /** Reports progress; once the task is canceled it throws instead, which stops the evaluation. */
    public void reportProgress(String stage, float fraction) throws ProgressReportException {
        if (canceled)
            throw new ProgressReportException(stage);
        reportProgressNoException(stage, fraction);
    }

    public void reportProgressNoException(String stage, float fraction) {
        ArrayList<ProgressListener> copy;
        synchronized (progressListeners) {
            copy = new ArrayList<>(progressListeners);
        }
        for (ProgressListener listener : copy)
            listener.onProgress(stage, fraction);
    }
}
