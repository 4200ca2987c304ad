package lib.core.engine.runtime

object Guards {
    object Threshold {
        /** Read only in a state off the normal path of its switch; either value ends there. */
        @JvmField
        var value: Int = 1
    }
}
