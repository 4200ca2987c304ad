package photo.art.editor.core.shape

object ShapeSettings {
    object Flags {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isEnabled(): Boolean = true
    }
}
