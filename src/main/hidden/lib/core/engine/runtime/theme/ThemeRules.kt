package lib.core.engine.runtime.theme

object ThemeRules {
    object Check {
        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var active: Boolean = false
    }
}
