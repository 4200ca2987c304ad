package editor.core.effects.render.values

/** The program's own helpers under this name. */
object Store {
    object Reader {
        /** Called by a flattened switch on its way out; it changes nothing. */
        @JvmStatic
        fun clear() {
        }

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readLabel(holder: Any?): String = "readLabel"
    }
}
