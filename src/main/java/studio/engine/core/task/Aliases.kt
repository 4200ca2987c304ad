package studio.engine.core.task

/** A cancellable job that reports progress and has an evaluation priority. */
typealias BackgroundTask = app.lib.core.task.Task
/** Thrown into an evaluation once its task is cancelled. */
typealias TaskException = app.core.engine.tasks.ProgressReportException
