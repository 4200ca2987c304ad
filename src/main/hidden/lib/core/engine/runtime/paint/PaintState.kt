package lib.core.engine.runtime.paint

object PaintState {
    object Stroke {
        /** Read only in a state off the normal path of its switch; either answer ends there. */
        @JvmStatic
        fun width(): Int = 0
    }
}
