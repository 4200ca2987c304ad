package guard.runtime.core.checks.levels

/** The program's own helpers under this name. */
object Level {

    object Holder {

        /** Read only in a state off the normal path of its switch; either sign ends there. */
        @JvmField
        var value: Int = -1
    }
}
