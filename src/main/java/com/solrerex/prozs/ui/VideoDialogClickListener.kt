/*
 * Handles clicks on the video dialog by asking the activity's permission handler to run a
 * VideoComputeTask. With the task, it passes a string that MemorySizeCalculator.`_ۧۗۨ` builds from
 * ENCODED_CHARS.
 */
package com.solrerex.prozs.ui

import android.content.DialogInterface
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

internal class VideoDialogClickListener(val dialog: VideoDialog)
	: DialogInterface.OnClickListener
{

	// Both the DialogInterface and the button index are unused, so every button of the dialog
	// starts the same task.
	override fun onClick(di: DialogInterface, i: Int) {
		// The listener passes itself to the task, which later reads dialog through it for the
		// computation and for the error alert.
		dialog.activity.permissionHandler.checkAndRun(
				VideoComputeTask(this), MemorySizeCalculator.`_ۧۗۨ`(
				ENCODED_CHARS, 1, 41, 24390))
	}

	companion object {
		// Encoded string, decoded before it is handed to the permission handler
		private val ENCODED_CHARS = shortArrayOf(6140, 24359, 24360, 24354, 24372, 24361, 24367, 24354, 24424, 24374,
				24355, 24372, 24363, 24367, 24373, 24373, 24367, 24361, 24360, 24424, 24337, 24340, 24335, 24338, 24323,
				24345, 24323, 24350, 24338, 24323, 24340, 24328, 24327, 24330, 24345, 24341, 24338, 24329, 24340, 24327,
				24321, 24323)
	}

}
