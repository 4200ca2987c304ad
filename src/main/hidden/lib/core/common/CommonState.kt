package lib.core.common

object CommonState {
    object Toggle {
        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var on: Boolean = false
    }
}
