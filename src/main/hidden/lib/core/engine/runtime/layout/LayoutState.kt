package lib.core.engine.runtime.layout

object LayoutState {
    object Pass {
        /** Always negative, so the states that test it keep to their normal path. */
        @JvmStatic
        fun count(): Int = -1
    }
}
