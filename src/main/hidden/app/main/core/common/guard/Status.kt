package app.main.core.common.guard

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Status {
    object Flags {
        @JvmField
        var enabled: Boolean = false
    }
}
