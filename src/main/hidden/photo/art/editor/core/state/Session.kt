package photo.art.editor.core.state

object Session {
    object Info {
        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var value: Int = -1
    }
}
