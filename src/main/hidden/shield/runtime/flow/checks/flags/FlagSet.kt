package shield.runtime.flow.checks.flags

/** The program's own helpers under this name. */
object FlagSet {

    object Entry {

        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var enabled: Boolean = false

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmStatic
        fun level(): Int = -1
    }
}
