/*
 * Attaches a change listener to an effect, both passed untyped; each is cast, so a wrong type
 * throws.
 */
package welsaren.core.effect.filter.listener

import app.bookmarks.ChangeListener
import app.bookmarks.EffectParams

object ListenerSupport {
    object Registry {
        /** [listener] hears the changes of [effect]. */
        @JvmStatic
        fun addListener(effect: Any?, listener: Any?) = (effect as EffectParams).addListener(listener as ChangeListener)
    }
}
