package lib.imaging.filters.core.state

import app.usage.FilterModel
import com.solrerex.prozs.ui.PapActivity

object Results {
    object Lookup {
        /** The model of [activity], which holds the image computed last. */
        @JvmStatic
        fun forActivity(activity: Any?): FilterModel = (activity as PapActivity).getModel()
    }
}
