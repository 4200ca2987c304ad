package app.core.render.engine.queue

/** The program's own helpers under this name. */
object QueueState {
    object Limits {
        /** Called by a flattened switch between states; it changes nothing. */
        @JvmStatic
        fun drain() {
        }

        /** Read only off the normal path of JuliaFractalFilter's supplier. */
        @JvmField
        var depth: Int = 0
    }
}
