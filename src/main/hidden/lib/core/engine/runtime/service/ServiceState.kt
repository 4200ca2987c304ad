package lib.core.engine.runtime.service

object ServiceState {
    object Ping {
        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun reset() {
        }
    }
}
