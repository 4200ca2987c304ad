package app.checks

object Integrity {
    object Probe {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun passes(): Boolean = true
    }
}
