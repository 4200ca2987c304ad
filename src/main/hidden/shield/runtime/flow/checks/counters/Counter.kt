package shield.runtime.flow.checks.counters

/** The program's own helpers under this name. */
object Counter {

    object Holder {

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var count: Int = -1
    }
}
