package app.core.render.shader.state

object StateStore {
    object Guard {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isReady(): Boolean = true
    }
}
