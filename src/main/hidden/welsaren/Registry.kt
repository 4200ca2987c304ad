package welsaren

/** The program's own flags under this name, read by flattened switches. */
object Registry {
    object Holder {
        /** Read by flattened switches (DisplayModeMapping): positive, which keeps them on their normal path. */
        @JvmField
        var count: Int = 1
    }
}
