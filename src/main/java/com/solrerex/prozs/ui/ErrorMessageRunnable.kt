package com.solrerex.prozs.ui

import lib.core.ui.dialog.Dialogs

/**
 * errorMessage may be null and is passed to the dialog unchanged.
 */
class ErrorMessageRunnable(
    private val activity: PapActivity,
    private val errorMessage: String?,
) : Runnable {

    override fun run() {
        // Only report the error when no other alert is already on screen.
        if (!activity.isAlertShown()) {
            Dialogs.ErrorDialog.show(activity, errorMessage)
        }
    }
}
