package app.core.render.shader.config

object Config {
    object Options {
        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var enabled: Boolean = true
    }
}
