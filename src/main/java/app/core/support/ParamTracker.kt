package app.core.support

import app.bookmarks.EffectParams

/** Change notification of effect arguments. */
object ParamTracker {
    object Updates {
        /** Tells the listeners of [params] that its arguments changed, with [priority]. */
        @JvmStatic
        fun markChanged(params: Any?, priority: Int) {
            (params as EffectParams).fireChange(priority)
        }
    }
}
