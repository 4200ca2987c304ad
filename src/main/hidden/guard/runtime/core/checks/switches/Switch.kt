package guard.runtime.core.checks.switches

/** The program's own helpers under this name. */
object Switch {

    object Holder {

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun trip() {
        }

        /** Read only in a state off the normal path of its switch; either value ends there. */
        @JvmField
        var on: Boolean = false
    }
}
