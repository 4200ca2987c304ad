/*
 * Reads the activity's maximum output pixel count and, from the second reading on, shows a
 * snackbar offering to clear the cache and recompute whenever that count differs from the last
 * one. The field carries the last count between calls.
 */
package com.solrerex.prozs.ui.util

import com.bumptech.glide.load.engine.Engine
import com.google.android.material.snackbar.Snackbar
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.PapActivity
import core.base.engine.util.access.ActivityBridge
import core.base.engine.util.text.Strings

open class ResolutionHandler(protected var activity: PapActivity) {
	/**
	 * Negative means no baseline yet, so the first call only stores a value.
	 */
	protected var currentMaxOutputPixelCount = -1

	open fun checkForResolutionChange() {
		val maxOutputPixelCount = Engine.LoadStatus.`_۬ۤۡ`(ActivityBridge.Lookup.resolve(activity)).maxOutputPixelCount

		// The first check only records the baseline resolution.
		if (currentMaxOutputPixelCount < 0) {
			currentMaxOutputPixelCount = maxOutputPixelCount
			return
		}

		// For example, stored 2073600 then read 921600 updates the baseline first, so the snackbar
		// appears once per change.
		if (currentMaxOutputPixelCount != maxOutputPixelCount) {
			currentMaxOutputPixelCount = maxOutputPixelCount
			val coordinatorLayout = activity.coordinatorLayout
			val snackbar = Snackbar.make(
				coordinatorLayout,
				Strings.Decoder.decode(ENCODED_SNACKBAR_TEXT, 1, 18, 39063),
				Snackbar.LENGTH_LONG
			)
			// The action is the only path here to clearCacheAndRecomputeResult.
			snackbar.setAction(R.string.recompute_snackbar_text) { activity.clearCacheAndRecomputeResult() }.show()
		}
	}

	companion object {
		private val ENCODED_SNACKBAR_TEXT = shortArrayOf(
			7101, -26427, -26382, -26396, -26376, -26373, -26398, -26397, -26370,
			-26376, -26375, -26441, -26398, -26393, -26381, -26378, -26397, -26382, -26381
		)
	}
}
