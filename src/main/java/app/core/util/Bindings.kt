package app.core.util

import app.filter2.TransformBuilder

/** Parameter registrations of the editor filters. */
object Bindings {
    /** Sets the parameters the editor opens [filter] with. */
    @JvmStatic
    fun addKeys(filter: Any?, keys: Array<out String?>) {
        (filter as TransformBuilder).setMainParameters(*keys)
    }
}
