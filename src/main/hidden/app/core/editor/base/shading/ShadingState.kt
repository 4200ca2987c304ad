package app.core.editor.base.shading

/** The program's own helpers under this name. */
object ShadingState {
    object Probe {
        /** Read by EffectPanel's guards: zero, which keeps them on their normal path. */
        @JvmStatic
        fun status(): Int = 0
    }
}
