package app.core.gl

import android.util.Log

/** Logs the errors of the renderer. */
object ErrorLog {
    private const val TAG = "ErrorLog"

    @JvmStatic
    fun logException(error: Throwable?) {
        Log.e(TAG, Log.getStackTraceString(error))
    }
}
