package welsaren.program2

/** The program's own helpers under this name. */
object CopyBridge {
    object Calls {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyTo(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }
    }

}
