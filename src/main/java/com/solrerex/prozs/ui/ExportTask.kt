/*
 * Loads export configurations for the current filter model off the main thread, then fills a save
 * dialog's resolution seekbar and shows the dialog. ExportTask runs the lookup in doInBackground
 * and, in onPostExecute, stores the result in a shared one-element holder, wires the seekbar to
 * the configuration list and picks a starting position. The Save button is an ExportClickListener
 * that reads the holder, seekbar, path and name fields and format spinner back from the same task.
 * It then shows a progress dialog and either saves the chosen bitmap directly or re-evaluates the
 * result filter at the chosen size. The dialog is built last in onPostExecute, so the holder is
 * already filled when Save can be pressed.
 */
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
import android.app.ProgressDialog
import android.graphics.Bitmap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import app.util.Settings
import java.io.File
import kotlin.coroutines.jvm.internal.Boxing
import lib.imaging.filters.core.EvalContext
import lib.imaging.filters.core.ResultCache
import lib.imaging.filters.core.state.Results
import lib.imaging.filters.core.text.Strings
import app.usage.FilterModel as ExportConfigurationHolder
import lib.imaging.util.Encoding

/**
 * Holds the save view's widgets so both the post-execute setup and the Save click handler work on
 * the same views; the holder array lets the handler see the result this task loaded.
 */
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

        /**
         * Runs off the main thread; the configurations it returns, possibly null, are handed to
         * onPostExecute on the main thread.
         */
        override fun doInBackground(vararg strings: String): FilterModel.ExportResult? {
            return model.getExportConfigurations(activity)
        }

        override fun onProgressUpdate(vararg values: Void) {
            // Empty...
        }

        override fun onPostExecute(result: FilterModel.ExportResult?) {
            try {
                // Slot 0 of the shared holder is how ExportClickListener later learns whether
                // configurations exist, so it is written before the dialog appears.
                exportConfigurationsHolder[0] = result
                // A step of one means each seekbar position maps to exactly one configuration
                // index.
                resolutionSeekbar.incrementProgressBy(1)
                resolutionSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Progress is used directly as a list index; the max set below keeps it
                        // within 0..size-1.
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
                // Any failure in this setup falls to the catch below, which reports the exception
                // and logs a display error instead of showing the dialog.
                if (result == null) {
                    // No configurations: hide the resolution picker
                    resolutionContainer.visibility = View.GONE
                } else {
                    // With 4 configurations the seekbar runs 0..3.
                    resolutionSeekbar.max = result.exportConfigurations.size - 1
                    val bestIndex = result.bestResultForLeastComputeIndex
                    // A negative best index means none was chosen, so the configuration nearest
                    // the maxOutputPixelCount setting is used instead.
                    val defaultIndex = if (bestIndex < 0) {
                        result.getConfigurationIndexClosestToPixelCount(model.settings.maxOutputPixelCount)
                    } else bestIndex
                    val preferredSaveResolution = model.settings.preferredSaveResolution
                    // A stored preferred resolution overrides the default even when a best index
                    // exists; it is the value onClick writes after each save.
                    val currentIndex = if (preferredSaveResolution != null) {
                        result.getConfigurationIndexClosestToPixelCount(preferredSaveResolution)
                    } else defaultIndex
                    // If no index could be found, the seekbar starts in the middle: 5
                    // configurations give 5 / 2 = 2.
                    val initialProgress: Int = if (currentIndex < 0) {
                        result.exportConfigurations.size / 2
                    } else currentIndex
                    resolutionSeekbar.progress = initialProgress
                    // The labels are filled once here because setting progress in code is not
                    // relied on to show the starting configuration.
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
                activity.sendGoogleAnalyticsException(t, false)
                Logger2.logError(activity, activity.getString(R.string.save_dialog_display_error))
            }
        }

        /**
         * A nested class rather than inner, so it reaches the task's private widgets and model
         * through the explicit task reference inside with.
         */
        class ExportClickListener(private val task: ExportTask) : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                with(task) {
                    // Key for the encoded string table below
                    val decodeKey = 52474
                    // The directory comes from the path label and the name from the editable
                    // field; both are read at click time, so edits made after the dialog opened
                    // are used.
                    val filePath = File(pathTextView.text.toString())
                    val fileName = fileNameTextView.text.toString()
                    // Quality follows the saveFormat setting, while the output format below
                    // follows the spinner, so the two can differ; any other format gets 95.
                    val quality = when (model.settings.saveFormat) {
                        Settings.SaveFormat.PNG -> model.settings.pngSaveQuality
                        Settings.SaveFormat.JPEG -> model.settings.jpegSaveQuality
                        else -> 95
                    }
                    val selectedItem = spinner.selectedItem
                    // The spinner's selected item is compared with an entry from the shared table;
                    // only a match gives PNG, and anything else, including null, gives JPEG.
                    val format = if (Strings.Codec.decode(ENCODED_STRINGS, 1, 3, decodeKey) == selectedItem)
                        Bitmap.CompressFormat.PNG
                    else
                        Bitmap.CompressFormat.JPEG

                    // One-element arrays let the cancel listener, the save path and
                    // RecomputeCallback share mutable flags by reference.
                    val running = booleanArrayOf(true)
                    val cancelled = booleanArrayOf(false)
                    val saveTask = SaveTask()

                    // Without export configurations, fall back to the last computed result bitmap
                    val exportConfiguration = if (exportConfigurationsHolder[0] == null) {
                        // With no configurations and no computed bitmap there is nothing to save,
                        // so the handler returns before any progress dialog is shown.
                        if (Results.Lookup.forActivity(activity).resultBitmap == null) {
                            activity.toastLong(activity.getString(R.string.error_no_computed_image_to_save))
                            return
                        }
                        // Only the bitmap is set here; the other fields keep what the constructor
                        // gives them, and those values decide the branch taken below.
                        val configuration = ExportConfigurationHolder.ExportConfiguration()
                        configuration.bitmap = Results.Lookup.forActivity(activity).resultBitmap
                        configuration
                    } else {
                        // The seekbar position selects the configuration, matching the index used
                        // by its change listener.
                        exportConfigurationsHolder[0]!!.exportConfigurations[resolutionSeekbar.progress]
                    }

                    val progressDialog = ProgressDialog(activity)
                    progressDialog.setMessage(activity.getString(R.string.progress_saving))
                    progressDialog.setProgressNumberFormat(null)
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                    // Cancelling goes through SaveCancelListener, which gets the flags and
                    // saveTask so the running save or recompute can be stopped.
                    progressDialog.setCancelable(true)
                    progressDialog.setOnCancelListener(SaveCancelListener(activity, running, saveTask, cancelled))
                    // The listener is attached before show so progress from saveTask reaches this
                    // dialog.
                    saveTask.addListener(SaveTaskListener(progressDialog))
                    progressDialog.show()

                    val separator = Boxing.`_ۜۡ۫`(ENCODED_STRINGS, 4, 1, decodeKey)
                    // The description is expectedPixelCount, separator, recompute entry,
                    // separator, scale entry; for 2000000 pixels it starts with "2000000" followed
                    // by the separator.
                    val builder = StringBuilder()
                    builder.append(exportConfiguration.expectedPixelCount)
                    builder.append(separator)
                    val recomputeLabel = if (exportConfiguration.recompute)
                        androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 10, 9, decodeKey)
                    else
                        PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 5, 5, decodeKey)
                    builder.append(recomputeLabel)
                    builder.append(separator)
                    val scaleLabel = if (exportConfiguration.scale)
                        FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 27, 5, decodeKey)
                    else
                        CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 19, 8, decodeKey)
                    builder.append(scaleLabel)
                    val exportDescription = builder.toString()

                    val eventGroup = Encoding.Codec.decode(ENCODED_STRINGS, 32, 6, decodeKey)
                    // These three calls each pass the activity, the same eventGroup value, a table
                    // entry and one value: the description, the format name, then the expected
                    // pixel count as text.
                    PathInterpolatorCompat.`_ۤ۫ۡ`(activity, eventGroup,
                            TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 38, 9, decodeKey), exportDescription)
                    FingerprintManagerCompat.AuthenticationCallback.`_ۚ۬ۙ`(activity, eventGroup,
                            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 47, 11, decodeKey),
                            format.toString())
                    FingerprintManagerCompat.AuthenticationCallback.`_ۚ۬ۙ`(activity, eventGroup,
                            GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 58, 15, decodeKey),
                            "" + exportConfiguration.expectedPixelCount)
                    // Stores the actual pixel count of this export, passed through a call, so the
                    // next onPostExecute preselects the nearest configuration.
                    model.settings.preferredSaveResolution =
                            androidx.asynclayoutinflater.R.color.`ۥۥۧ`(exportConfiguration.actualPixelCount)

                    // Without recompute the bitmap already exists, so progress is indeterminate
                    // and running is cleared before saving.
                    if (!exportConfiguration.recompute) {
                        progressDialog.isIndeterminate = true
                        progressDialog.setMessage(activity.getString(R.string.progress_saving))
                        running[0] = false
                        // Scaling passes expectedPixelCount as the target size, otherwise 0: with
                        // scale set and 2000000 expected, 2000000 is passed.
                        activity.saveResult(progressDialog, exportConfiguration.bitmap,
                                if (exportConfiguration.scale) exportConfiguration.expectedPixelCount else 0,
                                filePath, fileName, format, quality)
                    } else {
                        // Recomputing reports real progress, so the bar becomes determinate with
                        // its own message.
                        progressDialog.isIndeterminate = false
                        progressDialog.setMessage(activity.getString(R.string.progress_recomputing))
                        val evaluator = androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity).mEvaluator
                        // The context is sized to the chosen configuration, gets a new ResultCache
                        // for this export, runs as a non-preview evaluation and is tied to
                        // saveTask.
                        val evalContext = EvalContext(activity, null)
                        val dataProvider = model.dataProvider
                        evalContext.dataProvider = dataProvider
                        evalContext.maxBitmapSize = exportConfiguration.expectedPixelCount
                        evalContext.cache = ResultCache()
                        evalContext.preview = false
                        evalContext.task = saveTask
                        val resultFilter = model.resultFilter
                        // The callback receives every save parameter and the shared flags because
                        // the file is written only once evaluation finishes.
                        val callback = RecomputeCallback(activity, evalContext, exportConfiguration,
                                progressDialog, cancelled, running, filePath, fileName, format, quality, saveTask)
                        evaluator.eval(resultFilter, UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 73, 4, decodeKey), evalContext,
                                callback)
                    }
                }
            }

            /**
             * The table is shared by every lookup in onClick; each lookup passes this table, two
             * integers and decodeKey.
             */
            companion object {
                // Encoded string table
                private val ENCODED_STRINGS = shortArrayOf(1538, -13142, -13132, -13123, -13099, -13157, -13175,
                        -13094, -13165, -13175, -13176, -13153, -13159, -13163, -13161, -13174, -13169, -13170,
                        -13153, -13164, -13163, -13094, -13175, -13159, -13157, -13162, -13153, -13175, -13159,
                        -13157, -13162, -13153, -13144, -13153, -13175, -13169, -13162, -13170, -13143, -13157,
                        -13172, -13153, -13094, -13170, -13181, -13174, -13153, -13143, -13157, -13172, -13153,
                        -13094, -13156, -13163, -13176, -13161, -13157, -13170, -13143, -13157, -13172, -13153,
                        -13094, -13176, -13153, -13175, -13163, -13162, -13169, -13170, -13165, -13163, -13164,
                        -13161, -13157, -13165, -13164)
            }
        }
    }
