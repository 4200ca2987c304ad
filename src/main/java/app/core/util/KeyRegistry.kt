package app.core.util

import app.filter2.TransformBuilder

/** Parameter registrations of the editor filters. */
object KeyRegistry {
    /** Sets the parameters the editor opens [filter] with. */
    @JvmStatic
    fun register(filter: Any?, keys: Array<out String?>) {
        (filter as TransformBuilder).setMainParameters(*keys)
    }
}
