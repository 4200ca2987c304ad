/*
 * Builds and shows the save dialog and handles the outcome of a recompute done for saving. show
 * inflates the layout, fills the format spinner from a resource array and the folder field from
 * the app's external pictures directory, then passes the widgets to ExportTask and executes it.
 * RecomputeCallback and ExportClickListener use one-element BooleanArray holders as flags: the
 * callback clears running and checks cancelled, and the listener sets its cancelled holder when
 * the dialog is cancelled while cancelling is allowed. ExportProgressListener maps task progress
 * onto the progress dialog.
 */
package com.solrerex.prozs.ui

import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import app.bookmarks.DigestValue
import app.bookmarks.Evaluator
import app.lib.core.task.Task
import app.usage.FilterModel
import com.solrerex.prozs.R
import java.io.File

/** The save dialog: where, under which name, in which format and at which size the computed image is saved. */
object SaveDialog {
    @JvmStatic
    fun show(activity: PapActivity) {
        val view = activity.layoutInflater.inflate(R.layout.save_dialog, null)
        val spinner = view.findViewById<Spinner>(R.id.save_format)
        spinner.adapter = ArrayAdapter.createFromResource(activity, R.array.save_formats, android.R.layout.simple_spinner_item)
        val pathTextView = view.findViewById<TextView>(R.id.save_path)
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws before any dialog appears.
        pathTextView.text = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
        ExportTask(activity.model, activity, arrayOfNulls(1), view.findViewById(R.id.resolution_seekbar),
                view.findViewById(R.id.resolution_text), view.findViewById(R.id.resolution_detail_text),
                view.findViewById(R.id.resolution_container), view, pathTextView,
                view.findViewById<EditText>(R.id.save_file_name), spinner).execute()
    }

    /** Shows the size [configuration] gives the picture of [model], and how many pixels that is. */
    @JvmStatic
    fun updateResolution(model: FilterModel, configuration: FilterModel.ExportConfiguration, resolutionTextView: TextView,
                         resolutionDetailTextView: TextView) {
        val source = model.source
        // Solves w·h = N with w/h equal to the source's aspect ratio, giving w = sqrt(N·W/H). For
        // N = 1,000,000 and a 4000×3000 source, w = round(1154.7) = 1155 and h is about 865.
        val width = Math.round(Math.sqrt(configuration.expectedPixelCount.toDouble() * source.width / source.height)).toInt()
        // Math.max keeps the division from dividing by zero when the width rounds to 0.
        resolutionTextView.text = "$width × ${configuration.expectedPixelCount / Math.max(1, width)}"
        // The detail line shows actualPixelCount, which can differ from the product shown above.
        resolutionDetailTextView.text = "${configuration.actualPixelCount}"
    }
}

/** The task a recompute for saving reports to and is cancelled through. */
internal typealias SaveTask = NoOpProgressTask
/**
 * These aliases name the cancel listener and the progress listener by their role in saving.
 */
internal typealias SaveCancelListener = ExportClickListener
internal typealias SaveTaskListener = ExportProgressListener

/** Saves the image a recompute for saving gives, unless the save was cancelled meanwhile. */
internal class RecomputeCallback(
    private val activity: PapActivity,
    private val evalContext: lib.imaging.filters.core.EvalContext,
    private val configuration: FilterModel.ExportConfiguration,
    private val progressDialog: ProgressDialog,
    private val cancelled: BooleanArray,
    private val running: BooleanArray,
    private val filePath: File,
    private val fileName: String,
    private val format: Bitmap.CompressFormat,
    private val quality: Int,
    private val saveTask: Task
) : Evaluator.Callback() {
    /**
     * running is cleared before the cancelled check, so it is false once evaluation has ended even
     * when the result is thrown away.
     */
    override fun onEvalResult(engine: FilterModel.EffectEvaluator?, threadid: String?, result: DigestValue?) {
        running[0] = false
        if (cancelled[0])
            return
        // A null result, or a value that is not a Bitmap, leads to the error branch below.
        val bitmap = result?.getValue() as? Bitmap
        if (bitmap == null) {
            activity.runOnUiThread {
                progressDialog.dismiss()
                activity.toastLong(activity.getString(R.string.error_no_computed_image_to_save))
            }
            return
        }
        // The expected pixel count is passed only when configuration.scale is set; otherwise 0 is
        // passed.
        activity.saveResult(progressDialog, bitmap, if (configuration.scale) configuration.expectedPixelCount else 0,
                filePath, fileName, format, quality)
    }

    /**
     * The progress dialog is dismissed even after a cancel, but the error toast is shown only when
     * the save was not cancelled.
     */
    override fun onEvalError(engine: FilterModel.EffectEvaluator?, threadid: String?, error: String?) {
        running[0] = false
        activity.runOnUiThread {
            progressDialog.dismiss()
            if (!cancelled[0])
                activity.toastLong(activity.getString(if (error == FilterModel.EffectEvaluator.OUT_OF_MEMORY)
                    R.string.error_out_of_memory_text else R.string.unexpected_error_text))
        }
    }
}

/**
 * run does nothing, so executing this task does no work; it is only used to receive progress and
 * to be cancelled.
 */
internal class NoOpProgressTask : Task() {
    override fun run() {}
}

// Scales the task's progress fraction to the dialog's range.
internal class ExportProgressListener(private val progressDialog: ProgressDialog) : Task.ProgressListener {
    override fun notifyProgress(f: Float) {
        val max = progressDialog.max
        // Scales the fraction to the dialog's maximum and rounds it: with max 100, f = 0.375 gives
        // round(37.5) = 38.
        progressDialog.progress = Math.round(max * f)
    }

    /**
     * This listener ignores errors.
     */
    override fun notifyError(error: String?) {}
}

// Stops the running recompute when the save is cancelled, if cancelling is allowed.
internal class ExportClickListener(
    private val activity: PapActivity,
    private val cancelableHolder: BooleanArray,
    private val recomputeForSaveTask: Task,
    private val canceledHolder: BooleanArray
) : DialogInterface.OnCancelListener {

    /**
     * When cancelling is not allowed, nothing is stopped or flagged. Otherwise the task is
     * cancelled first, then the cancelled flag is set and a toast confirms it.
     */
    override fun onCancel(di: DialogInterface) {
        if (cancelableHolder[0]) {
            recomputeForSaveTask.cancel()
            canceledHolder[0] = true
            activity.toast(activity.getString(R.string.info_save_cancelled))
        }
    }
}
