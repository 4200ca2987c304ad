package guard.runtime.core.checks.state

/** The program's own helpers under this name. */
object EdgeState {

    object Holder {

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var threshold: Int = -1
    }
}
