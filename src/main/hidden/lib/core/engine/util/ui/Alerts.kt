package lib.core.engine.util.ui

import android.app.Activity
import android.util.Log
import android.widget.Toast

object Alerts {
    object Logger2 {
        /** Logs [message] as an error and shows it to the user of [activity]. */
        @JvmStatic
        fun logError(activity: Any?, message: String?) {
            Log.e(Alerts::class.java.simpleName, message ?: "")
            Toast.makeText(activity as Activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
