package lib.core.eval.engine.access

import app.usage.FilterModel
import com.solrerex.prozs.ui.PapActivity

object ActivityAccess {
    object Views {
        /** Where the results computed for [activity] go: its editor model. */
        @JvmStatic
        fun resultSink(activity: PapActivity): FilterModel = activity.model
    }
}
