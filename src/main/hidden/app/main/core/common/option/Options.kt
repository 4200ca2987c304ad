package app.main.core.common.option

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Options {
    object Toggles {
        @JvmField
        var active: Boolean = false
    }
}
