package com.solrerex.prozs.ui

import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import app.util.Settings
import com.solrerex.prozs.R
import java.io.File
import kotlin.coroutines.jvm.internal.Boxing
import lib.imaging.filters.core.EvalContext
import lib.imaging.filters.core.ResultCache
import lib.imaging.filters.core.state.Results
import lib.imaging.filters.core.text.Strings
import lib.imaging.filters.export.ExportConfigurationHolder
import lib.imaging.util.Encoding

internal class ExportTask(private val activity: PapActivity,
                          private val model: FilterModel,
                          private val exportConfigurationsHolder: Array<ExportConfigurationHolder?>,
                          private val resolutionSeekbar: SeekBar,
                          private val spinner: Spinner,
                          private val pathTextView: TextView,
                          private val fileNameTextView: TextView) {

    class ExportClickListener(private val task: ExportTask) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            with(task) {
                // Key for the encoded string table below
                val decodeKey = 52474
                val filePath = File(pathTextView.text.toString())
                val fileName = fileNameTextView.text.toString()
                val quality = when (model.settings.saveFormat) {
                    Settings.SaveFormat.PNG -> model.settings.pngSaveQuality
                    Settings.SaveFormat.JPEG -> model.settings.jpegSaveQuality
                    else -> 95
                }
                val selectedItem = spinner.selectedItem
                // Only an exact match with this table entry selects PNG; any other spinner item,
                // including null, falls back to JPEG.
                val format = if (Strings.Codec.decode(ENCODED_STRINGS, 1, 3, decodeKey) == selectedItem)
                    Bitmap.CompressFormat.PNG
                else
                    Bitmap.CompressFormat.JPEG

                // One-element arrays let the cancel listener and the recompute callback flip these
                // flags after this method returns; running is cleared at once when no recompute is
                // needed.
                val running = booleanArrayOf(true)
                val cancelled = booleanArrayOf(false)
                val saveTask = SaveTask(this@ExportClickListener)

                // Without export configurations, fall back to the last computed result bitmap
                val exportConfiguration = if (exportConfigurationsHolder[0] == null) {
                    // This check runs before the progress dialog exists, so returning here leaves
                    // no dialog open.
                    if (Results.Lookup.forActivity(activity).resultBitmap == null) {
                        activity.toastLong(activity.getString(R.string.error_no_computed_image_to_save))
                        return
                    }
                    val configuration = ExportConfigurationHolder.ExportConfiguration()
                    configuration.bitmap = Results.Lookup.forActivity(activity).resultBitmap
                    configuration
                } else {
                    // The seekbar position indexes the configurations directly, so its range must
                    // match the configuration count.
                    exportConfigurationsHolder[0]!!.exportConfigurations[resolutionSeekbar.progress]
                }

                val progressDialog = ProgressDialog(activity)
                progressDialog.setMessage(activity.getString(R.string.progress_saving))
                // A null format hides the numeric count text and shows only the bar.
                progressDialog.setProgressNumberFormat(null)
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                progressDialog.setCancelable(true)
                // The cancel listener gets the same flag arrays and the same saveTask as the
                // recompute path, so cancelling the dialog reaches an evaluation already in
                // progress.
                progressDialog.setOnCancelListener(SaveCancelListener(this@ExportClickListener, running, saveTask, cancelled))
                saveTask.addListener(SaveTaskListener(this@ExportClickListener, progressDialog))
                progressDialog.show()

                val separator = Boxing.`_ۜۡ۫`(ENCODED_STRINGS, 4, 1, decodeKey)
                // The description joins the expected pixel count, the recompute label and the
                // scale label with one separator.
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
                PathInterpolatorCompat.`_ۤ۫ۡ`(activity, eventGroup,
                        TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 38, 9, decodeKey), exportDescription)
                FingerprintManagerCompat.AuthenticationCallback.`_ۚ۬ۙ`(activity, eventGroup,
                        FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 47, 11, decodeKey),
                        format.toString())
                FingerprintManagerCompat.AuthenticationCallback.`_ۚ۬ۙ`(activity, eventGroup,
                        GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 58, 15, decodeKey),
                        "" + exportConfiguration.expectedPixelCount)
                // The preferred resolution is stored from the actual pixel count before saving
                // starts, so it is kept even if the save later fails or is cancelled.
                model.settings.preferredSaveResolution =
                        androidx.asynclayoutinflater.R.color.`ۥۥۧ`(exportConfiguration.actualPixelCount)

                if (!exportConfiguration.recompute) {
                    // Saving a ready bitmap reports no progress, so the bar is indeterminate.
                    progressDialog.isIndeterminate = true
                    progressDialog.setMessage(activity.getString(R.string.progress_saving))
                    running[0] = false
                    activity.saveResult(progressDialog, exportConfiguration.bitmap,
                            if (exportConfiguration.scale) exportConfiguration.expectedPixelCount else 0,
                            filePath, fileName, format, quality)
                } else {
                    progressDialog.isIndeterminate = false
                    progressDialog.setMessage(activity.getString(R.string.progress_recomputing))
                    val evaluator = androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity).mEvaluator
                    val evalContext = EvalContext(activity, null)
                    val dataProvider = model.dataProvider
                    evalContext.dataProvider = dataProvider
                    // Evaluation is capped at the configuration's expected pixel count rather than
                    // the preview size.
                    evalContext.maxBitmapSize = exportConfiguration.expectedPixelCount
                    // A fresh ResultCache means nothing cached from an earlier evaluation is
                    // reused at export size.
                    evalContext.cache = ResultCache()
                    evalContext.preview = true
                    // Linking saveTask lets the evaluation observe the task that the cancel
                    // listener controls.
                    evalContext.task = saveTask
                    val resultFilter = model.resultFilter
                    val callback = RecomputeCallback(this@ExportClickListener, evalContext, exportConfiguration,
                            progressDialog, cancelled, running, filePath, fileName, format, quality, saveTask)
                    evaluator.eval(resultFilter, UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 73, 4, decodeKey), evalContext,
                            callback)
                }
            }
        }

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
