package app.core.render.engine.support

/** The program's own helpers under this name. */
object SupportHooks {
    object Hook {
        /** Called by a flattened switch between states; it changes nothing. */
        @JvmStatic
        fun trigger() {
        }
    }
}
