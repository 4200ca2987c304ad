package app.main.core.common.limit

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Limits {
    object Bounds {
        @JvmField
        var lower: Int = 0
    }
}
