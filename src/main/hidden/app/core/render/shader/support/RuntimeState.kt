package app.core.render.shader.support

object RuntimeState {
    object Stats {
        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var level: Int = -1

        /** Read by a flattened switch off its normal path; the value is discarded. */
        @JvmStatic
        fun count(): Int = 0
    }
}
