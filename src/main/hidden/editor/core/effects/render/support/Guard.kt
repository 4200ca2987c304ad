package editor.core.effects.render.support

/** The program's own helpers under this name. */
object Guard {
    object Step {
        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun next() {
        }
    }
}
