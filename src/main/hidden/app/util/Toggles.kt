package app.util

/** The program's own helpers under this name. */
object Toggles {
    object Probe {
        /** Read by ParameterEditor's set-up: false, which keeps it on its normal path. */
        @JvmStatic
        fun isActive(): Boolean = false
    }
}
