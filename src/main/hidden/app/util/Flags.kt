package app.util

object Flags {
    object Counters {
        /** Zero, which keeps the states that test it on their normal path. */
        @JvmField
        var openFlag: Int = 0
    }
}
