/*
 * Runs the dialog's video computation as a Runnable. If it fails, the Throwable goes to
 * ParallelFlowable.`_ۨۡۙ` and the activity posts the unexpected-error alert.
 */
package com.solrerex.prozs.ui

import app.support.core.common.text.TextHelpers
import com.solrerex.prozs.R
import io.reactivex.parallel.ParallelFlowable

internal class VideoComputeTask(private val listener: VideoDialogClickListener)
	: Runnable
{

	override fun run() {
		try{
			listener.dialog.computeVideo()
		} catch(t: Throwable){
			ParallelFlowable.`_ۨۡۙ`(t)
			val activity = listener.dialog.activity
			activity.postAlert(TextHelpers.Strings.resolveString(activity, R.string.unexpected_error_text))
		}
	}
}
