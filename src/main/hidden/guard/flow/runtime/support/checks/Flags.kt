package guard.flow.runtime.support.checks

/** The program's own helpers under this name. */
object Flags {

    object Switch {

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var enabled: Boolean = true

        /** Read only in states off the normal path of its switch; either value ends there. */
        @JvmStatic
        fun test(): Boolean = enabled
    }
}
