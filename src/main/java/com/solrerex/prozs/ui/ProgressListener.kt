/*
 * Forwards task progress values to the holder's activity as they arrive, and ignores error
 * notifications.
 */
package com.solrerex.prozs.ui

import app.lib.core.task.Task

internal class ProgressListener(private val holder: FilterEvalTask) : Task.ProgressListener {
    override fun notifyProgress(f: Float) {
        holder.activity.setProgress(f)
    }

    override fun notifyError(s: String?) = Unit
}
