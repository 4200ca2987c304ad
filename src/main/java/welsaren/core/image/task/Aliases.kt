/*
 * Names the core task exception here; catching either name catches both.
 */
package welsaren.core.image.task

typealias TaskException = app.core.effects.tasks.TaskException
