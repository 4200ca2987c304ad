package guard.runtime.core.checks

/** The program's own helpers under this name. */
object Gate {

    object Holder {

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun isOpen(): Boolean = true
    }
}
