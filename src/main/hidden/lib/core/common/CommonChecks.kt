package lib.core.common

object CommonChecks {
    /** Always true, so the states that test it keep to their normal path. */
    @JvmStatic
    fun passes(): Boolean = true
}
