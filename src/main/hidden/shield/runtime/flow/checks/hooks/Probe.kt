package shield.runtime.flow.checks.hooks

/** The program's own helpers under this name. */
object Probe {

    object Step {

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun run() {
        }
    }
}
