package shield.runtime.state

/** The program's own helpers under this name. */
object Marker {

    object Flag {

        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var set: Boolean = false
    }
}
