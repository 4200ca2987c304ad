package app.main.core.support.checks

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Counters {
    object Counter {
        @JvmStatic
        fun count(): Int = 0
    }
}
