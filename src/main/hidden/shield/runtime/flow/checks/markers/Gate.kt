package shield.runtime.flow.checks.markers

/** The program's own helpers under this name. */
object Gate {

    object Flag {

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var open: Boolean = true
    }
}
