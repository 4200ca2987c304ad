package app.core.render.shader.support

object Session {
    object Tracker {
        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var mark: Int = -1

        /** Called by a flattened switch on its way out; it changes nothing. */
        @JvmStatic
        fun reset() {
        }
    }
}
