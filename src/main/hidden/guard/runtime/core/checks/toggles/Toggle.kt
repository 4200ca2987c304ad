package guard.runtime.core.checks.toggles

/** The program's own helpers under this name. */
object Toggle {

    object Holder {

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var active: Boolean = true
    }
}
