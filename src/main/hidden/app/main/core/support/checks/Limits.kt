package app.main.core.support.checks

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Limits {
    object LimitCheck {
        /** Negative, which keeps the switches that read it on their normal path. */
        @JvmField
        var level: Int = -1
    }
}
