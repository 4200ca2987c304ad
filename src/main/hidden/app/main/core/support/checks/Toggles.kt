package app.main.core.support.checks

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Toggles {
    object Toggle {
        @JvmField
        var active: Boolean = true
    }
}
