package app.core.engine.tasks;

/** Thrown by a progress report when the task that asked for the work has been canceled. */
public class ProgressReportException extends Exception {
    public ProgressReportException(String stage) {
        super(stage);
    }
}
