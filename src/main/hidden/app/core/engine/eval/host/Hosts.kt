package app.core.engine.eval.host

import app.usage.FilterModel
import com.solrerex.prozs.ui.PapActivity

object Hosts {
    object Lookup {
        /** The editor model of [activity], which keeps its results and evaluator. */
        @JvmStatic
        fun of(activity: PapActivity?): FilterModel = activity!!.model
    }
}
