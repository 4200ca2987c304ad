/*
 * Shows a text message over an activity as an Android toast of long duration, through one static
 * call.
 */
package support.runtime.outline.calls.ui

import android.app.Activity
import android.widget.Toast

object UiCalls {
    object Messages {
        /** Shows [message] briefly over [activity]. */
        @JvmStatic
        fun showMessage(activity: Activity, message: String) = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
