package app.core.effects.library.views

import android.view.View

object ViewHelper {
    object StateFlags {
        /** The context [view] stands in. */
        @JvmStatic
        fun getContext(view: Any?): Any? = (view as View).context
    }
}
