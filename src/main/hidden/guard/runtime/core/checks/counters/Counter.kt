package guard.runtime.core.checks.counters

/** The program's own helpers under this name. */
object Counter {

    object Holder {

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmField
        var count: Int = 0

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun current(): Int = count
    }
}
