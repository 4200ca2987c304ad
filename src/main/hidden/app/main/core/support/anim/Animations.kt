package app.main.core.support.anim

/** Calls that flattened switches make between states. */
object Animations {
    object FloatAnimation {
        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun step() {
        }
    }
}
