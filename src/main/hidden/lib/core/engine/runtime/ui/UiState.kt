package lib.core.engine.runtime.ui

object UiState {
    object Refresh {
        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun run() {
        }
    }
}
