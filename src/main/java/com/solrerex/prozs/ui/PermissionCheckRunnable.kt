/*
 * Hands the activity's permission handler a runnable that calls doSave, together with a value
 * built at run time from a fixed code array. Both runnables cast main.activity to PapActivity, so
 * any other activity type throws ClassCastException.
 */
package com.solrerex.prozs.ui

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

internal class PermissionCheckRunnable(private val main: FragmentMain)
    : Runnable
{
    // Holds the outer runnable so that, whenever the handler runs it, it reaches the same
    // FragmentMain's activity.
    internal class SaveRunnable(private val outer: PermissionCheckRunnable) : Runnable {
        override fun run() {
            (outer.main.activity as PapActivity).doSave()
        }
    }

    override fun run() {
        // The handler belongs to the activity, so every check goes through the one handler that
        // PapActivity exposes.
        val handler = (main.activity as PapActivity).permissionHandler
        // the second argument is decoded from the encoded array at run time
        handler.checkAndRun(SaveRunnable(this), FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(codes, 1, 41, 24300))
    }

    // Being in the companion, the array is created once and shared by all instances.
    private companion object {
        private val codes = shortArrayOf(
            5958, 24205, 24194, 24200, 24222, 24195, 24197, 24200, 24258, 24220, 24201, 24222, 24193, 24197,
            24223, 24223, 24197, 24195, 24194, 24258, 24251, 24254, 24229, 24248, 24233, 24243, 24233,
            24244, 24248, 24233, 24254, 24226, 24237, 24224, 24243, 24255, 24248, 24227, 24254, 24237,
            24235, 24233
        )
    }
}
