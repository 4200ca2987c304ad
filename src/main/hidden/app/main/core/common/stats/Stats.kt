package app.main.core.common.stats

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Stats {
    object Totals {
        @JvmField
        var total: Int = 0
    }
}
