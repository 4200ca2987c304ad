/*
 * Casts an untyped value to View and invalidates it; a non-View throws ClassCastException.
 */
package app.editor.filter.bookmarks

import android.view.View

object ViewSupport {
    object Refresher {
        /** Redraws [view]. */
        @JvmStatic
        fun refresh(view: Any?) = (view as View).invalidate()
    }
}
