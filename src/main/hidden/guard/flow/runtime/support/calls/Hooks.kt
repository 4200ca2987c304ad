package guard.flow.runtime.support.calls

/** The program's own helpers under this name. */
object Hooks {

    object Entry {

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun run() {
        }
    }
}
