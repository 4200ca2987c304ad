package app.core.engine.action

typealias Action = app.lib.core.task.Task
