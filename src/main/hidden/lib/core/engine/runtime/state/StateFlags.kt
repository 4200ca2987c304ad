package lib.core.engine.runtime.state

object StateFlags {
    object Entry {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmField
        var enabled: Boolean = true

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun touch() {
        }
    }
}
