package photo.art.editor.core.work

object Tasks {
    object Worker {
        /** Called by flattened switches on their way out; it changes nothing. */
        @JvmStatic
        fun run() {
        }
    }
}
