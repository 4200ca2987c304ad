package shield.runtime.flow.checks.switches

/** The program's own helpers under this name. */
object Switch {

    object State {

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var on: Boolean = true
    }
}
