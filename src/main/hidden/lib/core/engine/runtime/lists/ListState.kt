package lib.core.engine.runtime.lists

object ListState {
    object Cursor {
        /** Always negative, so the states that test it keep to their normal path. */
        @JvmField
        var position: Int = -1
    }
}
