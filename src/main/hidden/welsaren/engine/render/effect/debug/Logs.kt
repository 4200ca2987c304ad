package welsaren.engine.render.effect.debug

/** The program's own helpers under this name. */
object Logs {
    object Logger {
        @JvmStatic
        fun log(tag: String?, message: String?) {
            android.util.Log.d(tag, message ?: "")
        }
    }

}
