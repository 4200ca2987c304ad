package com.solrerex.prozs.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.AsyncTask
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import com.solrerex.prozs.R
import app.usage.FilterModel
import lib.core.engine.util.ui.Alerts.Logger2

class ExportTask(
    private val model: FilterModel,
    private val activity: PapActivity,
    private val exportConfigurationsHolder: Array<FilterModel.ExportResult?>,
    private val resolutionSeekbar: SeekBar,
    private val resolutionTextView: TextView,
    private val resolutionDetailTextView: TextView,
    private val resolutionContainer: View,
    private val view: View,
    private val pathTextView: TextView,
    private val fileNameTextView: EditText,
    private val spinner: Spinner
) : AsyncTask<String, Void, FilterModel.ExportResult?>() {

        override fun onPreExecute() {
            // Empty
        }

        override fun doInBackground(vararg strings: String): FilterModel.ExportResult? {
            return model.getExportConfigurations(activity)
        }

        override fun onProgressUpdate(vararg values: Void) {
            // Empty...
        }

        override fun onPostExecute(result: FilterModel.ExportResult?) {
            try {
                // The single-slot array passes the result out of this task so other code can read
                // it later; it is written even when the result is null.
                exportConfigurationsHolder[0] = result
                resolutionSeekbar.incrementProgressBy(1)
                resolutionSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Progress stays within 0..size-1 because max is set to size - 1 below.
                        val exportConfiguration = result!!.exportConfigurations[progress]
                        SaveDialog.updateResolution(
                            model,
                            exportConfiguration,
                            resolutionTextView,
                            resolutionDetailTextView
                        )
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
                if (result == null) {
                    // No configurations: hide the resolution picker
                    resolutionContainer.visibility = View.GONE
                } else {
                    // Progress maps one-to-one to an index into exportConfigurations, so with 5
                    // configurations the bar runs from 0 to 4.
                    resolutionSeekbar.max = result.exportConfigurations.size - 1
                    val bestIndex = result.bestResultForLeastComputeIndex
                    val defaultIndex = if (bestIndex < 0) {
                        result.getConfigurationIndexClosestToPixelCount(model.settings.maxOutputPixelCount)
                    } else bestIndex
                    val preferredSaveResolution = model.settings.preferredSaveResolution
                    // A stored preferred resolution takes priority over both the least-compute
                    // index and the max-pixel fallback.
                    val currentIndex = if (preferredSaveResolution != null) {
                        result.getConfigurationIndexClosestToPixelCount(preferredSaveResolution)
                    } else defaultIndex
                    // A negative index means no match, so the middle entry is used instead: 5
                    // configurations gives index 2.
                    val initialProgress: Int = if (currentIndex < 0) {
                        result.exportConfigurations.size / 2
                    } else currentIndex
                    resolutionSeekbar.progress = initialProgress
                    // The labels are set directly here as well, in case assigning progress does
                    // not change it and so never calls the listener.
                    SaveDialog.updateResolution(
                        model,
                        result.exportConfigurations[initialProgress],
                        resolutionTextView,
                        resolutionDetailTextView
                    )
                }
                AlertDialog.Builder(activity)
                    .setView(view)
                    .setPositiveButton(R.string.general_save, ExportClickListener(this))
                    .setNegativeButton(R.string.general_cancel) { dialog: DialogInterface?, which: Int -> }
                    .setTitle(R.string.save_dialog_title)
                    .create()
                    .show()
            } catch (t: Throwable) {
                // Any Throwable while filling the picker or showing the dialog is reported and
                // turned into an error message instead of being passed up.
                activity.sendGoogleAnalyticsException(t, false)
                Logger2.logError(activity, activity.getString(R.string.save_dialog_display_error))
            }
        }
    }
