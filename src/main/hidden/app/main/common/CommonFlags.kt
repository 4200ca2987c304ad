package app.main.common

/** Flags read by the program's flattened switches. */
object CommonFlags {
    object Flag {
        /** Read only in a state off the normal path of its switch; either value ends there. */
        @JvmStatic
        fun isOn(): Boolean = true
    }
}
