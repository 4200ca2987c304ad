/*
 * Holds the arguments for Selectors.Utils.makeMoveAndScaleButton so that the call can be run later
 * as a Runnable.
 */
package com.solrerex.prozs.ui

internal class SelectorMoveTask(private val name: String, private val fragment: FragmentMain, private val resId: Int,
	private val mode: FragmentMain.DisplayMode): Runnable
{
	override fun run(){
		Selectors.Utils.makeMoveAndScaleButton(
				name, fragment, resId, mode)
	}
}
