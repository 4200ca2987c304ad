package guard.runtime.core.checks.probes

/** The program's own helpers under this name. */
object Probe {

    object Holder {

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun check(): Boolean = true
    }
}
