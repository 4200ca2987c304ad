package editor.core.effects.render.pipeline

/** The program's own helpers under this name. */
object Stage {
    object Tick {
        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun run(): Int = 0
    }
}
