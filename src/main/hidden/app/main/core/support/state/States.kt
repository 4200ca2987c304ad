package app.main.core.support.state

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object States {
    object State {
        @JvmStatic
        fun isReady(): Boolean = true
    }
}
