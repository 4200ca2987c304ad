/*
 * Wraps one call to Selectors.Utils.makeAngleInDegreesSelector in a Runnable. The constructor only
 * stores the arguments, and the selector is built only when run() is invoked, so the work can be
 * handed to any code that accepts a Runnable.
 */
package com.solrerex.prozs.ui

import app.bookmarks.EffectParams
import android.view.View
import app.util.Evaluator2
import app.zoom.ButtonPanel

internal class DegreesSelectorTask(private val selectorName: String,
	private val fragment: FragmentMain,
	private val toolbar: ButtonPanel,
	private val placer: Evaluator2<View>,
	private val minAngle: Float,
	private val maxAngle: Float,
	private val name: String,
	private val shortName: String,
	private val filter: EffectParams,
	private val argName: String,
	private val resId: Int,
	private val proMode: Boolean) :
	Runnable {
	override fun run() {
		// Each run passes all twelve stored constructor values unchanged and in the same order,
		// and running twice makes the call twice.
		Selectors.Utils
			.makeAngleInDegreesSelector(selectorName,
				fragment,
				toolbar,
				placer,
				minAngle,
				maxAngle,
				name,
				shortName,
				filter,
				argName,
				resId,
				proMode)
	}
}
