package app.main.core.common.check

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Probe {
    object Results {
        @JvmField
        var pending: Boolean = false

        @JvmStatic
        fun poll(): Int = 1
    }
}
