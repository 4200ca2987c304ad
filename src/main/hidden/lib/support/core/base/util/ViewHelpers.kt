package lib.support.core.base.util

import android.view.View

object ViewHelpers {
    object Lookup {
        /** The view of id [id] in [view]. */
        @JvmStatic
        fun findView(view: Any?, id: Int): View? = (view as View).findViewById(id)
    }
}
