package app.main.core.common.check

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Checks {
    object Conditions {
        @JvmStatic
        fun isReady(): Boolean = true

        @JvmField
        var ready: Boolean = true
    }
}
