package welsaren

/** The program's own flow flags and helpers under this name. */
object Switches {
    object Gate {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun check(): Boolean = true

        /** Read by flattened switches: positive, which keeps them on their normal path. */
        @JvmField
        var count: Int = 1
    }
}
