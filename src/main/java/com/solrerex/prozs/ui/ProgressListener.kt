package com.solrerex.prozs.ui

import lib.core.progress.ProgressTask

class ProgressListener(private val holder: PapActivity.ProgressHolder) : ProgressTask.ProgressCallback {
    override fun notifyProgress(f: Float) {
        holder.activity.setProgress(f)
    }

    /**
     * Errors are dropped here; only progress values reach the activity.
     */
    override fun notifyError(s: String?) = Unit
}
