/*
 * Holds the arguments for Selectors.Utils.makeAngleInRadiansSelector and makes that call only when
 * run() is invoked. It has the same shape as DegreesSelectorTask and differs only in which
 * selector method it calls.
 */
package com.solrerex.prozs.ui

import app.bookmarks.EffectParams
import android.view.View
import app.util.Evaluator2
import app.zoom.ButtonPanel

internal class RadiansSelectorTask(private val selectorName: String,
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
		// minAngle and maxAngle are passed through as given, because this class does no unit
		// conversion or range check of its own.
		Selectors.Utils
			.makeAngleInRadiansSelector(
				selectorName,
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
