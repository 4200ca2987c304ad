/*
 * Casts untyped arguments to EffectParams and ChangeListener, then registers the listener; a wrong
 * type throws ClassCastException.
 */
package app.editor.filter.bookmarks.listeners

import app.bookmarks.ChangeListener
import app.bookmarks.EffectParams

object ListenerSupport {
    object Registrar {
        /** [listener] hears the changes of [effect]. */
        @JvmStatic
        fun addListener(effect: Any?, listener: Any?) = (effect as EffectParams).addListener(listener as ChangeListener)
    }
}
