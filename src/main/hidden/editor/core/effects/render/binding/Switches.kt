package editor.core.effects.render.binding

/** The program's own helpers under this name. */
object Switches {
    object Flag {
        /** Read by ParamsPresenter's set-up: false, which keeps it on its normal path. */
        @JvmField
        var enabled: Boolean = false
    }
}
