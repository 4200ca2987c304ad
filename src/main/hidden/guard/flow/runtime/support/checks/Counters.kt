package guard.flow.runtime.support.checks

/** The program's own helpers under this name. */
object Counters {

    object Counter {

        /** Read by flattened switches: positive, which keeps them on their normal path. */
        @JvmStatic
        fun value(): Int = 1
    }
}
