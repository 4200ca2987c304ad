package app.core.editor.base.state

/** The program's own helpers under this name. */
object StateHolder {
    object Counters {
        /** Read by EffectPanel's set-up: positive, which keeps it on its normal path. */
        @JvmField
        var count: Int = 1
    }
}
