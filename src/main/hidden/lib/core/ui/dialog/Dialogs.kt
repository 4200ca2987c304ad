package lib.core.ui.dialog

import com.solrerex.prozs.ui.PapActivity

object Dialogs {
    object ErrorDialog {
        /** Shows [message] to the user of [activity] in its alert. */
        @JvmStatic
        fun show(activity: Any?, message: String?) = (activity as PapActivity).postAlert(message)
    }
}
