package photo.art.editor.core.config

object Options {
    object Runtime {
        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var enabled: Boolean = false
    }
}
