package welsaren.effect3

/** The program's own helpers under this name. */
object EffectState {
    object Guard {
        /** Called by flattened switches on a dead state; it changes nothing. */
        @JvmStatic
        fun check() {
        }
    }
}
