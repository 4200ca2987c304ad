/*
 * Hands static callers the editor model of a PapActivity by reading that activity's model
 * property.
 */
package core.base.engine.util.access

import app.usage.FilterModel
import com.solrerex.prozs.ui.PapActivity

object ActivityBridge {
    object Lookup {
        /** The editor model of [activity]. */
        @JvmStatic
        fun resolve(activity: PapActivity): FilterModel = activity.model
    }
}
