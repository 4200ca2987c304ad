package editor.core.effects.render.values

/** The program's own helpers under this name. */
object Store {
    object Reader {
        /** Called by a flattened switch on its way out; it changes nothing. */
        @JvmStatic
        fun clear() {
        }
    }
}
