package editor.core.effects.render.styles

/** The program's own helpers under this name. */
object Palette {
    object Level {
        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun value(): Int = 0
    }
}
