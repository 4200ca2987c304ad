/*
 * Redraws a view given untyped; a non-View argument throws on the cast.
 */
package welsaren.core.effect.filter

import android.view.View

object FilterViews {
    object Updater {
        /** Redraws [view]. */
        @JvmStatic
        fun update(view: Any?) = (view as View).invalidate()
    }
}
