package lib.core.engine.runtime.media

object MediaState {
    object Load {
        /** Read only in a state off the normal path of its switch; either value ends there. */
        @JvmField
        var pending: Int = 0

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isReady(): Boolean = true
    }
}
