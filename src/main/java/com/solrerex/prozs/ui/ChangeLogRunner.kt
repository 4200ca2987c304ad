/*
 * Runs the activity's showChangeLog call whenever this Runnable is executed.
 */
package com.solrerex.prozs.ui

class ChangeLogRunner(private val activity: PapActivity) : Runnable {
    override fun run() {
        activity.showChangeLog()
    }
}
