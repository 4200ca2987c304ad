package lib.core.engine.runtime.theme

object ThemeState {
    object Flag {
        /** Read only in a state off the normal path of its switch; either value ends there. */
        @JvmField
        var active: Boolean = false
    }
}
