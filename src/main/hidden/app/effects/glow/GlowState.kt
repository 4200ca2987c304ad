package app.effects.glow

object GlowState {
    object Tracker {
        /** Read only off the normal path; either value ends there. */
        @JvmStatic
        fun count(): Int = 0
    }
}
