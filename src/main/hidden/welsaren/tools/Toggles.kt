package welsaren.tools

/** The program's own flow flags and helpers under this name. */
object Toggles {
    object Gate {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun check(): Boolean = true
    }
}
