package welsaren.render

/** Flags read by the program's flattened switches. */
object RenderState {
    object Factory {
        /** Read by flattened switches; this value keeps them on their normal path. */
        @JvmStatic
        fun isReady(): Boolean = true
    }
}
