package com.solrerex.prozs.ui

import android.app.ProgressDialog
import android.content.DialogInterface
import app.lib.core.task.Task
import com.solrerex.prozs.R

internal class NoOpProgressTask : Task() {
    override fun run() {}
}

// Scales the task's progress fraction to the dialog's range.
internal class ExportProgressListener(private val progressDialog: ProgressDialog) : Task.ProgressListener {
    override fun notifyProgress(f: Float) {
        val max = progressDialog.max
        // With max 100 and a fraction of 0.456, this rounds to 46.
        progressDialog.progress = Math.round(max * f)
    }

    override fun notifyError(error: String?) {}
}

// Stops the running recompute when the save is cancelled, if cancelling is allowed.
internal class ExportClickListener(
    private val activity: PapActivity,
    private val cancelableHolder: BooleanArray,
    private val recomputeForSaveTask: Task,
    private val canceledHolder: BooleanArray
) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface) {
        // One-element arrays carry flags the caller can change, so their current values are read
        // at cancel time; when cancelling is off, the task keeps running.
        if (cancelableHolder[0]) {
            recomputeForSaveTask.cancel()
            canceledHolder[0] = true
            activity.toast(activity.getString(R.string.info_save_cancelled))
        }
    }
}
