package photo.art.editor.core.signal

object Signals {
    object Hub {
        /** Called by flattened switches on their way out; it changes nothing. */
        @JvmStatic
        fun run() {
        }
    }
}
