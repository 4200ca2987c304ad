package lib.core.engine.runtime.state

object StateCounters {
    object Level {
        /** Read only in a state off the normal path of its switch; either value ends there. */
        @JvmField
        var value: Int = 0
    }
}
