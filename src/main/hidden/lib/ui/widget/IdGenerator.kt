package lib.ui.widget

import android.view.View

object IdGenerator {
    /** A view id that no other view has. */
    @JvmStatic
    fun getUniqueId(): Int = View.generateViewId()
}
