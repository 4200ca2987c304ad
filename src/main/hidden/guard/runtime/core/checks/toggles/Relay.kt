package guard.runtime.core.checks.toggles

/** The program's own helpers under this name. */
object Relay {

    object Holder {

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun pulse() {
        }
    }
}
