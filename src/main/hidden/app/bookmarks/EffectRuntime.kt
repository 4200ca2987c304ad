package app.bookmarks

object EffectRuntime {
    object Hooks {
        /** Called by flattened switches on their way out; it changes nothing. */
        @JvmStatic
        fun tick() {
        }
    }
}
