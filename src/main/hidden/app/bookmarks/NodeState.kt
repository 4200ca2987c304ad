package app.bookmarks

/** The program's own helpers under this name. */
object NodeState {
    object Committer {
        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun commit(effect: Any?) = (effect as app.bookmarks.EffectParams).initParams()
    }

}
