package app.zoom

import android.view.View

/** Shows and hides the editor's overlay views. */
open class ViewManager {
    /** Hides [view] without freeing its layout space; null is ignored. */
    open fun hide(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    open fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }
}
