package editor.core.effects.render.support

/** The program's own helpers under this name. */
object Probe {
    object Counter {
        /** Read by ParamsPresenter's set-up: negative, which keeps it on its normal path. */
        @JvmStatic
        fun current(): Int = -1
    }
}
