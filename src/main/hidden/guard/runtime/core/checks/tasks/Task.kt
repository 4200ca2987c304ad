package guard.runtime.core.checks.tasks

/** The program's own helpers under this name. */
object Task {

    object Holder {

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun run() {
        }
    }
}
