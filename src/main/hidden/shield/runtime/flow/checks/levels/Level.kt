package shield.runtime.flow.checks.levels

/** The program's own helpers under this name. */
object Level {

    object Value {

        /** Read by flattened switches: positive, which keeps them on their normal path. */
        @JvmField
        var current: Int = 1
    }
}
