/*
 * Writes error messages to Android's log, callable from Java as AppLog.e.
 */
package app.util

import android.util.Log

object AppLog {
    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
