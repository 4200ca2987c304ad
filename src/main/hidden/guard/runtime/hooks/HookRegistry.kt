package guard.runtime.hooks

/** The program's own helpers under this name. */
object HookRegistry {

    object Holder {

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun fire() {
        }
    }
}
