package shield.runtime.flow.checks.flags

/** The program's own helpers under this name. */
object Trap {

    object Hook {

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun trigger() {
        }
    }
}
