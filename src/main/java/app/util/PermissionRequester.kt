package app.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

open class PermissionRequester(protected val activity: Activity) {

    protected val continuationsByCode = HashMap<Int, Runnable>()

    /**
     * Runs [continuation] right away if all [permissions] are already granted
     * to the given [activity]; otherwise requests them and keeps [continuation]
     * under its request code.
     */
    open fun checkAndRun(continuation: Runnable, vararg permissions: String) {
        // With no permissions passed this stays true and the continuation runs at once.
        var alreadyGranted = true
        val status = IntArray(permissions.size)
        for (i in permissions.indices) {
            status[i] = ContextCompat.checkSelfPermission(activity, permissions[i])
            if (status[i] != PackageManager.PERMISSION_GRANTED) {
                alreadyGranted = false
            }
        }
        if (alreadyGranted) {
            continuation.run()
        } else {
            // The low 16 bits of the continuation's hash are the request code, so a continuation
            // with equal low bits overwrites the pending entry.
            val requestCode = continuation.hashCode() and 0xFFFF
            continuationsByCode[requestCode] = continuation
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    /**
     * Removes and runs the continuation stored for [requestCode], if any.
     */
    open fun onPermission(requestCode: Int) {
        // Runs whatever the grant outcome; unknown or already-handled codes are ignored, so each
        // continuation runs at most once.
        val continuation = continuationsByCode.remove(requestCode) ?: return
        continuation.run()
    }

}
