/*
 * Names the core task type as Task for the evaluation code here.
 */
package lib.core.eval.task

typealias Task = app.lib.core.task.Task
