package guard.runtime.core.checks.state

/** The program's own helpers under this name. */
object StateCheck {

    object Holder {

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmStatic
        fun level(): Int = -1

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var enabled: Boolean = true
    }
}
