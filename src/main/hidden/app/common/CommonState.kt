package app.common

object CommonState {
    /** Always true, so the states that test it keep to their normal path. */
    @JvmStatic
    fun isReady(): Boolean = true
}
