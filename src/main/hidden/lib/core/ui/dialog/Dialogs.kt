package lib.core.ui.dialog

import com.solrerex.prozs.ui.PapActivity

object Dialogs {
    object ErrorDialog {
        /** Shows [message] to the user in an alert over [activity]. */
        @JvmStatic
        fun show(activity: PapActivity, message: String?) = activity.postAlert(message)
    }
}
